// Stand-in for the HTTP request library's string request (written from this app's callers).
package c.a.b.a;

import c.a.b.r;

public class j {
    /** Cache the response or not; this stand-in caches nothing, so it is not read. */
    public boolean i = true;
    public final String url;
    public final r.b_2 listener;
    public final r.a_2 errorListener;

    /** method 0 is GET, the only one this app sends. */
    public j(int method, String url, r.b_2 listener, r.a_2 errorListener) {
        // The library's string request takes other methods too; only this stub rejects them.
        if (method != 0) throw new IllegalArgumentException("only GET (0) is supported");
        this.url = url;
        this.listener = listener;
        this.errorListener = errorListener;
    }
}
