// Stand-in for the analytics service's screen-view hit builder (written from this app's callers).
package c.e.b.a.b;

import java.util.HashMap;
import java.util.Map;

public class f_2 {
    public Map<String, String> a() {
        Map<String, String> hit = new HashMap<>();
        hit.put("&t", "screenview");
        return hit;
    }
}
