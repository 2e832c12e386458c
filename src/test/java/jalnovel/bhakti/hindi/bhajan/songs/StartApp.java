/*
 * Replaces the backend that AppTest runs with one on the fixed port 8321, points the app at it
 * through the "backend" preference, then launches and lets two seconds of main-looper time pass so
 * that HTTP answers posted from background threads are delivered. It then prints the top screen's
 * rows and draws the decor view into a bitmap. The preference must be written before launch() for
 * the first requests to use it.
 */
package jalnovel.bhakti.hindi.bhajan.songs;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import backend.BackendServer;
import java.io.FileOutputStream;
import java.time.Duration;
import java.nio.file.Paths;
import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start command (kept out of the test suite): runs the app in Robolectric against the backend
 * stand-in serving stubs/backend/data on 127.0.0.1:8321, prints the home screen and saves
 * target/home.png.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp extends AppTest {
    @Test
    public void start() throws Exception {
        // Stops the running backend at once (delay 0) before the new one takes the port.
        backend.stop(0);
        backend = BackendServer.start(Paths.get("stubs/backend/data"), 8321);
        // commit() writes the value synchronously, so it is in place when launch() runs.
        app.getSharedPreferences(app.getPackageName(), 0).edit().putString("backend", "http://127.0.0.1:8321").commit();
        launch();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        System.out.println("Title: " + activity.getTitle());
        for (String row : texts(top())) {
            System.out.println("  " + row);
        }
        View decor = activity.getWindow().getDecorView();
        // The bitmap takes the decor view's laid-out size; the NATIVE graphics mode makes draw()
        // render real pixels.
        Bitmap screen = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(screen));
        try (FileOutputStream out = new FileOutputStream("target/home.png")) {
            // Quality 100 has no effect on PNG, which is lossless.
            screen.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: target/home.png");
    }
}
