/*
 * Click handler for the update screen's store buttons. Both URIs are built from the running app's
 * own package name, so the page opened is always this app's listing. BackendTest expects the
 * market URI when something can handle it, and the web page when nothing can.
 */
package app.songs.list;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import jalnovel.bhakti.hindi.bhajan.songs.views.Update_App;

public class RateAppListener implements View.OnClickListener {

    public final Update_App activity;

    public RateAppListener(Update_App activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Tries the store app's market URI first. If no app handles it, falls back to the web
        // store page.
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=" + activity.getPackageName())));
        } catch (ActivityNotFoundException anfe) {
            // If no app can handle the web page either, this second startActivity throws
            // ActivityNotFoundException out of onClick.
            activity.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=" + activity.getPackageName())));

        }
    }
}
