// Stand-in for the HTTP request library's request queue: real HTTP with the JDK (written from this app's callers).
package c.a.b;

import android.os.Handler;
import android.os.Looper;
import c.a.b.a.j;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

public class q {
    /** Sends the request on a background thread; the listeners are answered on the main thread. */
    public void a(j request) {
        // One new thread per request, with no cache and no retry, unlike the library's queue.
        Thread t = new Thread(() -> {
            Runnable answer;
            try {
                HttpURLConnection c = (HttpURLConnection) new URL(request.url).openConnection();
                c.setConnectTimeout(10000);
                c.setReadTimeout(10000);
                try {
                    int code = c.getResponseCode();
                    if (code / 100 != 2) throw new IOException("HTTP " + code + " from " + request.url);
                    String body;
                    try (InputStream in = c.getInputStream()) {
                        body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
                    }
                    answer = () -> request.listener.a(body);
                } finally {
                    c.disconnect();
                }
            } catch (IOException | ClassCastException e) {
                answer = () -> request.errorListener.a(new v(e.toString(), e));
            }
            new Handler(Looper.getMainLooper()).post(answer);
        }, "http-request");
        t.setDaemon(true);
        t.start();
    }
}
