// Stand-in for the ads service's ad request (written from this app's callers).
package c.e.b.a.a;

import java.util.ArrayList;
import java.util.List;

public class c_2 {
    c_2() {}

    public static class a_2 {
        public final TestDevices a = new TestDevices();

        public c_2 a() { return new c_2(); }
    }

    public static class TestDevices {
        final List<String> devices = new ArrayList<>();

        public void a(String testDevice) { devices.add(testDevice); }
    }
}
