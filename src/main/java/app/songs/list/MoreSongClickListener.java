/*
 * Puts an AdManager.showAd call in front of a pick from the more-songs list. A SongSelectCallback
 * holding this listener's adapter and position does the rest.
 */
package app.songs.list;

import android.view.View;

import app.ads.AdManager;

public class MoreSongClickListener implements View.OnClickListener {
    public final int position;
    public final SongFragment.MoreSongsAdapter adapterHolder;
    public MoreSongClickListener(SongFragment.MoreSongsAdapter adapterHolder,int position){
        this.adapterHolder=adapterHolder;
        this.position=position;
    }
    @Override
    public void onClick(View v) {
        AdManager.showAd(new SongSelectCallback(this));
    }
}
