// Stand-in for the SQLite model library's WHERE clause (written from this app's callers).
package c.g.a.a.f.a;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import c.g.a.a.g.a.g;
import c.g.a.a.g.e_2;
import com.raizlabs.android.dbflow.config.FlowManager;

import java.util.ArrayList;
import java.util.List;

public class u<T> {
    /** The conditions, joined with AND; more may be added. */
    public final n e = new n();
    /** ORDER BY terms. */
    public final List<o> g_3 = new ArrayList<>();
    final Class<T> table;
    final q select;
    final r<T> set;

    public u(f_2<T> from, p... conditions) {
        this(from.table, from.select, null, conditions);
    }

    public u(r<T> set, p... conditions) {
        this(set.table, null, set, conditions);
    }

    private u(Class<T> table, q select, r<T> set, p[] conditions) {
        this.table = table;
        this.select = select;
        this.set = set;
        e.a(conditions);
    }

    /** All matching rows. */
    public List<T> g() {
        return rows("");
    }

    /** The first matching row, or null. */
    public T h() {
        List<T> rows = rows(" LIMIT 1");
        return rows.isEmpty() ? null : rows.get(0);
    }

    /** Runs the UPDATE ... SET ... WHERE .... */
    public void d() {
        e_2 adapter = FlowManager.adapter(table);
        List<Object> args = new ArrayList<>();
        StringBuilder sql = new StringBuilder("UPDATE ").append(adapter.h()).append(" SET ");
        set.d.sql(sql, args);
        where(sql, args);
        adapter.database.db.execSQL(sql.toString(), args.toArray());
    }

    /** Whether any row matches. */
    public boolean a(c.g.a.a.g.a.f_2 db) {
        e_2 adapter = FlowManager.adapter(table);
        List<Object> args = new ArrayList<>();
        StringBuilder sql = new StringBuilder("SELECT 1 FROM ").append(adapter.h());
        where(sql, args);
        SQLiteDatabase database = db != null ? db.db : adapter.database.db;
        try (Cursor c = database.rawQuery(sql.append(" LIMIT 1").toString(), strings(args))) {
            return c.moveToFirst();
        }
    }

    private List<T> rows(String limit) {
        e_2 adapter = FlowManager.adapter(table);
        List<Object> args = new ArrayList<>();
        StringBuilder sql = new StringBuilder("SELECT ").append(select == null ? "*" : select.list())
                .append(" FROM ").append(adapter.h());
        where(sql, args);
        for (int i = 0; i < g_3.size(); i++) sql.append(i == 0 ? " ORDER BY " : ", ").append(g_3.get(i).term);
        sql.append(limit);
        List<T> rows = new ArrayList<>();
        try (Cursor c = adapter.database.db.rawQuery(sql.toString(), strings(args))) {
            g row = new g(c);
            while (c.moveToNext()) {
                Object model = adapter.d();
                adapter.a(row, model);
                rows.add(table.cast(model));
            }
        }
        return rows;
    }

    private void where(StringBuilder sql, List<Object> args) {
        if (e.items.isEmpty()) return;
        sql.append(" WHERE ");
        e.sql(sql, args);
    }

    private static String[] strings(List<Object> args) {
        String[] s = new String[args.size()];
        // Every value is bound as text, whereas DBFlow writes values into the SQL itself; against
        // a column without numeric affinity a number then compares as text.
        for (int i = 0; i < s.length; i++) s[i] = args.get(i) == null ? null : args.get(i).toString();
        return s;
    }
}
