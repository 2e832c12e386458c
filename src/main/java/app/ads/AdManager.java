/*
 * Keeps process-wide ad state in statics: the application context, the interstitial and the latest
 * AdManager, whose own calls counter drives showAd. The constructor is what sets current, so
 * showAd can never show anything before a config has built one.
 */
package app.ads;

import android.content.Context;
import android.util.Base64;

import c.e.b.a.a.g_2;

import java.nio.charset.StandardCharsets;

import app.songs.player.core.main.ads.CallbackAdLoader;

import jalnovel.bhakti.hindi.bhajan.songs.MainActivity;

/**
 * The ad step before a screen opens. The config makes a new AdManager; until then, and on every
 * call but each interval-th, the callback is answered at once.
 */
public class AdManager {

    public static Context appContext;
    public static g_2 interstitialAd;
    /** The AdManager of the last config, or null before any. */
    public static AdManager current;

    public final MainActivity activity;
    public final int interval;
    public int calls;

    public AdManager(MainActivity activity, int adNetwork, int interval) {
        this.activity = activity;
        this.interval = interval;
        appContext = activity.getApplicationContext();
        current = this;
    }

    public static void loadAd() {
        if (interstitialAd != null) {
            // Does nothing while interstitialAd is null, so calling it before an ad object exists
            // is harmless.
            interstitialAd.a.a(new c.e.b.a.a.c_2.a_2().a());
        }
    }

    /**
     * The youtube column holds the video id in Base64.
     */
    public static String decodeBase64(String encoded) {
        // Decodes with Base64.DEFAULT as UTF-8; a string that is not valid Base64 makes
        // Base64.decode throw IllegalArgumentException.
        return new String(Base64.decode(encoded, Base64.DEFAULT), StandardCharsets.UTF_8);
    }

    public static void showAd(AdCallback callback) {
        // With interval 4, calls 1, 2 and 3 answer false and call 4 shows the dialog, then 8, 12
        // and so on. With interval 0 or below, the check stops before ++, so calls never changes
        // and no ad is shown. A new AdManager starts again from calls 0.
        if (current != null && current.interval > 0 && ++current.calls % current.interval == 0) {
            current.activity.showAdThen(new CallbackAdLoader(callback));
        } else {
            callback.onResult(false);
        }
    }
}
