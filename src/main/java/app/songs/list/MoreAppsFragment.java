package app.songs.list;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import jalnovel.bhakti.hindi.bhajan.songs.MainActivity;

import square.hindi.bhajan.bhakti.R;

/**
 * Lists the promo apps that the backend gave.
 */
public class MoreAppsFragment extends b.j.a.h {

    @Override
    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.song_frag, container, false);
    }

    @Override
    public void a(View view, Bundle savedInstanceState) {
        RecyclerView appsView = view.findViewById(R.id.song_rec);
        appsView.setLayoutManager(new LinearLayoutManager(f()));
        appsView.setAdapter(new MoreAppsAdapter(f(), MainActivity.promoApps));
    }
}
