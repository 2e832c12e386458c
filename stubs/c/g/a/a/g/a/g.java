// Stand-in for the SQLite model library's cursor wrapper (written from this app's callers).
package c.g.a.a.g.a;

import android.database.Cursor;

public class g {
    public final Cursor cursor;

    public g(Cursor cursor) {
        this.cursor = cursor;
    }

    /** The column's string, or null when it is null or not selected. */
    public String b(String column) {
        int i = cursor.getColumnIndex(column);
        return i < 0 || cursor.isNull(i) ? null : cursor.getString(i);
    }

    /** The column's int, or 0 when it is not selected. */
    public int a(String column) {
        int i = cursor.getColumnIndex(column);
        return i < 0 ? 0 : cursor.getInt(i);
    }
}
