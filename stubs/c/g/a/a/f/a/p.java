// Stand-in for the SQLite model library's SQL condition (written from this app's callers).
package c.g.a.a.f.a;

import java.util.List;

public abstract class p {
    /** Appends this condition's SQL to sql and its values, in order, to args. */
    abstract void sql(StringBuilder sql, List<Object> args);
}
