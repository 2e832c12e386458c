/*
 * Implements the c.c.a.i.a_2.a_3 callback type with an empty a(String) body.
 */
package app.ui.main;

import jalnovel.bhakti.hindi.bhajan.songs.MainActivity;

/**
 * Keeps no reference to the activity and ignores download_url, so every call does nothing.
 */
public class RateDialogListener implements c.c.a.i.a_2.a_3 {
    public RateDialogListener(MainActivity mainActivity) {
    }

    public void a(String download_url) {
    }
}
