package app.ui.main;

import android.app.FragmentTransaction;

import app.ads.AdCallback;

import jalnovel.bhakti.hindi.bhajan.songs.MainActivity;

/**
 * Commits the held transaction, allowing state loss, for any result. The activity argument is not kept.
 */
public class MainCommitCallback implements AdCallback {
    public final FragmentTransaction transaction;

    public MainCommitCallback(MainActivity mainActivity, FragmentTransaction ca) {
        this.transaction = ca;
    }

    @Override
    public void onResult(boolean result) {
        this.transaction.commitAllowingStateLoss();
    }
}
