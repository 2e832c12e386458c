/*
 * Failure handler for the c.e.b.a.m.d_2 type. Its constructor takes the MainActivity but stores
 * nothing, so instances carry no state.
 */
package app.ui.main;

import jalnovel.bhakti.hindi.bhajan.songs.MainActivity;

public class DeepLinkFailureListener implements c.e.b.a.m.d_2 {
    public DeepLinkFailureListener(MainActivity mainActivity) {
    }

    /**
     * The exception is ignored, so a failure has no effect here.
     */
    @Override
    public void a(Exception ex) {
    }
}
