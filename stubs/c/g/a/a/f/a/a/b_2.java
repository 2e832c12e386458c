// Stand-in for the SQLite model library's table column (written from this app's callers).
package c.g.a.a.f.a.a;

import c.g.a.a.f.a.m;

public class b_2<T> implements a_2 {
    public final Class<?> table;
    public final String name;

    public b_2(Class<?> table, String name) {
        this.table = table;
        this.name = name;
    }

    /** "`column` = ?" with the value bound. */
    public m a(T value) {
        return new m(column()).a(value);
    }

    /** A condition on this column; its operator (field a) and value are set afterwards. */
    public m b() {
        return new m(column());
    }

    @Override
    public String column() {
        return "`" + name + "`";
    }
}
