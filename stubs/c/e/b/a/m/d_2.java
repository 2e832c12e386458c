// Stand-in for the Play services tasks' failure listener (written from this app's callers).
package c.e.b.a.m;

public interface d_2 {
    void a(Exception e);
}
