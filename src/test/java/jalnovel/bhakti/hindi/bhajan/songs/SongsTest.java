/*
 * Walks the main browsing path: home's albums, an album's song list, the song screen with its
 * more-songs list, Play, Back and the language switch. openAlbum seeds album 50 with songs 100 to
 * 102, where only 100 is a favourite, then opens the album, and the helpers read whatever screen
 * is on top. Names are matched in Hindi until changeLang switches the shown column to English.
 * Screens are told apart by the fragment in R.id.container, by the title and by the back-stack
 * count.
 */
package jalnovel.bhakti.hindi.bhajan.songs;

import static java.util.Arrays.asList;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Fragment;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import app.songs.list.HomeFragment;
import app.songs.list.SongListFragment;
import java.util.HashSet;
import java.util.List;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;
import square.hindi.bhajan.bhakti.R;

public class SongsTest extends AppTest {
    /**
     * Song 100 has fav 1, which gives songScreen a red heart; 101 and 102 have 0, so
     * moreSongLoadsInPlace sees a white one.
     */
    void openAlbum() {
        db.execSQL("INSERT INTO Album VALUES (?,?,?)", new Object[] {"Test Album", 50, "टेस्ट एल्बम"});
        song(100, 50, "Song A", "गीत क", 1);
        song(101, 50, "Song B", "गीत ख", 0);
        song(102, 50, "Song C", "गीत ग", 0);
        launch();
        tap("टेस्ट एल्बम");
    }

    /**
     * The fragment now in R.id.container, which stays the same object when a song reloads in
     * place.
     */
    Fragment topFragment() {
        return activity.getFragmentManager().findFragmentById(R.id.container);
    }

    /**
     * Taps the last row on screen, so the test needn't know which language the album name is shown
     * in.
     */
    void tapLastAlbum() {
        List<String> albums = texts(top());
        tap(albums.get(albums.size() - 1));
    }

    View card(String name) {
        // Two levels up from the name's TextView is taken as the song's card, whose enabled state
        // listOpensSong and backSteps check.
        return (View) find(top(), name).getParent().getParent();
    }

    int heart() {
        return ((TextView) top().findViewById(R.id.favIcon)).getCurrentTextColor();
    }

    /**
     * A set, because the more songs are compared by content and not by order.
     */
    HashSet<String> moreSongs() {
        return new HashSet<>(texts(top().findViewById(R.id.moreSongsRecView)));
    }

    /** Home lists the albums in hindi; a tap opens the album's list over home. */
    @Test
    public void homeOpensAlbum() {
        openAlbum();
        assertNotNull(MainActivity.hindiTypeface);
        assertTrue(topFragment() instanceof SongListFragment);
        Bundle args = topFragment().getArguments();
        assertEquals(50, args.getInt("a_id"));
        assertEquals("Test Album", args.getString("aname"));
        assertEquals("Test Album", activity.getTitle());
        // One entry: the list sits over home, and home is not on the back stack.
        assertEquals(1, activity.getFragmentManager().getBackStackEntryCount());
        ViewGroup container = activity.findViewById(R.id.container);
        // Home's view is still child 0 of the container, under the list, so its rows can be read.
        TextView home = (TextView) find(container.getChildAt(0), "टेस्ट एल्बम");
        assertSame(MainActivity.hindiTypeface, home.getTypeface());
        assertTrue(texts(container.getChildAt(0)).containsAll(asList("शिव भजन", "हनुमान भक्ति")));
    }

