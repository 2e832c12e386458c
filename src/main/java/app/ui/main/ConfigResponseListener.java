/*
 * Handles the text of a config response, which must be a JSON array whose first object carries the
 * keys read below. It stores ad and banner settings on MainActivity, may show the main content,
 * may open Update_App, and ends by creating an AdManager. Parsing failures fall back to defaults
 * instead.
 */
package app.ui.main;

import android.content.Intent;

import c.a.b.r;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.ads.AdManager;

import jalnovel.bhakti.hindi.bhajan.songs.MainActivity;
import jalnovel.bhakti.hindi.bhajan.songs.views.Update_App;

public class ConfigResponseListener implements r.b_2 {
    public final MainActivity activity;

    public ConfigResponseListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(Object o) {
        String response = (String) o;
        try {
            // An empty array or any missing key throws JSONException. The catch then uses ad
            // network 0 with count 4 and shows the content.
            JSONObject config = new JSONArray(response).getJSONObject(0);
            int inter_ad = config.getInt("int1count");
            // adNetwork and bannerSetting are assigned before the later keys are read, so they
            // stay set even if a later key is missing.
            MainActivity.adNetwork = config.getInt("adnet");
            MainActivity.bannerSetting = config.getInt("banner1");
            config.getInt("banner2");
            int version = config.getInt("version");
            int forceUpdate = config.getInt("force_update");
            String updateMessage = config.getString("update_message");
            // When banner1 is 420, this listener does not call showMainContent.
            if (MainActivity.bannerSetting != 420) {
                activity.showMainContent();
            }
            // Only versions above 3 open Update_App. For example, version 4 with force_update 1
            // passes force true and finishes this activity, while force_update 0 passes false and
            // keeps it open.
            if (3 < version) {
                Intent update_intent;
                if (forceUpdate == 1) {
                    update_intent = new Intent(activity, Update_App.class);
                    update_intent.putExtra("force", true);
                    update_intent.putExtra("msg", updateMessage);
                    activity.startActivity(update_intent);
                    activity.finish();
                } else {
                    update_intent = new Intent(activity, Update_App.class);
                    update_intent.putExtra("force", false);
                    update_intent.putExtra("msg", updateMessage);
                    activity.startActivity(update_intent);
                }
            }
            new AdManager(activity, MainActivity.adNetwork, inter_ad);
        } catch (JSONException e) {
            e.printStackTrace();
            new AdManager(activity, 0, 4);
            activity.showMainContent();
        }
    }

}
