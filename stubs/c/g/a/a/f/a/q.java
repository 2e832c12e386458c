// Stand-in for the SQLite model library's SELECT (written from this app's callers).
package c.g.a.a.f.a;

import c.g.a.a.f.a.a.a_2;

public class q {
    final a_2[] columns;

    public q(a_2... columns) {
        this.columns = columns;
    }

    /** The selected columns, or * when none are given. */
    String list() {
        if (columns == null || columns.length == 0) return "*";
        StringBuilder sb = new StringBuilder();
        for (a_2 c : columns) sb.append(sb.length() > 0 ? ", " : "").append(c.column());
        return sb.toString();
    }
}
