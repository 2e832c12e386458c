/*
 * Runs startup setup for the whole process and decides which screen a tapped notification opens.
 * onCreate runs the startup calls, then sets fields on the builder from ba.e(this), including a
 * NotificationOpenHandler, before calling builder.a(). It then stores package-named shared
 * preferences in ua.c_4. The handler reads a JSON data object and a URL from the payload, then
 * opens MainActivity or a view intent for the URL.
 */
package jalnovel.bhakti.hindi.bhajan.songs.utils;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import c.f.H;
import c.f.I;
import c.f.ba;
import c.f.ua;

import com.google.firebase.FirebaseApp;
import com.raizlabs.android.dbflow.config.FlowManager;

import d.a.a.a.f_2;

import org.json.JSONObject;

import jalnovel.bhakti.hindi.bhajan.songs.MainActivity;

public class initiateApp extends Application {
    @Override

    public void onCreate() {
        super.onCreate();
        f_2.a(this, new c.d.a.a_2());
        FirebaseApp.initializeApp(this);
        FlowManager.init(this);


        ba.a_2 builder = ba.e(this);
        ba.i().h_3 = false;
        builder.i = ba.h.Notification;
        builder.f = true;
        builder.b = new NotificationOpenHandler();
        builder.a();
        // TextUtils.isEmpty(null) is true, so the preferences file name is always
        // getPackageName().
        ua.c_4 = getSharedPreferences(
                (TextUtils.isEmpty(null) ? getPackageName() : null), Context.MODE_PRIVATE);


    }

    public class NotificationOpenHandler implements ba.f_2 {
        @Override
        public void a(H notification) {
            I payload = notification.a.a;
            JSONObject data = payload.e;
            Intent i;
            // When a data object is present, the URL is ignored; a missing sid ends without
            // opening anything.
            if (data != null) {
                String sid = data.optString("sid", null);
                if (sid == null) return;
                i = new Intent(initiateApp.this, MainActivity.class);
                // FLAG_ACTIVITY_NEW_TASK is required because startActivity runs from the
                // Application context, not from an Activity.
                i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                        Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                try {
                    // For example, sid "42" becomes the int extra 42.
                    i.putExtra("sid", Integer.parseInt(sid));
                } catch (NumberFormatException e) {
                    // A sid that is not a decimal integer does nothing, like a missing one.
                    return;
                }
            } else {
                String url = payload.f;
                // No data object and no URL still opens the app's main screen.
                if (url == null) {
                    i = new Intent(initiateApp.this, MainActivity.class);
                    i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    startActivity(i);
                    return;
                }
                // An empty URL opens nothing, unlike a null URL above.
                if (url.length() <= 0) return;
                i = new Intent(Intent.ACTION_VIEW);
                i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                i.setData(Uri.parse(url));

            }
            startActivity(i);
        }
    }
}
