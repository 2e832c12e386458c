// Stand-in for the dynamic links service's link builder (written from this app's callers).
package c.e.c.c;

import android.net.Uri;
import android.os.Bundle;
import c.e.b.a.m.A;
import c.e.b.a.m.g;
import c.e.c.c.a.q;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.TreeSet;

public class a_2 {
    private static final String DOMAIN = "domain";
    /** Builds the link. */
    public final Builder a = new Builder();
    /** Builder parameters. */
    public final Bundle b = new Bundle();
    /** Link parameters. */
    public final Bundle c = new Bundle();

    a_2() {}

    /** Sets the link domain. */
    public a_2 a(String domain) {
        c.putString(DOMAIN, domain);
        return this;
    }

    public final class Builder {
        /** A finished task with the long link: domain + "/?" + the link parameters, URL-encoded. */
        public g<d_2> a(Bundle builderParams) {
            // builderParams is ignored and no request is made, whereas the dynamic links service
            // asks its server for the shortened link.
            StringBuilder link = new StringBuilder(String.valueOf(c.getString(DOMAIN))).append("/?");
            String sep = "";
            for (String key : new TreeSet<>(c.keySet())) {
                if (key.equals(DOMAIN)) continue;
                link.append(sep).append(encode(key)).append('=').append(encode(String.valueOf(c.get(key))));
                sep = "&";
            }
            return new A<>(new q(Uri.parse(link.toString())), null);
        }
    }

    private static String encode(String s) { return URLEncoder.encode(s, StandardCharsets.UTF_8); }
}
