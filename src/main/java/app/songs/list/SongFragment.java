/*
 * Shows one Song: its thumbnail, title, play, share and favorite controls, and a list of more
 * songs below it. onCreateView reads the launch arguments and calls loadSong. It then fills the
 * list with either the other favorites or the same album's songs in random order. loadSong looks
 * up the row, sets the title and image, and attaches this package's click listeners, which read
 * and write fragment state through the static accessors. Sharing runs through shareSong, which
 * hands off to ShareLinkCallback or falls back to a plain share. The progress dialog is closed by
 * one of those or by onDetach.
 */
package app.songs.list;

import android.app.ProgressDialog;
import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import c.f.ua;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import net.steamcrafted.materialiconlib.MaterialIconView;

import app.ads.AdManager;
import app.ads.SongHost;
import app.data.model.Song;
import app.data.model.SongTable;
import square.hindi.bhajan.bhakti.R;
import jalnovel.bhakti.hindi.bhajan.songs.MainActivity;

public class SongFragment extends Fragment {

    public View view;

    public ImageView songImage;
    public MaterialIconView whatsappIcon,shareIcon,favIcon;
    public MaterialIconView playButton;
    /**
     * Starts as the "vid" argument and is replaced each time loadSong finds a row. The play
     * button, the share thumbnail and the header image all build on it.
     */
    public String videoId;
    public RecyclerView moreSongsView;
    /**
     * Set to the store page for this package in onCreateView. ShareLinkCallback replaces it
     * through setAppLink when its task succeeds, and every share message ends with it.
     */
    public String appLink;
    /**
     * Shown by the share click listeners. Dismissed by ShareLinkCallback, by the catch in
     * shareSong, or by onDetach if still showing.
     */
    public ProgressDialog progressDialog;
    public DetachCallback detachCallback;
    public Song song;
    /**
     * Mirrors song.fav for the shown song, true only when fav is 1, and is flipped by
     * FavoriteClickListener after each click.
     */
    public boolean favorite=false;
    /**
     * Default used when the arguments have no "sid" key, so the list then comes from album 1.
     */
    public int albumId=1;
    /**
     * Chooses the more-songs query: other favorites when true, the same album otherwise.
     */
    public boolean openedAsFavorite=false;
    /**
     * When set, it must also implement FavoriteChangeListener, because FavoriteClickListener casts
     * it to that type.
     */
    public SongHost favoriteListener=null;
    /**
     * Default used when the arguments have no "sid" key, so song 1 is loaded.
     */
    public int songId=1;
    /**
     * Restored as the activity title on detach. It becomes null if the arguments carry "sid" but
     * no "aname".
     */
    public String albumName="";
    /**
     * Called from onDetach() so the owner can react when this screen goes away.
     */
    public interface  DetachCallback{
        void onDetached();
    }
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
    }
    @Override
    public void onDetach() {
        super.onDetach();
        if(detachCallback!=null) {
            detachCallback.onDetached();
        }
        // Puts back the album title that loadSong replaced with the song title.
        if(albumName!=null){
            getActivity().setTitle(albumName);
        }
        // A share still pending when the fragment goes away leaves its dialog open, so it is
        // closed here.
        if(progressDialog!=null && progressDialog.isShowing()){
            progressDialog.dismiss();
        }
    }
    @Override
    public View onCreateView(LayoutInflater inflater,  ViewGroup container,  Bundle savedInstanceState) {

        view= inflater.inflate(R.layout.song_view,container,false);
        songImage=view.findViewById(R.id.songImg);
        whatsappIcon=view.findViewById(R.id.whatsappIcon);
        shareIcon=view.findViewById(R.id.shareIcon);
        favIcon=view.findViewById(R.id.favIcon);
        playButton=view.findViewById(R.id.playBtn);
        moreSongsView=view.findViewById(R.id.moreSongsRecView);

        appLink = "https://play.google.com/store/apps/details?id="+getActivity().getPackageName();

        // Created once per view. The share listeners show this same instance, and shareSong
        // receives it as a parameter.
        progressDialog = new ProgressDialog(getActivity());
        progressDialog.setTitle("Please Wait");


        // All five keys are read only when "sid" is present; missing ones then take Bundle
        // defaults. For example, no "aid" gives albumId 0 rather than 1, and no "fav" gives false.
        if(getArguments()!=null && getArguments().containsKey("sid")){
            songId=getArguments().getInt("sid");
            videoId=getArguments().getString("vid");
            albumName=getArguments().getString("aname");
            albumId=getArguments().getInt("aid");
            openedAsFavorite=getArguments().getBoolean("fav");
        }


        // Runs before the list is built. It uses favIcon and playButton without a null check, so
        // the layout must contain them, while songImage is checked.
        loadSong(songId);

        if(moreSongsView!=null){

            LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity().getApplicationContext());
            moreSongsView.setLayoutManager(layoutManager);

            List<Song> songs=new ArrayList<>();

            if(openedAsFavorite){
                c.g.a.a.f.a.q select = new c.g.a.a.f.a.q(new c.g.a.a.f.a.a.a_2[0]);
                c.g.a.a.f.a.f_2 from = new c.g.a.a.f.a.f_2<>(select, Song.class);
                // Only rows whose favField equals 1 are kept, the same value FavoriteClickListener
                // passes when adding.
                c.g.a.a.f.a.p[] conditions = {SongTable.favField.a(Integer.valueOf(1))};
                c.g.a.a.f.a.u where = new c.g.a.a.f.a.u<>(from, conditions);
                // leaves out the song that is shown
                c.g.a.a.f.a.m notCurrentSong = SongTable.idField.b();
                notCurrentSong.a = "!=";
                notCurrentSong.a(Integer.valueOf(songId));
                where.e.a(notCurrentSong);
                songs = where.g();
            }else{
                c.g.a.a.f.a.q select = new c.g.a.a.f.a.q(new c.g.a.a.f.a.a.a_2[0]);
                c.g.a.a.f.a.f_2 from = new c.g.a.a.f.a.f_2<>(select, Song.class);
                // This branch does not exclude songId, so the shown song can appear in its own
                // more-songs list.
                c.g.a.a.f.a.p[] conditions = {SongTable.albumIdField.a(Integer.valueOf(albumId))};
                c.g.a.a.f.a.u where = new c.g.a.a.f.a.u<>(from, conditions);
                // The order comes from RANDOM(), so it changes each time the view is created.
                c.g.a.a.f.a.o randomOrder = new c.g.a.a.f.a.o("RANDOM()");
                where.g_3.add(randomOrder);
                songs = where.g();
            }
            // Given the activity rather than the application context, and reads its loading
            // drawable from it.
            MoreSongsAdapter msAdapter=new MoreSongsAdapter(songs,getActivity());
            moreSongsView.setAdapter(msAdapter);

        }

        return view;
    }

    /**
     * Looks up the song by id through the builder chain's h() call. When that returns null nothing
     * else happens: title, image and listeners stay as they were. SongSelectCallback also calls it
     * to switch songs in place without a new fragment.
     */
    public void loadSong(int id){
        c.g.a.a.f.a.q select = new c.g.a.a.f.a.q(new c.g.a.a.f.a.a.a_2[0]);
        c.g.a.a.f.a.f_2 from = new c.g.a.a.f.a.f_2<>(select, Song.class);
        c.g.a.a.f.a.p[] conditions = {SongTable.idField.a(Integer.valueOf(id))};
        song=(Song) new c.g.a.a.f.a.u<>(from, conditions).h();
        if(song!=null){
            // Overrides any "vid" argument, so the thumbnail, play and share actions all use the
            // stored song's id.
            videoId=AdManager.decodeBase64(song.youtube);

            // ua.a("hindi", true) picks hindiName over name, as MoreSongsAdapter.onBindViewHolder
            // does for its rows.
            if(ua.a("hindi",true)){
                getActivity().setTitle(song.hindiName);
            }else{
                getActivity().setTitle(song.name);
            }
            if(songImage!=null){
                // Clears the previous song's image first, so switching from the list does not keep
                // the old thumbnail while the new one loads.
                songImage.setImageDrawable(null);
            }
            Activity context=getActivity();
            Objects.requireNonNull(context, "You cannot start a load on a not yet attached View or a Fragment where getActivity() returns null (which usually occurs when getActivity() is called before the Fragment is attached or after the Fragment is destroyed).");
            c.b.a.c_2.b(context).h.a(context).a("https://img.youtube.com/vi/"+videoId+"/0.jpg")
                    .a(new c.b.a.g.f_2()
                            .c().b(getActivity().getResources().getDrawable(R.drawable.loading))
                            .a(getActivity().getResources().getDrawable(R.drawable.loading)))
                    .a(songImage);

            // Only fav 1 counts as favorite; any other value gets the white icon and false.
            if(song.fav==1){
                favIcon.setColor(Color.RED);
                favorite=true;
            }else{
                favIcon.setColor(Color.WHITE);
                favorite=false;
            }

            // Listeners are re-created on each load and read song, videoId and favorite at click
            // time, so they act on whichever song was loaded last.
            playButton.setOnClickListener(new YouTubeClickListener(this));
            favIcon.setOnClickListener(new FavoriteClickListener(this));
            whatsappIcon.setOnClickListener(new WhatsAppShareClickListener(this));
            shareIcon.setOnClickListener(new GeneralShareClickListener(this));
        }
    }

    // accessors used by the click listeners and the share callback
    public static String getVideoId(SongFragment fragment){
        return fragment.videoId;
    }

    /**
     * Setters return the value they were given.
     */
    public static String setAppLink(SongFragment fragment,String appLink){
        fragment.appLink=appLink;
        return appLink;
    }

    public static boolean setFavorite(SongFragment fragment,boolean favorite){
        fragment.favorite=favorite;
        return favorite;
    }

    public static boolean isFavorite(SongFragment fragment){
        return fragment.favorite;
    }

    public static Song getSong(SongFragment fragment){
        return fragment.song;
    }

    public static MaterialIconView getFavIcon(SongFragment fragment){
        return fragment.favIcon;
    }

    public static ProgressDialog getProgressDialog(SongFragment fragment){
        return fragment.progressDialog;
    }

    public static String getAppLink(SongFragment fragment){
        return fragment.appLink;
    }

    /**
     * Limits the intent to the WhatsApp package. When no activity resolves it, startActivity
     * throws ActivityNotFoundException and a toast is shown instead.
     */
    public void shareToWhatsApp(Context context,String text){
        Intent whatsappIntent = new Intent(Intent.ACTION_SEND);
        whatsappIntent.setType("text/plain");
        whatsappIntent.setPackage("com.whatsapp");
        whatsappIntent.putExtra(Intent.EXTRA_TEXT, text);
        try {
            context.startActivity(whatsappIntent);
        } catch (android.content.ActivityNotFoundException ex) {
            Toast.makeText(context, "Whatsapp Not Installed", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Lets the user pick the target app from a chooser, with the text and a fixed subject.
     */
    public void shareGeneral(Context context,String text){
        Intent shareIntent = new Intent(android.content.Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        shareIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "Hindi Old Songs");
        shareIntent.putExtra(android.content.Intent.EXTRA_TEXT, text);
        context.startActivity(
                Intent.createChooser(
                        shareIntent,
                        "Share Using"
                )
        );
    }

    /**
     * Builds a link request for the song and shares once it completes; the caller shows
     * progressDialog beforehand. The deep link carries sid as a query parameter. songName, a
     * description and songImg go into the social bundle. Any exception while building or starting
     * the request lands in the catch, which shares at once with the current appLink.
     */
    public void shareSong(final Context context, String sid, final String songName, String songImg, final ProgressDialog progressDialog, final boolean viaWhatsApp){

        Uri deepLink = null;
        try {
            c.e.c.c.a_2 dynamicLink =c.e.c.c.b_2.b().a();
            deepLink = Uri.parse("https://www.musicportal.example/hindibhakti.php?sid="+sid);
            dynamicLink.c.putParcelable("link" , deepLink);
            dynamicLink.a("https://links.example");

            Bundle androidParameters = new Bundle();
            androidParameters.putString("apn","YOUR_PACKAGE_NAME");
            dynamicLink.c.putAll(androidParameters);

            Bundle analyticsParameters = new Bundle();
            analyticsParameters.putString("utm_source", "song-share");
            analyticsParameters.putString("utm_medium", "song-share");
            analyticsParameters.putString("utm_campaign", "Sharing-App");
            dynamicLink.c.putAll(analyticsParameters);

            Bundle socialParameters = new Bundle();
            socialParameters.putString("st",songName);
            socialParameters.putString("sd","Listen to "+ songName + " and many more Bhakti Songs in HD Quality");
            socialParameters.putParcelable("si",Uri.parse(songImg));
            dynamicLink.c.putAll(socialParameters);
            // A missing apiKey throws here, and the catch below turns that into an immediate share
            // with appLink.
            if(dynamicLink.b.getString("apiKey")==null){

                throw new IllegalArgumentException("Missing API key. Set with setApiKey().");
            }

            c.e.b.a.m.g<c.e.c.c.d_2> dynamicLinkTaskResult = dynamicLink.a.a(dynamicLink.b);

            // From here ShareLinkCallback.a finishes the job. It stores the returned link when
            // task.e() is true, shares with the same message text as the catch below, and closes
            // the dialog.
            dynamicLinkTaskResult.a(new ShareLinkCallback(this,viaWhatsApp,context,songName,progressDialog));

        }
        catch (Exception ex){
            Log.e("datadata",ex.getMessage());
            // Dismisses first, then shares the same text ShareLinkCallback would send. appLink
            // still holds its last value: the store page unless an earlier successful share
            // replaced it.
            if (progressDialog != null && !getActivity().isFinishing()) {
                progressDialog.dismiss();
            }
            if (viaWhatsApp) {
                shareToWhatsApp(context, "Listen to " + songName + " and Many more  Hindi Bhakti Songs and Bhajan  in Pure HD Quality " +  appLink );
            } else {
                shareGeneral(context, "Listen to " + songName + " and Many more  Hindi Bhakti Songs and Bhajan in Pure HD Quality  " +  appLink );
            }
        }

    }

    /**
     * Lists the songs picked in onCreateView. A tap goes through MoreSongClickListener and
     * AdManager.showAd before SongSelectCallback reloads the outer fragment with that song.
     */
    class MoreSongsAdapter extends RecyclerView.Adapter {

        public List<Song> songs;
        public Context context;
        /**
         * Built once in the constructor and reused for every bound thumbnail.
         */
        public c.b.a.g.f_2 imageOptions;
        // outer fragment, used by the item click callbacks
        final SongFragment songFragment = SongFragment.this;

        MoreSongsAdapter(List<Song> songs,Context context){
            this.songs=songs;
            this.context=context;
            imageOptions=new c.b.a.g.f_2()
                    .c().b(context.getResources().getDrawable(R.drawable.loading))
                    .a(context.getResources().getDrawable(R.drawable.loading));
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
            View view= LayoutInflater.from(parent.getContext()).inflate(R.layout.more_songs_custom,parent,false);
            return new MoreSongViewHolder(view);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            MoreSongViewHolder msVH=(MoreSongViewHolder)holder;
            // Each row decodes its own youtube field, the same way loadSong builds videoId.
            String videoID=AdManager.decodeBase64(songs.get(position).youtube);
            // Strips ".mp3" wherever it occurs, so "Om Jai.mp3" becomes "Om Jai". The Hindi branch
            // does the same to hindiName and also sets MainActivity.hindiTypeface.
            String name=songs.get(position).name.replace(".mp3","");
            if(ua.a("hindi",true)){
                name=songs.get(position).hindiName.replace(".mp3","");
                msVH.title.setTypeface(MainActivity.hindiTypeface);
                msVH.title.setText(name);
            }else{
                msVH.title.setText(name);
            }

            if(msVH.image!=null) {
                c.b.a.c_2
                        .c(context)
                        .a("https://img.youtube.com/vi/" + videoID + "/0.jpg")
                        .a(imageOptions)
                        .a(msVH.image);
            }
            // The position is fixed at bind time and later indexes songs in SongSelectCallback.
            msVH.clickArea.setOnClickListener(new MoreSongClickListener(this,position));

        }

        @Override
        public int getItemCount() {
            return songs.size();
        }

        class MoreSongViewHolder extends RecyclerView.ViewHolder{
            public LinearLayout clickArea;
            public ImageView image;
            public TextView title;
            public MoreSongViewHolder(View itemView) {
                super(itemView);
                image=itemView.findViewById(R.id.songImageMore);
                title=itemView.findViewById(R.id.songMoreText);
                clickArea=itemView.findViewById(R.id.clickViewHere);
            }
        }
    }
}
