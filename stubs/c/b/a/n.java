// Stand-in for the image loading library's request manager (written from this app's callers).
package c.b.a;

public class n {
    n() {}

    public l a(String url) { return new l(url); }
}
