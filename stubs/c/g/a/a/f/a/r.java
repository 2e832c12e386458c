// Stand-in for the SQLite model library's SET (written from this app's callers).
package c.g.a.a.f.a;

public class r<T> {
    /** The assignments, comma-separated. */
    public final n d = new n();
    final Class<T> table;

    public r(t<T> update, Class<T> table) {
        this.table = table;
        d.separator = ", ";
    }
}
