/*
 * Commits the held fragment transaction, allowing state loss, once the ad callback reports a
 * result, whether or not an ad was available.
 */
package app.songs.list;

import android.app.FragmentTransaction;

import app.ads.AdCallback;

public class FragmentCommitListener implements AdCallback {

    public final FragmentTransaction transaction;

    public FragmentCommitListener (SongClickListener owner, FragmentTransaction transaction) {

        this.transaction=transaction;
    }

    @Override
    public void onResult(boolean isAdAvailable) {
        transaction.commitAllowingStateLoss();
    }
}
