/*
 * Opens a SongFragment for the tapped row of SongListFragment's adapter, but only after the ad
 * step. The transaction is built here and passed to AdManager.showAd inside a
 * FragmentCommitListener, which commits it. The tapped card stays disabled until
 * ReenableClickCallback, set as the song screen's detachCallback, runs.
 */
package app.songs.list;

import android.app.FragmentTransaction;
import android.os.Bundle;
import android.view.View;

import app.ads.AdManager;

import square.hindi.bhajan.bhakti.R;

public class SongClickListener implements View.OnClickListener {

    public final SongListFragment.SongAdapter adapter;
    public final SongListFragment.SongAdapter.SongViewHolder holder;
    public final int position;
    public final String videoId;

    public SongClickListener(SongListFragment.SongAdapter adapter, SongListFragment.SongAdapter.SongViewHolder holder, int position, String videoId) {
        this.adapter=adapter;
        this.holder=holder;
        this.position=position;
        this.videoId=videoId;
    }
    @Override
    public void onClick(View v) {
        final SongFragment songplayFrag = new SongFragment();

        // Disabled so a second tap cannot stack another song screen. ReenableClickCallback turns
        // it back on.
        holder.clickView.setEnabled(false);
        // Set before the fragment can be committed, so it is already in place whenever the song
        // screen detaches.
        songplayFrag.detachCallback=new ReenableClickCallback(this);
        Bundle i = new Bundle();
        // The song id is read from the adapter's list at tap time, using the position fixed when
        // this listener was built.
        int id = adapter.songs.get(position).id;
        i.putInt("sid", id);
        i.putString("vid", videoId);
        i.putString("aname", adapter.fragment.albumName);
        // aid is the fragment's album id read through SongListFragment.getAlbumId; fav false is
        // the opposite of what FavoritesFragment passes.
        i.putInt("aid", SongListFragment.getAlbumId(adapter.fragment));
        i.putBoolean("fav", false);
        final FragmentTransaction transaction = adapter.fragment.getFragmentManager().beginTransaction();

        songplayFrag.setArguments(i);
        transaction.add(R.id.container, songplayFrag, "songPlay");
        // Added to the back stack so Back returns to this list.
        transaction.addToBackStack(null);
        // Nothing is committed here. FragmentCommitListener commits once the ad step reports back.
        AdManager.showAd(new FragmentCommitListener(this, transaction));
    }
}
