package app.ui.main;

import b.j.a.A;

import app.ads.AdCallback;

import jalnovel.bhakti.hindi.bhajan.songs.MainActivity;

/**
 * Calls b() on the held object for any result. The activity argument is not kept.
 */
public class MainCommitCallback implements AdCallback {
    public final A transaction;

    public MainCommitCallback(MainActivity mainActivity, A ca) {
        this.transaction = ca;
    }

    @Override
    public void onResult(boolean result) {
        this.transaction.b();
    }
}
