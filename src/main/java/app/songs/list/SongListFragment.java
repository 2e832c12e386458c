/*
 * Shows the songs of one album in a two-column grid. onCreateView reads the album id and name from
 * the arguments. onViewCreated, which the framework runs after it, uses that id to query the
 * matching Song rows and binds them to SongAdapter. Each row shows either the Hindi or the plain
 * name and a thumbnail fetched by the decoded YouTube id, and gets a SongClickListener. onDetach
 * re-enables the clicked item through the listener and resets the activity title.
 */
package app.songs.list;

import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.AdManager;
import app.data.model.Song;
import app.data.model.SongTable;

import c.f.ua;

import java.util.ArrayList;
import java.util.List;

import jalnovel.bhakti.hindi.bhajan.songs.MainActivity;

import square.hindi.bhajan.bhakti.R;

public class SongListFragment extends Fragment {
    public SongAdapter adapter;
    public View rootView;
    public List<Song> songs;
    /**
     * Comes from the "a_id" argument and filters the song query in onViewCreated; it stays 0 when
     * that argument is absent.
     */
    public int albumId;
    /**
     * Overwritten with getString("aname") whenever "a_id" is present, so it becomes null if
     * "aname" is missing.
     */
    public String albumName ="";
    public RecyclerView recyclerView;

    public DisplayMetrics dm;
    /**
     * Screen width in pixels, set in onViewCreated before the adapter exists; every view holder
     * sizes its thumbnail from it.
     */
    public float width;
    /**
     * onDetach casts this to AdFragmentListener to reach the clicked item's view.
     */
    public SongListCallback listener;
    
    public class SongAdapter extends RecyclerView.Adapter {
        
        public List<Song> songs;
        public Context context;
        public c.b.a.g.f_2 requestOptions;
        // the fragment that owns this adapter, used by the item click listener
        final SongListFragment fragment = SongListFragment.this;


        public class SongViewHolder extends RecyclerView.ViewHolder {
            public TextView songNameView;
            public ImageView thumbnailView;
            public LinearLayout imageContainer;
            public CardView clickView;

            public SongViewHolder(View itemView) {
                super(itemView);
                songNameView = itemView.findViewById(R.id.songName);
                clickView=itemView.findViewById(R.id.clickView);
                imageContainer = itemView.findViewById(R.id.insImage);

                // The thumbnail view is built in code and added to the insImage container, one per
                // holder.
                thumbnailView = new ImageView(context);
                // Half the screen wide to fill one of the two grid columns, at a 3:2 ratio; a 1080
                // px screen gives 540 × 360.
                thumbnailView.setLayoutParams(new AbsListView.LayoutParams(Math.round(width/2), Math.round(width / 3)));
                thumbnailView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                imageContainer.addView(thumbnailView);
            }
        }
        
        public SongAdapter(List<Song> list, Context context) {
            this.songs = list;
            this.context = context;
            // Built once per adapter with the loading drawable in both calls, then reused for
            // every row's image load.
            requestOptions = new c.b.a.g.f_2().c().b(context.getResources().getDrawable(R.drawable.loading)).a(
                    context.getResources().getDrawable(R.drawable.loading));
        }
        
        
        @Override
        public SongViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater
                    .from(parent.getContext())
                    .inflate(R.layout.song_custom, parent, false);
            return new SongViewHolder(view);
        }
        
        
        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
            SongViewHolder holder = (SongViewHolder) viewHolder;

            // The stored youtube field is base64-encoded; the decoded id feeds both the thumbnail
            // URL and the click listener.
            String tempId = AdManager.decodeBase64(songs.get(position).youtube);
            String name = songs.get(position).name;
            // The true branch uses hindiName with the shared Hindi typeface, which is null in a
            // restricted context; otherwise the plain name is shown.
            if (ua.a("hindi", true)) {
                String hname = songs.get(position).hindiName;
                holder.songNameView.setTypeface(MainActivity.hindiTypeface);
                holder.songNameView.setText(songs.get(position).hindiName);
            } else {
                holder.songNameView.setText(songs.get(position).name);
            }

            if (holder.thumbnailView != null) {
                c.b.a.c_2.c(context)
                        .a("https://img.youtube.com/vi/" + tempId + "/0.jpg")
                        .a(requestOptions)
                        .a(holder.thumbnailView);
            }
            // A fresh listener is set on every bind, so a recycled holder always carries the
            // position and id of its current row.
            holder.clickView.setOnClickListener(new SongClickListener(this, holder, position, tempId));
        }
        
        @Override
        public int getItemCount() {
            return songs.size();
        }
        
    }
    
    public SongListFragment() {
    }
    
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        rootView = inflater.inflate(R.layout.song_frag, container, false);
        Bundle bundle = getArguments();
        // Arguments are optional; without "a_id", albumId keeps its previous value and albumName
        // stays empty.
        if (bundle != null && bundle.containsKey("a_id")) {
            albumId = bundle.getInt("a_id");
            albumName=bundle.getString("aname");
        }
        return rootView;
    }
    
    @Override
    public void onDetach() {
        super.onDetach();
        // Failures are swallowed.
        try {
            if (listener != null)
                ((AdFragmentListener) listener).fragment.holder.clickView.setEnabled(true);

            getActivity().setTitle(getActivity().getResources().getString(R.string.app_name));
        } catch (Exception ignore) {

        }
    }
    
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        songs = new ArrayList<>();
        recyclerView = view.findViewById(R.id.song_rec);

        dm = getResources().getDisplayMetrics();
        width = dm.widthPixels;
        // Two columns, matching the width/2 thumbnails.
        LinearLayoutManager linearLayoutManager = new GridLayoutManager(getActivity(),2);
        recyclerView.setLayoutManager(linearLayoutManager);
        // Builds a Song query limited by SongTable.albumIdField.a(albumId), so albumId must
        // already be read from the arguments; g() returns the resulting list.
        c.g.a.a.f.a.q query = new c.g.a.a.f.a.q(new c.g.a.a.f.a.a.a_2[0]);

        c.g.a.a.f.a.f_2<Song> databaseTable = new c.g.a.a.f.a.f_2<>(query, Song.class);
        c.g.a.a.f.a.u<Song> databaseModel = new c.g.a.a.f.a.u<>(databaseTable,
                new c.g.a.a.f.a.p[]{SongTable.albumIdField.a(albumId)});
        songs = databaseModel.g();
        adapter = new SongAdapter(songs, getActivity());
        recyclerView.setAdapter(adapter);
        
    }

    /**
     * Static accessor for the album id of a given fragment.
     */
    public static int getAlbumId(SongListFragment fragment) {
        return fragment.albumId;
    }

    /**
     * Empty interface that serves only as the declared type of listener.
     */
    public interface SongListCallback {

    }
}
