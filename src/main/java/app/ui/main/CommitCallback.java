package app.ui.main;

import b.j.a.A;

import app.ads.AdCallback;

/**
 * Calls b() on the held object for any result passed in. The listener argument is not kept.
 */
public class CommitCallback implements AdCallback {
    public final A transaction;

    public CommitCallback(SongSelectListener songSelectListener, A ca) {
        this.transaction = ca;
    }

    @Override
    public void onResult(boolean result) {
        this.transaction.b();
    }
}
