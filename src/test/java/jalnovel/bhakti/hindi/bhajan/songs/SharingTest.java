/*
 * Checks each sharing path that the song screen and the options menu start by reading the intents
 * the activity launched through Robolectric. openSong seeds one album and song, opens it and
 * returns the SongFragment tagged "songPlay", whose icons and progress dialog the tests click and
 * inspect directly. shadowOf(app).checkActivities(true) makes Robolectric start only intents that
 * something resolves, which is how the "not installed" and web-store fallbacks are reached. A test
 * that starts more than one intent must pass over each one with started(), in order.
 */
package jalnovel.bhakti.hindi.bhajan.songs;

import static android.content.Intent.*;
import static java.util.Arrays.asList;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import app.songs.list.ShareLinkCallback;
import app.songs.list.SongFragment;
import c.e.b.a.m.A;
import c.e.c.c.a.q;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import square.hindi.bhajan.bhakti.R;

public class SharingTest extends AppTest {
    /**
     * ID is the store query shared by the market: URI and the web page; STORE is the full web
     * address.
     */
    static final String ID = "details?id=square.hindi.bhajan.bhakti", STORE = "https://play.google.com/store/apps/" + ID;

    SongFragment openSong() {
        db.execSQL("INSERT INTO Album VALUES (?,?,?)", new Object[] {"Test Album", 50, "टेस्ट"});
        song(100, 50, "My Song", "मेरा गीत", 0);
        launch();
        tap("टेस्ट");
        tap("मेरा गीत");
        return (SongFragment) activity.getFragmentManager().findFragmentByTag("songPlay");
    }

    /**
     * Removes and returns the oldest started intent, or null when none is queued, so each call
     * moves to the next one.
     */
    Intent started() { return shadowOf(activity).getNextStartedActivity(); }

    /** WhatsApp icon: wait dialog shows and closes; song text to WhatsApp, else a toast. */
    @Test
    public void whatsAppIconSendsSongTextToWhatsApp() {
        SongFragment song = openSong();
        song.whatsappIcon.performClick();
        // The dialog was created and shown, yet it has closed again by the time performClick
        // returns.
        assertSame(song.progressDialog, ShadowDialog.getLatestDialog());
        assertFalse(song.progressDialog.isShowing());
        Intent send = started();
        assertEquals(ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertEquals("com.whatsapp", send.getPackage());
        // Compared exactly, spaces included: this text has two spaces before "in Pure", while the
        // share-icon text has two after "Quality".
        assertEquals("Listen to My Song and Many more  Hindi Bhakti Songs and Bhajan  in Pure HD Quality " + STORE,
                send.getStringExtra(EXTRA_TEXT));
        // From here only resolvable intents start, and no WhatsApp is registered, so the second
        // click ends in the toast.
        shadowOf(app).checkActivities(true);
        song.whatsappIcon.performClick();
        assertEquals("Whatsapp Not Installed", ShadowToast.getTextOfLatestToast());
    }

    /** Share icon: the song text through a "Share Using" chooser. */
    @Test
    public void shareIconOffersSongTextInChooser() {
        SongFragment song = openSong();
        song.shareIcon.performClick();
        assertFalse(song.progressDialog.isShowing());
        Intent chooser = started();
        assertEquals(ACTION_CHOOSER, chooser.getAction());
        assertEquals("Share Using", chooser.getStringExtra(EXTRA_TITLE));
        Intent send = chooser.getParcelableExtra(EXTRA_INTENT);
        assertEquals("Hindi Old Songs", send.getStringExtra(EXTRA_SUBJECT));
        assertEquals("Listen to My Song and Many more  Hindi Bhakti Songs and Bhajan in Pure HD Quality  " + STORE,
                send.getStringExtra(EXTRA_TEXT));
    }

    /** A short link that returns after Back is shared and kept; a failed one shares the kept link. */
    @Test
    public void lateShortLinkIsSharedAndKept() {
        SongFragment song = openSong();
        back();
        // Built by hand after Back, so its answers come for a song no longer on screen.
        var callback = new ShareLinkCallback(song, false, activity, "My Song", song.progressDialog);
        callback.a(new A<>(new q(Uri.parse("https://links.example/s")), null));
        // Drops the share that the first answer started.
        started();
        callback.a(new A<>(null, new Exception("offline")));
        Intent send = started().getParcelableExtra(EXTRA_INTENT);
        // The second answer carries only an exception, yet its share still ends with the link from
        // the first.
        assertTrue(send.getStringExtra(EXTRA_TEXT).endsWith(" https://links.example/s"));
    }

    /** Menu share: a "choose one" chooser with share text and store link. */
    @Test
    public void shareMenuOffersAppLink() {
        launch();
        menu(R.id.shareMenu);
        Intent chooser = started();
        assertEquals("choose one", chooser.getStringExtra(EXTRA_TITLE));
        Intent send = chooser.getParcelableExtra(EXTRA_INTENT);
        assertEquals("Hindi Bhakti Songs", send.getStringExtra(EXTRA_SUBJECT));
        String text = send.getStringExtra(EXTRA_TEXT);
        // The text is the failure message, so a failing run prints what was actually sent.
        assertTrue(text, text.contains(app.getString(R.string.shareAppText)) && text.contains(STORE));
    }

    /** Menu rate: the market page, else the web store page. */
    @Test
    public void rateMenuOpensMarketElseWebStore() {
        launch();
        menu(R.id.rateMenu);
        Intent market = started();
        assertEquals(ACTION_VIEW, market.getAction());
        assertEquals(Uri.parse("market://" + ID), market.getData());
        int flags = FLAG_ACTIVITY_NO_HISTORY | FLAG_ACTIVITY_NEW_DOCUMENT | FLAG_ACTIVITY_MULTIPLE_TASK;
        // Masking keeps only these three flags, so other flags on the intent don't break the
        // check.
        assertEquals(flags, market.getFlags() & flags);
        shadowOf(app).checkActivities(true);
        // With only resolvable intents starting, the market: URI finds no handler; this handler
        // for the web page lets the fallback start.
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(ACTION_VIEW, Uri.parse(STORE)), new ResolveInfo());
        menu(R.id.rateMenu);
        assertEquals(Uri.parse(STORE), started().getData());
    }

    /** Menu privacy policy: the policy over home; Back returns. */
    @Test
    public void privacyPolicyShowsOverHomeUntilBack() {
        launch();
        menu(R.id.privacyPolicy);
        assertEquals(asList(app.getString(R.string.privacy_policy)), texts(top()));
        back();
        // Home is back, with शिव भजन as its first row.
        assertEquals("शिव भजन", texts(top()).get(0));
    }
}
