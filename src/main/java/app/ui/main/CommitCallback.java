package app.ui.main;

import android.app.FragmentTransaction;

import app.ads.AdCallback;

/**
 * Commits the held transaction, allowing state loss, for any result passed in. The listener argument is not kept.
 */
public class CommitCallback implements AdCallback {
    public final FragmentTransaction transaction;

    public CommitCallback(SongSelectListener songSelectListener, FragmentTransaction ca) {
        this.transaction = ca;
    }

    @Override
    public void onResult(boolean result) {
        this.transaction.commitAllowingStateLoss();
    }
}
