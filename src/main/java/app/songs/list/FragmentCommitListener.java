package app.songs.list;

import app.ads.AdCallback;

public class FragmentCommitListener implements AdCallback {

    public final b.j.a.A transaction;

    public FragmentCommitListener (SongClickListener2 owner, b.j.a.A transaction) {

        this.transaction=transaction;
    }

    @Override
    public void onResult(boolean isAdAvailable) {
        // Commits whatever isAdAvailable says, so the song screen opens whether or not an ad was
        // shown.
        transaction.b();
    }
}
