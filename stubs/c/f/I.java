// Stand-in for the push notifications service's payload (written from this app's callers).
package c.f;

import org.json.JSONObject;

public class I {
    /** The data. */
    public final JSONObject e;
    /** The launch URL. */
    public final String f;

    I(JSONObject data, String launchUrl) {
        e = data;
        f = launchUrl;
    }
}
