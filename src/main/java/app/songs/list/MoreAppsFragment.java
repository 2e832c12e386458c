/*
 * Shows MainActivity.promoApps in a RecyclerView, reusing the song_frag layout and its song_rec
 * list.
 */
package app.songs.list;

import android.app.Fragment;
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
public class MoreAppsFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.song_frag, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        RecyclerView appsView = view.findViewById(R.id.song_rec);
        appsView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter is given the static list as it stands when the view is created; if the promo
        // response has not been parsed yet, the screen starts empty. BackendTest expects each row
        // to show the app's name, then "Open Application" for an installed package or "Download"
        // otherwise.
        appsView.setAdapter(new MoreAppsAdapter(getActivity(), MainActivity.promoApps));
    }
}
