/*
 * Drives MainActivity through different backend answers: config values, update screens, promo
 * lists, the More Apps screen and the back-press promo dialog. Each test rewrites the served files
 * and resets AdManager.current, so that launch() waits for the new config. It then checks statics,
 * started intents and the top screen's texts. started() takes the next recorded start off the
 * queue, so each intent can be read only once.
 */
package jalnovel.bhakti.hindi.bhajan.songs;

import static java.util.Arrays.asList;
import static org.junit.Assert.*;
import static android.view.View.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.*;
import android.content.pm.*;
import android.net.Uri;
import android.view.View;
import android.widget.FrameLayout;
import app.ads.AdManager;
import app.songs.list.MoreAppsAdapter;
import java.util.List;
import jalnovel.bhakti.hindi.bhajan.songs.views.Update_App;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.*;
import square.hindi.bhajan.bhakti.R;

public class BackendTest extends AppTest {
    /**
     * For example, config(7, 5, 3, 0) gives interval 7, banner1 5, version 3 and no forced update;
     * adnet is always 2 and banner2 always 1.
     */
    static String config(int interval, int banner1, int version, int force) {
        return "[{'int1count':" + interval + ",'adnet':2,'banner1':" + banner1 + ",'banner2':1,'version':" + version
                + ",'force_update':" + force + ",'update_message':'new'}]";
    }

    /**
     * For example, item("b", 1) has url com.b, promodesc "about b", a dynamic_link ending in /b
     * and focus 1.
     */
    static String item(String name, int focus) {
        return "{'name':'" + name + "','url':'com." + name + "','img':'','promodesc':'about " + name
                + "','promoimg':'','dynamic_link':'https://l.example/" + name + "','focus':" + focus + "}";
    }

    void launchWith(String config) throws Exception {
        // Cleared again so that launch() waits for the AdManager built from this config, not one
        // left from setup or an earlier launch.
        AdManager.current = null;
        serve("app/info/new/21", config);
        launch();
    }

    void launchWithPromos(String... items) throws Exception {
        AdManager.current = null;
        serve("promo/apps/new/21", "[" + String.join(",", items) + "]");
        launch();
        // The wait ends as soon as at least one item is in the list.
        waitFor(() -> !MainActivity.promoApps.isEmpty());
    }

    List<Integer> intervalAndBanner() {
        // The pair is the ad interval and the banner's visibility, which the config tests compare
        // as one list.
        return asList(AdManager.current.interval, activity.adView.getVisibility());
    }

    Update_App updateScreen(boolean force) {
        // Builds Update_App directly with msg "m" and the force extra, without going through
        // MainActivity.
        return Robolectric.buildActivity(Update_App.class,
                new Intent(app, Update_App.class).putExtra("msg", "m").putExtra("force", force)).setup().get();
    }

    Intent started() {
        return shadowOf(app).getNextStartedActivity();
    }

    /** Config: ad interval, promo counts, banner unless banner1 is 420. */
    @Test
    public void configSetsAdsAndBanner() throws Exception {
        // Version 3 is not newer, so no activity is started; adNetwork and bannerSetting come from
        // adnet 2 and banner1 5.
        launchWith(config(7, 5, 3, 0));
        assertEquals(asList(7, VISIBLE), intervalAndBanner());
        assertEquals(asList(2, 5), asList(MainActivity.adNetwork, MainActivity.bannerSetting));
        assertNull(started());
        waitFor(() -> !ShadowLog.getLogsForTag("data").isEmpty());
        launchWith(config(7, 420, 3, 0));
        // banner1 420 is the one value that hides the banner.
        assertEquals(asList(7, GONE), intervalAndBanner());
    }

    /** Version above 3 opens Update_App; force_update 1 also finishes MainActivity. */
    @Test
    public void newerVersionOpensUpdateScreen() throws Exception {
        for (int force = 0; force < 2; force++) {
            // Version 4 is newer, so each pass starts Update_App; each started() call takes that
            // pass's own intent.
            launchWith(config(4, 1, 4, force));
            Intent update = started();
            assertEquals(Update_App.class.getName(), update.getComponent().getClassName());
            assertEquals("new", update.getStringExtra("msg"));
            assertEquals(force == 1, update.getBooleanExtra("force", false));
            assertEquals(force == 1, activity.isFinishing());
        }
    }

