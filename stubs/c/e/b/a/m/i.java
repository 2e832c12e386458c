// Stand-in for the Play services tasks' executors (written from this app's callers).
package c.e.b.a.m;

import android.os.Handler;
import android.os.Looper;
import java.util.concurrent.Executor;

public final class i {
    private i() {}

    /** Runs each command on the main thread. */
    public static final Executor a = command -> new Handler(Looper.getMainLooper()).post(command);
}
