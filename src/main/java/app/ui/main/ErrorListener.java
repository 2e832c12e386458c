/*
 * On a request error, sets up AdManager with network 0 and count 4, then shows the activity's main
 * content.
 */
package app.ui.main;

import c.a.b.r;
import c.a.b.v;

import app.ads.AdManager;

import jalnovel.bhakti.hindi.bhajan.songs.MainActivity;

public class ErrorListener implements r.a_2 {
    public final MainActivity activity;

    public ErrorListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(v error) {
        new AdManager(this.activity, 0, 4);
        activity.showMainContent();
    }

}
