/*
 * On click, closes the given dialog when it exists and the activity is not finishing. It then
 * finishes the activity in every case, even when the dialog is null.
 */
package app.ui.main;

import android.app.Dialog;
import android.view.View;

import jalnovel.bhakti.hindi.bhajan.songs.MainActivity;

public class DismissClickListener implements View.OnClickListener {
    public final MainActivity activity;
    public final Dialog dialog;

    public DismissClickListener(MainActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        if (dialog != null && !this.activity.isFinishing()) {
            dialog.dismiss();
        }
        this.activity.finish();
    }
}
