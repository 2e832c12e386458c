// Stand-in for the SQLite model library's FROM (written from this app's callers).
package c.g.a.a.f.a;

public class f_2<T> {
    final q select;
    final Class<T> table;

    public f_2(q select, Class<T> table) {
        this.select = select;
        this.table = table;
    }
}
