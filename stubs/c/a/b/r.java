// Stand-in for the HTTP request library's response listeners (written from this app's callers).
package c.a.b;

public interface r {
    /** Gets the response body (a String) on the main thread. */
    interface b_2 { void a(Object body); }
    /** Gets the request error on the main thread. */
    interface a_2 { void a(v error); }
}
