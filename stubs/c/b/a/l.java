// Stand-in for the image loading library's request: loads the URL over HTTP into the ImageView (written from this app's callers).
package c.b.a;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;
import c.b.a.g.f_2;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;
import java.util.WeakHashMap;

public class l {
    /** The latest request for each view (main thread only), so a slower earlier one cannot overwrite it. */
    private static final Map<ImageView, l> latest = new WeakHashMap<>();
    private final String url;
    private f_2 options = new f_2();

    l(String url) { this.url = url; }

    public l a(f_2 options) {
        this.options = options;
        return this;
    }

    public void a(ImageView view) {
        f_2 o = options;
        if (o.placeholder != null) view.setImageDrawable(o.placeholder);
        if (o.centerCrop) view.setScaleType(ImageView.ScaleType.CENTER_CROP);
        latest.put(view, this);
        Thread t = new Thread(() -> {
            Bitmap bitmap = null;
            try {
                HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
                c.setConnectTimeout(10000);
                c.setReadTimeout(10000);
                try (InputStream in = c.getInputStream()) {
                    if (c.getResponseCode() / 100 == 2) bitmap = BitmapFactory.decodeStream(in);
                } finally {
                    c.disconnect();
                }
            } catch (Exception e) {
                // a failed load shows the error drawable
            }
            Bitmap loaded = bitmap;
            new Handler(Looper.getMainLooper()).post(() -> {
                if (latest.get(view) != this) return;
                latest.remove(view);
                if (loaded != null) view.setImageBitmap(loaded);
                else if (o.error != null) view.setImageDrawable(o.error);
            });
        }, "image-load");
        t.setDaemon(true);
        t.start();
    }
}
