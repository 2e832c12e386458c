/*
 * Shows the fragment's progress dialog, then calls shareSong for the shown song with viaWhatsApp
 * true. The dialog is closed by ShareLinkCallback, by shareSong's catch, or by onDetach.
 */
package app.songs.list;

import android.view.View;

public class WhatsAppShareClickListener implements View.OnClickListener {

    public final SongFragment fragment;

    public WhatsAppShareClickListener(SongFragment fragment){
        this.fragment=fragment;
    }

    @Override
    public void onClick(View v) {
        if(SongFragment.getProgressDialog(this.fragment)!=null){
            SongFragment.getProgressDialog(this.fragment).show();
        }
        // Song id, name and videoId are read at click time, so after loadSong switches songs the
        // newest one is shared.
        this.fragment.shareSong(
                this.fragment.getActivity(),
            String.valueOf(SongFragment.getSong(this.fragment).id),
            SongFragment.getSong(this.fragment).name,
            "https://img.youtube.com/vi/"+ SongFragment.getVideoId(this.fragment) +"/0.jpg",
            SongFragment.getProgressDialog(this.fragment),
            true);
    }
}
