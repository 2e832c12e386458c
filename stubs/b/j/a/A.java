// Stand-in for the support library's fragment transaction (written from this app's callers).
package b.j.a;

public abstract class A {
    /** Commits. */
    public abstract int a();

    /** Commits, allowing state loss. */
    public abstract int b();

    /** Adds the transaction to the back stack. */
    public abstract A a(String name);
}
