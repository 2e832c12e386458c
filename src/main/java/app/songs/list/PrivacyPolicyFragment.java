/*
 * Builds the page in code instead of from a layout: a white ScrollView holding one padded TextView
 * with R.string.privacy_policy.
 */
package app.songs.list;

import android.app.Fragment;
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
public class PrivacyPolicyFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ScrollView page = new ScrollView(getActivity());
        page.setBackgroundColor(Color.WHITE);
        // A clickable view consumes touch events, so taps on this page do not fall through to the
        // screen it covers in the container.
        page.setClickable(true);
        TextView policy = new TextView(getActivity());
        // setPadding takes raw pixels, so the 32 is not scaled by screen density.
        policy.setPadding(32, 32, 32, 32);
        policy.setText(R.string.privacy_policy);
        page.addView(policy);
        return page;
    }
}
