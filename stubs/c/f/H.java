// Stand-in for the push notifications service's opened notification (written from this app's callers).
package c.f;

public class H {
    public final b_2 a;

    H(I payload) { a = new b_2(payload); }

    public static class b_2 {
        public final I a;

        b_2(I payload) { a = payload; }
    }
}
