/*
 * Per-row click handler that reads the item at position from the adapter's list at click time and
 * starts an activity through the adapter's context.
 */
package app.songs.list;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import app.data.model.PromoItem;

/**
 * Starts the promo app when it is installed, else opens its link.
 */
public class MoreAppClickListener implements View.OnClickListener {

    public final MoreAppsAdapter adapter;
    public final int position;

    public MoreAppClickListener(MoreAppsAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        PromoItem app = adapter.apps.get(position);
        // app.url is used as a package name. For example, with url com.b and a launcher activity
        // installed, the app opens; when no launchable package matches, the result is null and the
        // dynamic link is opened instead.
        Intent intent = adapter.packageManager.getLaunchIntentForPackage(app.url);
        if (intent == null) {
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse(app.dynamicLink));
        }
        adapter.context.startActivity(intent);
    }
}
