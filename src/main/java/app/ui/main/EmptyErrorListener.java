/*
 * Receives request errors and ignores them. Nothing is stored or reported.
 */
package app.ui.main;

import c.a.b.r;
import c.a.b.v;

import jalnovel.bhakti.hindi.bhajan.songs.MainActivity;

public class EmptyErrorListener implements r.a_2 {
    public EmptyErrorListener(MainActivity mainActivity) {
    }

    @Override
    public void a(v volleyError) {
    }
}
