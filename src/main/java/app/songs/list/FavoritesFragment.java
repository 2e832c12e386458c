/*
 * Shows favourite songs from the Song table and opens one as a SongFragment stacked in the
 * container. onViewCreated wires the RecyclerView and calls setupList, which queries fav = 1 and
 * installs a new adapter. onFavoriteChanged reruns that query. openSong makes this fragment the
 * SongFragment's favoriteListener, and that is how changes made on the song screen reach back
 * here. Each row picks its title text and typeface from the "hindi" check, and loads a thumbnail
 * built from the decoded video id.
 */
package app.songs.list;

import android.app.Fragment;
import android.app.FragmentTransaction;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import c.f.ua;

import java.util.List;

import app.ads.AdManager;
import app.ads.SongHost;
import app.data.model.Song;
import app.data.model.SongTable;

import jalnovel.bhakti.hindi.bhajan.songs.MainActivity;

import square.hindi.bhajan.bhakti.R;

/**
 * The songs whose fav is 1. A tap opens the song with "fav" true; this list is told of the
 * song screen's favourite changes and lists them again.
 */
public class FavoritesFragment extends Fragment implements SongHost, FavoriteChangeListener {

    public RecyclerView favoritesView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.song_frag, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        favoritesView = view.findViewById(R.id.song_rec);
        favoritesView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // favoritesView is only set on the line above, so setupList must not run before
        // onViewCreated.
        setupList();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Runs after super.onDetach, while getActivity() still returns the activity the title
        // belongs to.
        getActivity().setTitle(R.string.app_name);
    }

    public void setupList() {
        // Each call builds and runs the query again and replaces the adapter rather than updating
        // it, so the list is always rebuilt in full from the table.
        c.g.a.a.f.a.f_2<Song> from = new c.g.a.a.f.a.f_2<>(new c.g.a.a.f.a.q(new c.g.a.a.f.a.a.a_2[0]), Song.class);
        // The where clause keeps only rows whose favField equals 1, so songs with any other fav
        // value are left out.
        List<Song> songs = new c.g.a.a.f.a.u<>(from, SongTable.favField.a(1)).g();
        favoritesView.setAdapter(new FavoritesAdapter(songs));
    }

    @Override
    public void onFavoriteChanged(boolean removed, Song song) {
        // Both flags take the same path, a full re-query, so a null song on removal needs no
        // handling here.
        setupList();
    }

    public void openSong(Song song) {
        SongFragment songFragment = new SongFragment();
        Bundle arguments = new Bundle();
        arguments.putInt("sid", song.id);
        // song.youtube is stored Base64-encoded, so the decoded id goes into "vid"; the same
        // decoding builds the row thumbnail.
        arguments.putString("vid", AdManager.decodeBase64(song.youtube));
        // aname is fixed to "Favourites" and not the album's name, while aid still carries the
        // song's own album id.
        arguments.putString("aname", "Favourites");
        arguments.putInt("aid", song.albumId);
        arguments.putBoolean("fav", true);
        songFragment.setArguments(arguments);
        // Set before the commit, so the listener is in place as soon as the song screen exists.
        songFragment.favoriteListener = this;
        FragmentTransaction transaction = getFragmentManager().beginTransaction();
        // add rather than replace keeps this list alive underneath, so it can be refreshed when
        // the song screen reports a change. Unlike SongClickListener, nothing waits for
        // AdManager.showAd, and the commit happens at once.
        transaction.add(R.id.container, songFragment, "songPlay");
        // Back pops the song screen and returns to the favourites list.
        transaction.addToBackStack(null);
        transaction.commit();
    }

    class FavoritesAdapter extends RecyclerView.Adapter {

        public final List<Song> songs;

        FavoritesAdapter(List<Song> songs) {
            this.songs = songs;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // RecyclerView.ViewHolder is abstract, hence the empty anonymous subclass.
            return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.more_songs_custom, parent, false)) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            final Song song = songs.get(position);
            TextView title = holder.itemView.findViewById(R.id.songMoreText);
            // When the check passes, the row uses hindiTypeface and hindiName; otherwise it shows
            // the plain name.
            if (ua.a("hindi", true)) {
                title.setTypeface(MainActivity.hindiTypeface);
                title.setText(song.hindiName);
            } else {
                title.setText(song.name);
            }
            ImageView image = holder.itemView.findViewById(R.id.songImageMore);
            // The decoded video id is placed between the thumbnail path prefix and /0.jpg, so a
            // stored value that does not decode breaks the thumbnail as well.
            c.b.a.c_2.c(getActivity()).a("https://img.youtube.com/vi/" + AdManager.decodeBase64(song.youtube) + "/0.jpg").a(image);
            // The lambda captures the song bound at this position, so a tap opens that exact Song
            // object.
            holder.itemView.setOnClickListener(v -> openSong(song));
        }

        @Override
        public int getItemCount() {
            return songs.size();
        }
    }
}
