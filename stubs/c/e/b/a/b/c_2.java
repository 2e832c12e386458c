// Stand-in for the analytics service (written from this app's callers).
package c.e.b.a.b;

import android.content.Context;

public class c_2 {
    private c_2() {}

    public static c_2 a(Context context) { return new c_2(); }

    /** A tracker (the configuration resource is not read). */
    public h a(int xmlRes) { return new h(); }
}
