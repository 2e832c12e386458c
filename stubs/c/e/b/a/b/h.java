// Stand-in for the analytics service's tracker: hits are logged (written from this app's callers).
package c.e.b.a.b;

import android.util.Log;
import java.util.Map;
import java.util.TreeMap;

public class h {
    private final Map<String, String> params = new TreeMap<>();

    h() {}

    /** Sets a parameter sent with every hit. */
    public synchronized void c(String key, String value) { params.put(key, value); }

    /** Sends a hit: logs it merged with the set parameters. */
    public synchronized void a(Map<String, String> hit) {
        Map<String, String> sent = new TreeMap<>(params);
        sent.putAll(hit);
        Log.i("analytics", sent.toString());
    }
}
