// Stand-in for the Play services tasks' completion listener (written from this app's callers).
package c.e.b.a.m;

public interface c_2<T> {
    void a(g<T> task);
}
