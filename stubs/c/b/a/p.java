// Stand-in for the image loading library's request-manager source (written from this app's callers).
package c.b.a;

import android.content.Context;

public class p {
    p() {}

    public n a(Context context) { return new n(); }
}
