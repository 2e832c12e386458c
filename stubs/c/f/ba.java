// Stand-in for the push notifications service: nothing arrives by itself (written from this app's callers).
package c.f;

import android.content.Context;
import org.json.JSONObject;

public class ba {
    private static volatile f_2 openHandler;
    private static final g_2 settings = new g_2();

    private ba() {}

    public static a_2 e(Context context) { return new a_2(); }

    public static g_2 i() { return settings; }

    /** What the service does when the user opens a notification: hands it to the kept handler. */
    public static void a(JSONObject data, String launchUrl) {
        f_2 handler = openHandler;
        if (handler != null) handler.a(new H(new I(data, launchUrl)));
    }

    public enum h { None, InAppAlert, Notification }

    public interface f_2 { void a(H opened); }

    public static class g_2 {
        public boolean h_3;
    }

    public static class a_2 {
        public h i;
        public boolean f;
        /** The notification-opened handler. */
        public f_2 b;

        /** Starts the service: keeps the handler. */
        public void a() { openHandler = b; }
    }
}
