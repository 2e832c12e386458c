// Stand-in for the Play services tasks' failure-listener entry (written from this app's callers).
package c.e.b.a.m;

import java.util.concurrent.Executor;

public class t<T> {
    private final Executor executor;
    private final d_2 listener;

    public t(Executor executor, d_2 listener) {
        this.executor = executor;
        this.listener = listener;
    }

    /** Told the task finished: reports its exception, if it failed. */
    void finished(A<?> task) {
        Exception e = task.exception;
        if (e != null) executor.execute(() -> listener.a(e));
    }
}
