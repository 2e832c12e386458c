// Stand-in for the SQLite model library's table adapter (written from this app's callers).
package c.g.a.a.g;

import c.g.a.a.b.c_2;
import c.g.a.a.f.a.n;
import c.g.a.a.g.a.d_2;
import c.g.a.a.g.a.f_2;
import c.g.a.a.g.a.g;

public abstract class e_2 {
    /** The database this adapter's table lives in. */
    public final c_2 database;

    public e_2(c_2 database) {
        this.database = database;
    }

    /** The model class. */
    public abstract Class<?> a();

    /** Binds the INSERT values of f(), the first at start + 1. */
    public abstract void a(d_2 statement, Object model, int start);

    /** Binds the UPDATE values of i(). */
    public abstract void a(d_2 statement, Object model);

    /** The primary-key condition of a model. */
    public abstract n a(Object model);

    /** Loads the cursor's current row into the model. */
    public abstract void a(g cursor, Object model);

    /** A new, empty model. */
    public abstract Object d();

    /** INSERT SQL. */
    public abstract String f();

    /** CREATE TABLE SQL. */
    public abstract String g();

    /** Quoted table name. */
    public abstract String h();

    /** UPDATE SQL. */
    public abstract String i();

    /** Whether the model's row exists. */
    public abstract boolean a(Object model, f_2 db);
}
