// Stand-in for the ads service's interstitial ad: no ad ever fills (written from this app's callers).
package c.e.b.a.a;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class g_2 {
    private a_2 listener;
    public final Ad a = new Ad();

    public g_2(Context context) {}

    /** Sets the ad unit id (unused: nothing is ever fetched). */
    public void a(String unitId) {}

    public void a(a_2 listener) { this.listener = listener; }

    public final class Ad {
        /** Loaded: never. */
        public boolean a() { return false; }

        /** Shows the ad: there is none. */
        public void b() {}

        /** Loads: reports no fill (3) on the main thread to the listener set then. */
        public void a(c_2 request) {
            new Handler(Looper.getMainLooper()).post(() -> {
                if (listener != null) listener.a(3);
            });
        }
    }
}
