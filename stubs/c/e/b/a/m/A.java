// Stand-in for the Play services task: here always an already finished one (written from this app's callers).
package c.e.b.a.m;

import android.app.Activity;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

public class A<T> extends g<T> {
    private final T result;
    final Exception exception;
    /** Queued listeners, run by f(). */
    public final Listeners b = new Listeners();

    /** A task finished with this result, or failed with this exception (when not null). */
    public A(T result, Exception exception) {
        this.result = result;
        this.exception = exception;
    }

    @Override
    public g<T> a(Activity activity, e_2 onSuccess) {
        // The activity is ignored, unlike Play services, which drops an activity-scoped listener
        // when that activity stops.
        if (exception == null) i.a.execute(() -> onSuccess.a(result));
        return this;
    }

    @Override
    public T b() {
        // A failed task throws IllegalStateException here, whereas Play services throws
        // RuntimeExecutionException.
        if (exception != null) throw new IllegalStateException("the task failed", exception);
        return result;
    }

    @Override
    public boolean e() {
        return exception == null;
    }

    @Override
    public g<T> a(c_2<T> onComplete) {
        i.a.execute(() -> onComplete.a(this));
        return this;
    }

    /** Runs the queued listeners, as the task is already complete. */
    public void f() {
        List<t<?>> run;
        synchronized (b.queued) {
            run = new ArrayList<>(b.queued);
            b.queued.clear();
        }
        for (t<?> l : run) l.finished(this);
    }

    public static final class Listeners {
        final List<t<?>> queued = new ArrayList<>();

        public void a(t<?> listener) {
            synchronized (queued) { queued.add(listener); }
        }
    }

    /** Keeps listeners for an activity; nothing here ever stops with it. */
    public static final class a_2 {
        private static final Map<Activity, a_2> byActivity = new WeakHashMap<>();
        private final List<t<?>> kept = new ArrayList<>();

        public static synchronized a_2 a(Activity activity) {
            return byActivity.computeIfAbsent(activity, k -> new a_2());
        }

        public synchronized void a(t<?> listener) { kept.add(listener); }
    }
}
