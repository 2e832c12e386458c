// Stand-in for the SQLite model library's ORDER BY term (written from this app's callers).
package c.g.a.a.f.a;

public class o {
    /** Used raw, e.g. "RANDOM()". */
    final String term;

    public o(String term) {
        this.term = term;
    }
}
