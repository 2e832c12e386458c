/*
 * Covers the ways a song or screen opens outside normal browsing: the ad step on every fourth song
 * tap, a "sid" extra, song links, opened notifications, an offline start and the opening rate
 * dialog. The @Before method seeds album 50 with songs 100 and 101, and home() is the shared check
 * that no song screen is up and that the album row shows. Delayed steps run only when the test
 * idles Robolectric's main looper, so each timed assertion is made both before and after the idle.
 */
package jalnovel.bhakti.hindi.bhajan.songs;

import static android.content.Intent.*;
import static java.util.Arrays.asList;
import static java.util.concurrent.TimeUnit.SECONDS;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.net.*;
import app.ads.AdManager;
import app.songs.list.SongFragment;
import c.f.ba;
import java.util.HashSet;
import org.json.JSONObject;
import org.junit.*;
import org.robolectric.Robolectric;
import org.robolectric.shadows.*;

public class StartPathsTest extends AppTest {
    @Before
    public void album() {
        db.execSQL("INSERT INTO Album VALUES (?,?,?)", new Object[] {"Ram Bhajan", 50, "राम भजन"});
        song(100, 50, "Ram Dhun", "राम धुन", 0);
        song(101, 50, "Ram Stuti", "राम स्तुति", 0);
    }

    SongFragment songPlay() {
        return (SongFragment) activity.getFragmentManager().findFragmentByTag("songPlay");
    }

    void home() {
        assertNull(songPlay());
        assertEquals("Hindi Bhakti Songs", activity.getTitle());
        assertTrue(texts(top()).contains("राम भजन"));
    }

    Intent link(String query) {
        // An explicit intent to MainActivity that carries the page link, with the query appended,
        // as its data.
        return new Intent(ACTION_VIEW, Uri.parse("https://www.musicportal.example/hindibhakti.php" + query), app, MainActivity.class);
    }

    /** Every 4th song tap shows the ad dialog; the song opens 2000 ms later. */
    @Test
    public void everyFourthSongTapWaitsForTheAdStep() {
        launch();
        tap("राम भजन");
        // Taps one to three open the song at once; each Back returns to the list for the next tap.
        for (int n = 1; n < 4; n++) {
            tap("राम धुन");
            assertNotNull(songPlay());
            back();
        }
        tap("राम धुन");
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("Please Wait, Showing ad", shadowOf(dialog).getTitle().toString());
        assertTrue(dialog.isShowing());
        assertNull(songPlay());
        // Two seconds of main-looper time runs the delayed open that the fourth tap scheduled.
        ShadowLooper.idleMainLooper(2, SECONDS);
        assertFalse(dialog.isShowing());
        assertNotNull(songPlay());
        assertNotNull(AdManager.interstitialAd);
    }

    /** Before any config the ad step answers at once; after onDestroy never. */
    @Test
    public void adStepBeforeConfigAndAfterDestroy() {
        // An array, so the lambda can write to it.
        boolean[] answered = {false};
        AdManager.showAd(r -> answered[0] = true);
        assertTrue(answered[0]);
        var started = Robolectric.buildActivity(MainActivity.class).setup();
        // Later calls go through the AdManager.current that the started activity sets.
        waitFor(() -> AdManager.current != null);
        // answered is reset before each call, so after the loop it reflects only the fourth, which
        // is the call that defers its answer.
        for (int n = 0; n < 4; n++) {
            answered[0] = false;
            AdManager.showAd(r -> answered[0] = true);
        }
        started.destroy();
        // Idling past the two-second delay still brings no answer once the activity is destroyed.
        ShadowLooper.idleMainLooper(2, SECONDS);
        assertFalse(answered[0]);
    }

    /** The banner gets no ad and its failure code is logged under "data". */
    @Test
    public void bannerLogsNoFill() {
        launch();
        // Idling first lets the banner's load fail before the log is read.
        idle();
        assertEquals("3", ShadowLog.getLogsForTag("data").get(0).msg);
    }