    /** A config missing a key, or a 404: interval 4 and the banner. */
    @Test
    public void badConfigFallsBack() throws Exception {
        // With banner2 missing, neither 9 nor 420 is applied; the defaults of interval 4 and a
        // visible banner show that the whole config is dropped, not partly applied.
        launchWith(config(9, 420, 3, 0).replace("'banner2':1,", ""));
        assertEquals(asList(4, VISIBLE), intervalAndBanner());
        // With the file deleted, the backend has nothing to serve for the config, and the same
        // defaults are expected.
        data.resolve("app/info/new/21").toFile().delete();
        AdManager.current = null;
        launch();
        assertEquals(asList(4, VISIBLE), intervalAndBanner());
    }

    /** Update_App: message, buttons by force, store link or web store page. */
    @Test
    public void updateScreenButtons() throws Exception {
        String page = "details?id=" + app.getPackageName();
        Update_App optional = updateScreen(false);
        assertEquals(asList("m"), texts(optional.findViewById(R.id.textView2)));
        assertEquals(GONE, optional.findViewById(R.id.forupdateBtn).getVisibility());
        optional.findViewById(R.id.updateNow).performClick();
        // checkActivities is still off here, so the market intent is recorded without anything
        // having to handle it.
        assertEquals("market://" + page, started().getDataString());
        optional.findViewById(R.id.updateLater).performClick();
        assertTrue(optional.isFinishing());
        Update_App forced = updateScreen(true);
        View store = forced.findViewById(R.id.forupdateBtn);
        assertEquals(asList(GONE, VISIBLE), asList(forced.findViewById(R.id.updateLater).getVisibility(), store.getVisibility()));
        Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/" + page));
        // A resolver is registered for the web page only; once checkActivities is on, the market
        // intent has no handler and the fallback runs.
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(web, browser);
        shadowOf(app).checkActivities(true);
        store.performClick();
        assertEquals(web.getData(), started().getData());
    }

    /** Promo list: items up to a malformed one, focus 1 sets promoIndex. */
    @Test
    public void promoListReadsUpToMalformedItem() throws Exception {
        // The entry holding only name makes parsing stop, so a and b are kept and d is never read,
        // even though d also has focus 1.
        launchWithPromos(item("a", 0), item("b", 1), "{'name':'c'}", item("d", 1));
        assertEquals(2, MainActivity.promoApps.size());
        assertEquals("b", MainActivity.promoApps.get(1).name);
        assertEquals(1, activity.promoIndex);
    }

    /** More Apps lists promo apps; the button opens an installed app, else the link. */
    @Test
    public void moreAppsOpensInstalledAppOrLink() throws Exception {
        ComponentName main = new ComponentName("com.b", "com.b.Main");
        // Registers a launcher activity for package com.b, so the lookup for b finds it, while
        // com.a has none.
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(main);
        IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(main, launcher);
        launchWithPromos(item("a", 0), item("b", 0));
        menu(R.id.moreMenu);
        // Each row shows the name and then the button: b is installed, so it shows "Open
        // Application", and a shows "Download".
        assertEquals(asList("a", "Download", "b", "Open Application"), texts(top()));
        tap("Open Application");
        assertEquals(main, started().getComponent());
        tap("Download");
        assertEquals("https://l.example/a", started().getDataString());
        var adapter = new MoreAppsAdapter(activity, MainActivity.promoApps);
        var row = (MoreAppsAdapter.MoreAppsViewHolder) adapter.onCreateViewHolder(new FrameLayout(activity), 0);
        // Binding the installed item and then item 0 on the same holder checks that the button
        // label is reset to "Download" when a row is reused.
        adapter.onBindViewHolder(row, 1);
        adapter.onBindViewHolder(row, 0);
        assertEquals("Download", row.downloadButton.getText());
    }

    /** Back on home: leaves without promo apps, else promoIndex's dialog: download, exit. */
    @Test
    public void backShowsPromoDialog() throws Exception {
        launch();
        // The promo list is empty here, so Back leaves without showing the dialog.
        back();
        assertTrue(activity.isFinishing());
        launchWithPromos(item("a", 0), item("b", 1));
        // b has focus 1, so promoIndex is 1 and the dialog describes b.
        back();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(asList("about b"), texts(dialog.findViewById(R.id.promoDesc)));
        dialog.findViewById(R.id.downloadNow).performClick();
        assertEquals("https://l.example/b", started().getDataString());
        // Exit dismisses the dialog and finishes the activity.
        dialog.findViewById(R.id.exitBtn).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(activity.isFinishing());
    }
}
