// Stand-in for the crash reporting service: reports nothing (written from this app's callers).
package d.a.a.a;

import android.content.Context;

public class f_2 {
    private f_2() {}

    public static f_2 a(Context context, Object... kits) { return new f_2(); }
}
