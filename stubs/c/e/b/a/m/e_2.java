// Stand-in for the Play services tasks' success listener (written from this app's callers).
package c.e.b.a.m;

public interface e_2 {
    void a(Object result);
}