    /** A "sid" extra opens that song with its album; an unknown one leaves home. */
    @Test
    public void sidExtraOpensTheSong() {
        launch(new Intent(app, MainActivity.class).putExtra("sid", 100));
        SongFragment song = songPlay();
        assertEquals("राम धुन", activity.getTitle());
        var args = song.getArguments();
        // On this path the album name argument is the app title and not "Ram Bhajan", while aid is
        // still the song's album 50.
        assertEquals("Hindi Bhakti Songs", args.getString("aname"));
        assertEquals(50, args.getInt("aid"));
        assertFalse(args.getBoolean("fav", true));
        // The more songs are album 50's songs, the opened one included.
        assertEquals(new HashSet<>(asList("राम धुन", "राम स्तुति")), new HashSet<>(texts(song.moreSongsView)));
        back();
        home();
        // 999 matches no song, so home stays up.
        launch(new Intent(app, MainActivity.class).putExtra("sid", 999));
        home();
        SongFragment unknown = new SongFragment();
        unknown.setArguments(new Intent().putExtra("sid", 999).getExtras());
        activity.getFragmentManager().beginTransaction().add(unknown, "unknown").commitNow();
        // A fragment added by hand with an unknown sid loads no song and throws nothing.
        assertNull(unknown.song);
    }

    /** A shared song link opens that song; one without a known sid leaves home. */
    @Test
    public void deepLinkOpensTheSong() {
        // No query, an unknown sid and a non-numeric one all leave home up.
        for (String query : asList("", "?sid=999", "?sid=abc")) {
            launch(link(query));
            home();
        }
        launch(link("?sid=100"));
        assertEquals("राम धुन", activity.getTitle());
        assertNotNull(songPlay());
        back();
        home();
    }

    /** An opened notification starts the song, its URL or the app, or nothing. */
    @Test
    public void openedNotificationStartsWhatItCarries() throws Exception {
        ShadowApplication shadow = shadowOf(app);
        String main = MainActivity.class.getName();
        ba.a(new JSONObject("{\"sid\":\"7\"}"), null);
        Intent started = shadow.getNextStartedActivity();
        assertEquals(main, started.getComponent().getClassName());
        // The JSON string "7" arrives as the int extra 7.
        assertEquals(7, started.getIntExtra("sid", 0));
        // Compared whole, so these must be the only flags.
        assertEquals(FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_REORDER_TO_FRONT, started.getFlags());
        ba.a(new JSONObject("{\"x\":\"7\"}"), null);
        ba.a(new JSONObject("{\"sid\":\"abc\"}"), null);
        // Neither a missing sid nor a non-numeric one started anything, so a single null check
        // covers both calls.
        assertNull(shadow.getNextStartedActivity());
        ba.a(null, "https://news.example/a");
        started = shadow.getNextStartedActivity();
        assertEquals(ACTION_VIEW, started.getAction());
        assertEquals("https://news.example/a", started.getDataString());
        ba.a(null, null);
        assertEquals(main, shadow.getNextStartedActivity().getComponent().getClassName());
        ba.a(null, "");
        // An empty URL starts nothing, while a null one starts the main activity.
        assertNull(shadow.getNextStartedActivity());
    }

    /** With no network: toast "No Internet", finish, no dialog. */
    @Test
    public void offlineStartFinishes() {
        // A null active network puts the device offline.
        shadowOf((ConnectivityManager) app.getSystemService("connectivity")).setActiveNetworkInfo(null);
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals("No Internet", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
        // No dialog at all, not even the rate dialog a normal start shows.
        assertNull(ShadowDialog.getLatestDialog());
    }

    /** Start shows the closable rate dialog and sends the "Main" screen hit. */
    @Test
    public void startShowsRateDialogAndSendsMainHit() {
        launch();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof c.c.a.i && dialog.isShowing());
        // Closed through the dialog's button showing "Close".
        find(dialog.getWindow().getDecorView(), "Close").performClick();
        assertFalse(dialog.isShowing());
        assertTrue(ShadowLog.getLogsForTag("analytics").get(0).msg.contains("&cd=Main"));
    }
}
