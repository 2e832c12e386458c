// Stand-in for the app's preferences helper (written from this app's callers).
package c.f;

import android.content.SharedPreferences;

import c.g.a.a.f.a.a.a_2;
import c.g.a.a.f.a.q;

public class ua {
    /** The app's preferences; set by initiateApp. */
    public static SharedPreferences c_4;

    public static boolean a(String key, boolean defaultValue) {
        return c_4 == null ? defaultValue : c_4.getBoolean(key, defaultValue);
    }

    public static void b(String key, boolean value) {
        c_4.edit().putBoolean(key, value).commit();
    }

    public static String a(String key, String defaultValue) {
        return c_4 == null ? defaultValue : c_4.getString(key, defaultValue);
    }

    /** A SELECT of the columns (none = all). */
    public static q a(a_2... columns) {
        return new q(columns);
    }
}
