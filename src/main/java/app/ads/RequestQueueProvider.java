/*
 * Lazily created, process-wide holder of one q instance; the synchronized getter keeps two threads
 * from each creating a provider.
 */
package app.ads;

import android.content.Context;

import c.a.b.q;

/**
 * One request queue for the whole app.
 */
public class RequestQueueProvider {

    private static RequestQueueProvider instance;
    private final q requestQueue = new q();

    public static synchronized RequestQueueProvider getInstance(Context context) {
        if (instance == null) {
            instance = new RequestQueueProvider();
        }
        return instance;
    }

    public q getRequestQueue() {
        return requestQueue;
    }
}
