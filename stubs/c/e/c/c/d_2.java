// Stand-in for the dynamic links service's short link (written from this app's callers).
package c.e.c.c;

public interface d_2 {}
