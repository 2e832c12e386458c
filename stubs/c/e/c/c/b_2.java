// Stand-in for the dynamic links service (written from this app's callers).
package c.e.c.c;

import android.content.Intent;
import android.net.Uri;
import c.e.b.a.m.A;
import c.e.b.a.m.g;

public class b_2 {
    private static final b_2 instance = new b_2();

    private b_2() {}

    public static b_2 b() { return instance; }

    /** A finished task with the link that opened the app: the intent's data, or a null result. */
    public g<c_2> a(Intent intent) {
        Uri data = intent == null ? null : intent.getData();
        // The intent's data is returned as it is, without the lookup the dynamic links service
        // makes.
        return new A<>(data == null ? null : new c_2(data.toString()), null);
    }

    /** A new link builder. */
    public a_2 a() { return new a_2(); }
}
