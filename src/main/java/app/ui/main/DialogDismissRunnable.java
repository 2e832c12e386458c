/*
 * Dismisses the activity's loadingDialog when run, but only if the dialog exists and the activity
 * is not finishing.
 */
package app.ui.main;

import jalnovel.bhakti.hindi.bhajan.songs.MainActivity;

public class DialogDismissRunnable implements Runnable {
    public final MainActivity activity;


    public DialogDismissRunnable(MainActivity activity) {
        this.activity = activity;
    }


    @Override
    public void run() {
        if (this.activity.loadingDialog != null && !this.activity.isFinishing()) {
            this.activity.loadingDialog.dismiss();
        }
    }
}
