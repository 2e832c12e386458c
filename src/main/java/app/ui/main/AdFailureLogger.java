/*
 * Logs each reported error code at error level under tag data. The constructor keeps nothing.
 */
package app.ui.main;

import android.util.Log;

import jalnovel.bhakti.hindi.bhajan.songs.MainActivity;

public class AdFailureLogger extends c.e.b.a.a.a_2 {
    public AdFailureLogger(MainActivity mainActivity) {
    }

    @Override
    public void a(int errorCode) {
        Log.e("data", String.valueOf(errorCode));
    }
}
