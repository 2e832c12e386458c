// Stand-in for the SQLite model library's column (written from this app's callers).
package c.g.a.a.f.a.a;

public interface a_2 {
    /** The backtick-quoted column name. */
    String column();
}
