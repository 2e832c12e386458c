// Stand-in for the SQLite model library's single condition (written from this app's callers).
package c.g.a.a.f.a;

import java.util.List;

public class m extends p {
    /** The operator. */
    public String a = "=";
    final String column;
    Object value;

    /** column: already quoted. */
    public m(String column) {
        this.column = column;
    }

    public m a(Object value) {
        this.value = value;
        return this;
    }

    @Override
    void sql(StringBuilder sql, List<Object> args) {
        sql.append(column).append(' ').append(a).append(" ?");
        args.add(value);
    }
}
