// Stand-in for the support library's fragment manager (written from this app's callers).
package b.j.a;

public abstract class n {
    /** Begins a transaction. */
    public abstract A a();

    /** Pops one back-stack entry. */
    public abstract void d();

    /** Pops back to the entry called name; flags 1 pops that entry too (with a null name: everything stacked). */
    public abstract void a(String name, int flags);

    /** The fragment added with this tag, or null. */
    public abstract h a(String tag);
}
