// Stand-in for the support library's checks and font loading (written from this app's callers).
package a.a.b.b;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Handler;
import android.util.TypedValue;

public final class c_2 {
    private c_2() {}

    /** Throws NullPointerException(message) when obj is null, else returns it. */
    public static <T> T a(T obj, String message) {
        if (obj == null) throw new NullPointerException(message);
        return obj;
    }

    /** The font resource's Typeface; the other arguments are not used. */
    public static Typeface a(Context context, int fontRes, TypedValue value, int style, Object callback,
                             Handler handler, boolean fromLayout) {
        return context.getResources().getFont(fontRes);
    }
}
