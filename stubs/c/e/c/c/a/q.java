// Stand-in for the dynamic links service's built link (written from this app's callers).
package c.e.c.c.a;

import android.net.Uri;

public class q implements c.e.c.c.d_2 {
    public final Uri a;

    public q(Uri link) { a = link; }
}