    /** The list shows the album's songs two a row; a tap disables the card and opens the song. */
    @Test
    public void listOpensSong() {
        openAlbum();
        // song_rec's first child is the column of rows: with three songs two a row, row 0 holds
        // two cards and row 1 holds one.
        ViewGroup rows = (ViewGroup) ((ViewGroup) top().findViewById(R.id.song_rec)).getChildAt(0);
        assertEquals(2, ((ViewGroup) rows.getChildAt(0)).getChildCount());
        assertEquals(asList("गीत क", "गीत ख", "गीत ग"), texts(rows));
        View card = card("गीत ख");
        tap("गीत ख");
        // The tapped card stays disabled while the song is open; backSteps checks it is enabled
        // again after Back.
        assertFalse(card.isEnabled());
        Bundle args = activity.getFragmentManager().findFragmentByTag("songPlay").getArguments();
        assertEquals(101, args.getInt("sid"));
        // The video id vid101 for song 101 is what Play later sends to YouTube.
        assertEquals("vid101", args.getString("vid"));
        assertEquals("Test Album", args.getString("aname"));
        assertEquals(50, args.getInt("aid"));
        // The default is true, so false proves the argument was put and not merely missing.
        assertFalse(args.getBoolean("fav", true));
        assertEquals(2, activity.getFragmentManager().getBackStackEntryCount());
    }

    /** The song screen: hindi title, red heart for a favourite, the album's songs below. */
    @Test
    public void songScreen() {
        openAlbum();
        tap("गीत क");
        assertEquals("गीत क", activity.getTitle());
        assertEquals(Color.RED, heart());
        // Opened from an album, the more songs include the open song itself.
        assertEquals(new HashSet<>(asList("गीत क", "गीत ख", "गीत ग")), moreSongs());
    }

    /** A more-songs row loads that song in the same screen. */
    @Test
    public void moreSongLoadsInPlace() {
        openAlbum();
        tap("गीत क");
        Fragment song = topFragment();
        tap("गीत ख");
        // The same fragment object, so the song was swapped without a new screen.
        assertSame(song, topFragment());
        assertEquals("गीत ख", activity.getTitle());
        assertEquals(Color.WHITE, heart());
    }

    /** Play opens the video in YouTube, or toasts when nothing handles it. */
    @Test
    public void play() {
        openAlbum();
        tap("गीत ख");
        tap("Play");
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("vnd.youtube:vid101", intent.getDataString());
        assertEquals("vid101", intent.getStringExtra("VIDEO_ID"));
        assertTrue(intent.getBooleanExtra("force_fullscreen", false));
        // From here only resolvable intents start, and no YouTube handler is registered, so the
        // next Play toasts.
        shadowOf(app).checkActivities(true);
        tap("Play");
        assertEquals("YouTube not Found", ShadowToast.getTextOfLatestToast());
    }

    /** Back goes song, list (card enabled again), home. */
    @Test
    public void backSteps() {
        openAlbum();
        View card = card("गीत ख");
        tap("गीत ख");
        back();
        assertEquals("Test Album", activity.getTitle());
        assertTrue(topFragment() instanceof SongListFragment);
        assertTrue(card.isEnabled());
        back();
        assertEquals("Hindi Bhakti Songs", activity.getTitle());
        assertNotNull(find(top(), "टेस्ट एल्बम"));
        // Zero entries, since home is not on the back stack.
        assertEquals(0, activity.getFragmentManager().getBackStackEntryCount());
    }

    /** changeLang flips the names, toasts and pops to home; a second switch goes back. */
    @Test
    public void changeLanguage() {
        openAlbum();
        tap("गीत क");
        menu(R.id.changeLang);
        assertEquals("Selected English", ShadowToast.getTextOfLatestToast());
        // changeLang pops the whole back stack, even from the song screen.
        assertEquals(0, activity.getFragmentManager().getBackStackEntryCount());
        assertTrue(topFragment() instanceof HomeFragment);
        tapLastAlbum();
        assertEquals(asList("Song A", "Song B", "Song C"), texts(top()));
        // The English names are not set in the Hindi typeface.
        assertNotSame(MainActivity.hindiTypeface, ((TextView) find(top(), "Song A")).getTypeface());
        tap("Song A");
        assertEquals("Song A", activity.getTitle());
        assertEquals(new HashSet<>(asList("Song A", "Song B", "Song C")), moreSongs());
        menu(R.id.changeLang);
        assertEquals("Selected Hindi", ShadowToast.getTextOfLatestToast());
        // The second switch popped to home again, so the album is tapped afresh.
        tapLastAlbum();
        assertEquals(asList("गीत क", "गीत ख", "गीत ग"), texts(top()));
    }
}
