// Stand-in for the Play services task (written from this app's callers).
package c.e.b.a.m;

import android.app.Activity;

public abstract class g<T> {
    /** Adds a success listener. */
    public abstract g<T> a(Activity activity, e_2 onSuccess);

    /** The result. */
    public abstract T b();

    /** Whether the task finished with a result. */
    public abstract boolean e();

    /** Adds a completion listener. */
    public abstract g<T> a(c_2<T> onComplete);
}
