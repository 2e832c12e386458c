/*
 * Robolectric base for the tests. Before each test it resets AdManager's statics, starts a
 * file-backed backend on a free port, points the app's "backend" preference at it and opens
 * songs.db; after each test it stops both. launch() builds MainActivity and pumps the main looper
 * until the config has produced an AdManager. The view helpers walk the top screen's view tree for
 * texts and taps, and song/fav write and read Songs rows directly in the database.
 */
package jalnovel.bhakti.hindi.bhajan.songs;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.ads.AdManager;
import backend.BackendServer;
import com.sun.net.httpserver.HttpServer;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import square.hindi.bhajan.bhakti.R;

/** The tests' one helper: a backend stand-in per test, launching, the screen's rows, database rows. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    /**
     * Default config: int1count 4 sets the ad interval, and version 3 opens no update screen
     * (BackendTest shows that only a higher version does). org.json accepts the single-quoted
     * strings.
     */
    static final String CONFIG = "[{'int1count':4,'adnet':0,'banner1':1,'banner2':1,'version':3,'force_update':0,'update_message':'hi'}]";
    Application app;
    MainActivity activity;
    HttpServer backend;
    Path data;
    SQLiteDatabase db;

    @Before
    public void startBackend() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // These statics outlive a single test in the same JVM. If current were left over from an
        // earlier test, launch's wait would end at once.
        AdManager.current = null;
        AdManager.interstitialAd = null;
        AdManager.appContext = null;
        data = Files.createTempDirectory("backend");
        // Port 0 is passed here, so the URL below has to read the real port from
        // backend.getAddress().
        backend = BackendServer.start(data, 0);
        // Every test starts with a valid config and an empty promo array; a test replaces them
        // with serve before calling launch.
        serve("app/info/new/21", CONFIG);
        serve("promo/apps/new/21", "[]");
        // commit() writes the value synchronously, so it is stored before the activity reads the
        // preference.
        app.getSharedPreferences(app.getPackageName(), 0).edit()
                .putString("backend", "http://127.0.0.1:" + backend.getAddress().getPort()).commit();
        // OPEN_READWRITE without CREATE_IF_NECESSARY, so songs.db must already exist at the app's
        // database path or the open fails.
        db = SQLiteDatabase.openDatabase(app.getDatabasePath("songs.db").getPath(), null, SQLiteDatabase.OPEN_READWRITE);
    }

    @After
    public void stopBackend() {
        backend.stop(0);
        db.close();
    }

    /** The backend answers GET /path with body. */
    void serve(String path, String body) throws Exception {
        // The path is relative to the backend's data directory. Missing directories are created,
        // and an existing file is overwritten, so calling serve again on the same path replaces
        // the body.
        Path file = data.resolve(path);
        Files.createDirectories(file.getParent());
        Files.write(file, body.getBytes(UTF_8));
    }

    /** Starts MainActivity as the launcher does (or with the intent) and waits for the config. */
    MainActivity launch(Intent... intent) {
        // Only the first of the varargs intents is used; any others are ignored.
        Intent start = intent.length > 0 ? intent[0] : new Intent(app, MainActivity.class);
        activity = Robolectric.buildActivity(MainActivity.class, start).setup().get();
        // BackendTest shows a missing or broken config still leaves an AdManager with interval 4,
        // so this wait also ends on those paths.
        waitFor(() -> AdManager.current != null);
        return activity;
    }

    void waitFor(BooleanSupplier done) {
        // Ten-second deadline. idle() always returns true; it sits in the loop condition only to
        // drain the main looper before each check of done.
        long end = System.currentTimeMillis() + 10000;
        while (idle() && !done.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            try {
                // The short sleep gives the backend's threads time to answer between looper
                // drains.
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    boolean idle() {
        shadowOf(Looper.getMainLooper()).idle();
        return true;
    }

    /** The screen on top of the fragment container. */
    ViewGroup top() {
        ViewGroup container = activity.findViewById(R.id.container);
        // add stacks each fragment's view as a new child, so the last child is the screen most
        // recently opened.
        return (ViewGroup) container.getChildAt(container.getChildCount() - 1);
    }

    /** The texts shown under root, in order. */
    static List<String> texts(View root) {
        List<String> texts = new ArrayList<>();
        if (root instanceof TextView) {
            texts.add(((TextView) root).getText().toString());
        }
        // Depth-first and in child order, so the texts come out in the order the views are laid
        // out in the tree.
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            texts.addAll(texts(((ViewGroup) root).getChildAt(i)));
        }
        return texts;
    }

    /** Taps the row (or button) showing text on the top screen. */
    void tap(String text) {
        View view = find(top(), text);
        // Climbs from the matching text up to the first ancestor that has a click listener. If
        // text is not shown, find returns null and this line throws NullPointerException.
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
        idle();
    }

    /** The view under root showing exactly text, or null. */
    static View find(View root, String text) {
        if (root instanceof TextView && ((TextView) root).getText().toString().equals(text)) {
            return root;
        }
        View found = null;
        // Stops at the first match in depth-first order, so when several views show the same text,
        // the earliest one is tapped.
        for (int i = 0; found == null && root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            found = find(((ViewGroup) root).getChildAt(i), text);
        }
        return found;
    }

    void menu(int id) {
        shadowOf(activity).clickMenuItem(id);
        idle();
    }

    void back() {
        activity.onBackPressed();
        idle();
    }

    void song(int id, int album, String name, String hindi, int fav) {
        // The values are positional, so they must follow the Songs table's column order: youtube,
        // album, name, id, hindi, fav. youtube holds the Base64 of "vid" plus the id, written with
        // NO_WRAP so the stored value has no newline.
        db.execSQL("INSERT INTO Songs VALUES (?,?,?,?,?,?)", new Object[] {
                Base64.encodeToString(("vid" + id).getBytes(UTF_8), Base64.NO_WRAP), album, name, id, hindi, fav});
    }

    int fav(int id) {
        try (Cursor row = db.rawQuery("SELECT fav FROM Songs WHERE id = ?", new String[] {String.valueOf(id)})) {
            // moveToFirst's result is not checked, so an id that is not in the table makes getInt
            // fail on the empty cursor. try-with-resources closes the cursor either way.
            row.moveToFirst();
            return row.getInt(0);
        }
    }
}
