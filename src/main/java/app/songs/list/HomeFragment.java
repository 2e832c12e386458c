/*
 * Lists every Album row, unfiltered, on the home screen and opens an album's SongListFragment on
 * top of it. onViewCreated reads the table once and hands the list to AlbumAdapter. Each row is a
 * simple_list_item_1 TextView whose click calls openAlbum, which passes a_id and aname to the song
 * list, stacks it over the container with a back-stack entry and sets the activity title.
 */
package app.songs.list;

import android.app.Fragment;
import android.app.FragmentTransaction;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import c.f.ua;

import java.util.List;

import app.data.model.Album;

import jalnovel.bhakti.hindi.bhajan.songs.MainActivity;

import square.hindi.bhajan.bhakti.R;

/**
 * The home screen: the albums of the Album table. A tap opens the album's songs over it.
 */
public class HomeFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.song_frag, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        RecyclerView albumsView = view.findViewById(R.id.song_rec);
        albumsView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The query runs once per view creation, so albums added to the table afterwards appear
        // only when this view is built again.
        c.g.a.a.f.a.f_2<Album> from = new c.g.a.a.f.a.f_2<>(new c.g.a.a.f.a.q(new c.g.a.a.f.a.a.a_2[0]), Album.class);
        // AppStartTest expects the rows in table order: three albums shown as their hindi text.
        albumsView.setAdapter(new AlbumAdapter(new c.g.a.a.f.a.u<>(from).g()));
    }

    public void openAlbum(Album album) {
        SongListFragment songList = new SongListFragment();
        Bundle arguments = new Bundle();
        arguments.putInt("a_id", album.id);
        arguments.putString("aname", album.name);
        songList.setArguments(arguments);
        FragmentTransaction transaction = getFragmentManager().beginTransaction();
        // add with no tag keeps this home list under the song list, and the back-stack entry lets
        // Back return to it.
        transaction.add(R.id.container, songList, null);
        transaction.addToBackStack(null);
        transaction.commit();
        // The title always uses album.name, even when the rows display the hindi text.
        getActivity().setTitle(album.name);
    }

    class AlbumAdapter extends RecyclerView.Adapter {

        public final List<Album> albums;

        AlbumAdapter(List<Album> albums) {
            this.albums = albums;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(android.R.layout.simple_list_item_1, parent, false)) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            final Album album = albums.get(position);
            // The cast holds because simple_list_item_1's root view is a single TextView.
            TextView title = (TextView) holder.itemView;
            if (ua.a("hindi", true)) {
                title.setTypeface(MainActivity.hindiTypeface);
                title.setText(album.hindi);
            } else {
                title.setText(album.name);
            }
            // The listener is set on the TextView itself and captures this position's album.
            title.setOnClickListener(v -> openAlbum(album));
        }

        @Override
        public int getItemCount() {
            return albums.size();
        }
    }
}
