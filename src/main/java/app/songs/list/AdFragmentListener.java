/*
 * Carries a public SongClickListener reference for SongListFragment's callback and declares
 * nothing else.
 */
package app.songs.list;

/**
 * Lets SongListFragment enable the card of the song it opened again.
 */
public class AdFragmentListener implements SongListFragment.SongListCallback {

    public SongClickListener fragment;
}
