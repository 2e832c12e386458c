/*
 * Click handler that holds the Update_App screen and calls finish() on it, closing only that
 * activity.
 */
package app.songs.list;

import android.view.View;

import jalnovel.bhakti.hindi.bhajan.songs.views.Update_App;

/**
 * "Later" on the optional update screen closes it.
 */
public class CloseAppListener implements View.OnClickListener {

    public final Update_App activity;

    public CloseAppListener(Update_App activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
