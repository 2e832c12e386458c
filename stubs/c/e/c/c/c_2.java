// Stand-in for the dynamic links service's link data (written from this app's callers).
package c.e.c.c;

public class c_2 {
    public final Link a;

    c_2(String deepLink) { a = new Link(deepLink); }

    public static class Link {
        /** The deep link. */
        public final String b;

        Link(String deepLink) { b = deepLink; }
    }
}
