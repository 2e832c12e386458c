package app.songs.list;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import square.hindi.bhajan.bhakti.R;

/**
 * The app's privacy policy, over the current screen.
 */
public class PrivacyPolicyFragment extends b.j.a.h {

    @Override
    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ScrollView page = new ScrollView(f());
        page.setBackgroundColor(Color.WHITE);
        page.setClickable(true);
        TextView policy = new TextView(f());
        policy.setPadding(32, 32, 32, 32);
        policy.setText(R.string.privacy_policy);
        page.addView(policy);
        return page;
    }
}
