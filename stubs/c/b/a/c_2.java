// Stand-in for the image loading library (written from this app's callers).
package c.b.a;

import android.content.Context;

public class c_2 {
    private static final c_2 instance = new c_2();
    public final p h = new p();

    private c_2() {}

    public static c_2 b(Context context) { return instance; }

    /** A request manager. */
    public static n c(Context context) { return new n(); }
}
