/*
 * Holds the activity and a link fixed at construction. Each click starts an ACTION_VIEW intent for
 * that link through the activity. A link that no app can handle makes startActivity throw
 * ActivityNotFoundException.
 */
package app.ui.main;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import jalnovel.bhakti.hindi.bhajan.songs.MainActivity;

public class DownloadClickListener implements View.OnClickListener {
    public final MainActivity activity;
    public final String link;

    public DownloadClickListener(MainActivity activity, String link) {
        this.activity = activity;
        this.link = link;
    }

    /**
     * Opens the promo app's link.
     */
    @Override
    public void onClick(View v) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
    }
}
