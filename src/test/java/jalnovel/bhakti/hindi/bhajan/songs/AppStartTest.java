/*
 * Launches the app against AppTest's default config and checks the activity title and the three
 * album rows, shown as Hindi text in table order.
 */
package jalnovel.bhakti.hindi.bhajan.songs;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import org.junit.Test;

public class AppStartTest extends AppTest {
    @Test
    public void homeListsTheShippedAlbums() {
        launch();
        assertEquals("Hindi Bhakti Songs", activity.getTitle());
        assertEquals(Arrays.asList("शिव भजन", "कृष्ण भजन", "हनुमान भक्ति"), texts(top()));
    }
}
