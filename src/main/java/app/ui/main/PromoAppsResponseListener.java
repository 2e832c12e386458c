/*
 * Parses the promo-apps response body into PromoItem objects and appends them to the static
 * MainActivity.promoApps. The index of any entry flagged focus 1 is stored in the activity's
 * promoIndex. Nothing is cleared first, so a second response adds to the list that is already
 * there.
 */
package app.ui.main;

import android.util.Log;

import c.a.b.r;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.data.model.PromoItem;

import jalnovel.bhakti.hindi.bhajan.songs.MainActivity;

public class PromoAppsResponseListener implements r.b_2 {
    public final MainActivity activity;

    public PromoAppsResponseListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(Object o) {
        // The cast assumes a String body; any other type throws ClassCastException, which the
        // JSONException catch below does not handle.
        String response = (String) o;
        try {
            // Items parsed before a malformed entry stay in promoApps. The exception ends the loop
            // and is only printed.
            JSONArray jsonArray = new JSONArray(response);
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject object = jsonArray.getJSONObject(i);
                PromoItem item = new PromoItem();
                // Each getString throws JSONException when its key is missing. In BackendTest, an
                // entry holding only name fails at url, so it and every later entry are dropped.
                item.name = object.getString("name");
                item.url = object.getString("url");
                item.img = object.getString("img");
                item.promoDesc = object.getString("promodesc");
                item.promoImg = object.getString("promoimg");
                item.dynamicLink = object.getString("dynamic_link");
                // The value is thrown away; the call makes a missing focus key fail before the
                // item is added, so no item is stored without its focus.
                object.getString("focus");
                MainActivity.promoApps.add(item);
                // i is the position within this response. If several entries have focus 1, the
                // last one wins.
                if (object.getInt("focus") == 1) {
                    // This index matches the item's place in promoApps only if the list was empty
                    // before this response.
                    this.activity.promoIndex = i;
                    Log.e("version", String.valueOf(i));
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
