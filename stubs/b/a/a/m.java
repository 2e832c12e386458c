// Stand-in for the support library's app-compat activity (written from this app's callers).
package b.a.a;

public class m extends b.j.a.j {
}
