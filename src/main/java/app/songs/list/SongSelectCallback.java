/*
 * Loads the picked song into the outer SongFragment whenever onResult is called. The boolean is
 * ignored, so the song loads either way.
 */
package app.songs.list;

import app.ads.AdCallback;

public class SongSelectCallback implements AdCallback {

    public final MoreSongClickListener holder;

    public SongSelectCallback(MoreSongClickListener holder) {
        this.holder=holder;
    }

    @Override
    public void onResult(boolean result) {
        SongFragment.MoreSongsAdapter ma=this.holder.adapterHolder;
        ma.songFragment.loadSong(ma.songs.get(this.holder.position).id);
    }
}
