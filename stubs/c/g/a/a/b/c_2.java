// Stand-in for the SQLite model library's database definition (written from this app's callers).
package c.g.a.a.b;

import android.database.sqlite.SQLiteDatabase;

public class c_2 {
    public final SQLiteDatabase db;

    public c_2(SQLiteDatabase db) {
        this.db = db;
    }
}
