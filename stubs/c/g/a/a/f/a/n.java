// Stand-in for the SQLite model library's group of conditions (written from this app's callers).
package c.g.a.a.f.a;

import java.util.ArrayList;
import java.util.List;

public class n extends p {
    final List<p> items = new ArrayList<>();
    /** " AND " in a WHERE; ", " in a SET. */
    String separator = " AND ";

    public static n e() {
        return new n();
    }

    public n() {
    }

    public n a(p condition) {
        items.add(condition);
        return this;
    }

    public n a(p[] conditions) {
        for (p c : conditions) items.add(c);
        return this;
    }

    @Override
    void sql(StringBuilder sql, List<Object> args) {
        for (int i = 0; i < items.size(); i++) {
            if (i > 0) sql.append(separator);
            p c = items.get(i);
            if (c instanceof n) {
                sql.append('(');
                c.sql(sql, args);
                sql.append(')');
            } else {
                c.sql(sql, args);
            }
        }
    }
}
