/*
 * Starts a general share of the shown song: shows the fragment's progress dialog, then calls
 * shareSong with the song id, name, thumbnail URL and viaWhatsApp false, so the message ends in a
 * chooser.
 */
package app.songs.list;

import android.view.View;

public class GeneralShareClickListener implements View.OnClickListener {

    public final SongFragment fragment;

    public GeneralShareClickListener(SongFragment fragment){
        this.fragment=fragment;
    }

    @Override
    public void onClick(View v) {
        if(SongFragment.getProgressDialog(this.fragment)!=null){
            SongFragment.getProgressDialog(this.fragment).show();
        }
        fragment.shareSong(
                fragment.getActivity(),
                String.valueOf(SongFragment.getSong(fragment).id),
                SongFragment.getSong(fragment).name,
                "https://img.youtube.com/vi/"+ SongFragment.getVideoId(fragment) +"/0.jpg",
                SongFragment.getProgressDialog(fragment),
                false);

    }
}
