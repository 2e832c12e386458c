// Stand-in for the SQLite model library's statement (written from this app's callers).
package c.g.a.a.g.a;

import android.database.sqlite.SQLiteStatement;

public class d_2 {
    public final SQLiteStatement statement;

    public d_2(SQLiteStatement statement) {
        this.statement = statement;
    }

    /** Binds a string, or null. */
    public void b(int index, String value) {
        if (value == null) statement.bindNull(index);
        else statement.bindString(index, value);
    }

    public void a(int index, long value) {
        statement.bindLong(index, value);
    }
}
