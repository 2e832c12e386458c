// Stand-in for the SQLite model library's UPDATE (written from this app's callers).
package c.g.a.a.f.a;

public class t<T> {
    public final Class<T> b;

    public t(Class<T> table) {
        this.b = table;
    }
}
