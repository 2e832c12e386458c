// Stand-in for the ads service's ad listener base (written from this app's callers).
package c.e.b.a.a;

public class a_2 {
    /** The ad failed to load (3: no fill). */
    public void a(int errorCode) {}

    /** The ad was closed. */
    public void a() {}
}
