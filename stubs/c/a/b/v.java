// Stand-in for the HTTP request library's request error (written from this app's callers).
package c.a.b;

public class v extends Exception {
    /**
     * No network response is kept here; the library's error carries one.
     */
    public v(String message, Throwable cause) { super(message, cause); }
}
