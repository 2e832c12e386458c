// Stand-in for the crash reporting service's kit (written from this app's callers).
package c.d.a;

public class a_2 {}
