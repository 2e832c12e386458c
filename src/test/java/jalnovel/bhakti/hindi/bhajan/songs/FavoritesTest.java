/*
 * Tests the favourite heart on the song screen and the Favourites menu through the running
 * activity, checking both the fav column read back with fav(id) and what the screen shows. Each
 * test seeds album 50 with up to three songs through songs(...), launches, and moves by tapping
 * visible names. The Hindi names are shown until changeLang switches the lists to the English
 * column, which the last step of favouritesMenuListsFavouriteSongs relies on.
 */
package jalnovel.bhakti.hindi.bhajan.songs;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import android.widget.TextView;
import app.songs.list.FavoritesFragment;
import app.songs.list.SongFragment;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import square.hindi.bhajan.bhakti.R;

public class FavoritesTest extends AppTest {
    /**
     * Each argument is one song's fav value, so songs(0, 1, 0) seeds ids 100, 101 and 102 with fav
     * 0, 1 and 0; a fourth argument would overrun names with ArrayIndexOutOfBoundsException.
     */
    private void songs(int... favs) {
        db.execSQL("INSERT INTO Album VALUES (?,?,?)", new Object[] {"Fav Album", 50, "पसंद"});
        String[][] names = {{"One", "एक"}, {"Two", "दो"}, {"Three", "तीन"}};
        for (int i = 0; i < favs.length; i++) song(100 + i, 50, names[i][0], names[i][1], favs[i]);
    }

    /**
     * Looked up again on every call by its text "Favourite" under top(), so each assertion reads
     * the heart now on screen.
     */
    private TextView heart() {
        return (TextView) find(top(), "Favourite");
    }

    private List<Integer> favIds() {
        List<Integer> ids = new ArrayList<>();
        // Reads ids 1 to 9, then the update jumps from 9 to 100 and the loop ends after 102; ids
        // 10 to 99 are never read. With songs(0, 1, 0) and one tap on song 100 it returns [100,
        // 101].
        for (int id = 1; id < 103; id = id == 9 ? 100 : id + 1) if (fav(id) == 1) ids.add(id);
        return ids;
    }

    /** The heart stores fav 1 (red), a second tap stores 0 (white). */
    @Test
    public void heartTogglesFavInTheDatabase() {
        songs(0);
        launch();
        tap("पसंद");
        tap("एक");
        heart().performClick();
        assertEquals(1, fav(100));
        assertEquals(Color.RED, heart().getCurrentTextColor());
        heart().performClick();
        assertEquals(0, fav(100));
        assertEquals(Color.WHITE, heart().getCurrentTextColor());
    }

    /** The UPDATE changes the shown song's row and no other. */
    @Test
    public void heartUpdatesOnlyTheShownSong() {
        songs(0, 1, 0);
        launch();
        tap("पसंद");
        tap("एक");
        heart().performClick();
        // Only 100 changed: 101 was already 1 and 102 stays 0.
        assertEquals(asList(100, 101), favIds());
        heart().performClick();
        assertEquals(asList(101), favIds());
    }

    /** The menu opens "favfrag" over the current screen listing fav=1 songs by the language flag; none gives an empty list. */
    @Test
    public void favouritesMenuListsFavouriteSongs() {
        songs(0, 0, 0);
        launch();
        tap("पसंद");
        menu(R.id.favMenu);
        assertEquals("Favourites", activity.getTitle());
        assertTrue(activity.getFragmentManager().findFragmentByTag("favfrag") instanceof FavoritesFragment);
        assertEquals(asList(), texts(top()));
        // Two entries: the album's list and favfrag, both added over home.
        assertEquals(2, activity.fragmentManager.getBackStackEntryCount());
        back();
        assertEquals(asList("एक", "दो", "तीन"), texts(top()));
        // Written straight to the database, so the next menu(R.id.favMenu) only shows it if the
        // list is read when it opens.
        db.execSQL("UPDATE Songs SET fav = 1 WHERE id IN (100, 102)");
        menu(R.id.favMenu);
        assertEquals(asList("एक", "तीन"), texts(top()));
        menu(R.id.changeLang);
        menu(R.id.favMenu);
        // The same two rows, now under their English names.
        assertEquals(asList("One", "Three"), texts(top()));
    }

    /** A favourite opens with "fav" true; its more songs are the other favourites. */
    @Test
    public void favouriteOpensSongWithTheOtherFavourites() {
        songs(1, 1, 1);
        launch();
        menu(R.id.favMenu);
        tap("दो");
        SongFragment shown = (SongFragment) activity.getFragmentManager().findFragmentByTag("songPlay");
        assertTrue(shown.getArguments().getBoolean("fav"));
        assertEquals("दो", activity.getTitle());
        // The screen's buttons come first, then the more songs; दो itself is left out here, while
        // a song opened from an album lists itself.
        assertEquals(asList("Play", "Favourite", "WhatsApp", "Share", "एक", "तीन"), texts(top()));
    }

    /** Un-hearting a song opened from the favourites drops it from the list Back returns to. */
    @Test
    public void unheartingUpdatesTheFavouritesList() {
        songs(1, 0, 1);
        launch();
        menu(R.id.favMenu);
        tap("एक");
        heart().performClick();
        back();
        // After Back the list no longer holds एक, now fav 0, so only तीन remains.
        assertEquals(asList("तीन"), texts(top()));
        assertEquals("Favourites", activity.getTitle());
    }
}
