// Stand-in for the SQLite model library's open database wrapper (written from this app's callers).
package c.g.a.a.g.a;

import android.database.sqlite.SQLiteDatabase;

public class f_2 {
    public final SQLiteDatabase db;

    public f_2(SQLiteDatabase db) {
        this.db = db;
    }
}
