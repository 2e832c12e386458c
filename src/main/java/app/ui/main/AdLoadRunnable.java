/*
 * Closes the activity's ad dialog, then either shows the shared interstitial or reports true to
 * the loader's callback at once. It does nothing when the activity is finishing or has no
 * adDialog. Everything after the dismiss is skipped when the activity is not alive. State is
 * shared through AdManager's static appContext and interstitialAd.
 */
package app.ui.main;

import c.e.b.a.a.g_2;

import app.ads.AdCallback;
import app.ads.AdCloseListener;
import app.ads.AdLoader;
import app.ads.AdManager;
import app.songs.player.core.main.ads.CallbackAdLoader;

import jalnovel.bhakti.hindi.bhajan.songs.MainActivity;

public class AdLoadRunnable implements Runnable {
    public final AdLoader listener;
    public final MainActivity activity;


    public AdLoadRunnable(MainActivity activity, AdLoader listener) {
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    public void run() {
        if (!this.activity.isFinishing() && this.activity.adDialog != null) {
            this.activity.adDialog.dismiss();
            if (this.activity.alive) {
                // The listener must be a CallbackAdLoader. This cast sits outside the try, so any
                // other AdLoader type throws out of run.
                AdCallback callback = ((CallbackAdLoader) listener).callback;
                try {
                    if (AdManager.appContext != null) {
                        if (AdManager.interstitialAd != null) {
                            // Only this branch hands the callback to AdCloseListener. Every other
                            // path, including any caught Exception, calls onResult(true) directly.
                            if (AdManager.interstitialAd.a.a()) {
                                AdManager.interstitialAd.a.b();
                                AdManager.interstitialAd.a(new AdCloseListener(callback));
                            } else if (callback != null) {
                                callback.onResult(true);
                            }
                        } else {
                            if (callback != null) {
                                callback.onResult(true);
                            }
                            // With no interstitial yet, the callback is answered first, then a new
                            // one is created and loaded for a later run.
                            AdManager.interstitialAd = new g_2(AdManager.appContext);
                            AdManager.interstitialAd.a("ca-app-pub-0000000000000000/0000000000");
                            AdManager.loadAd();
                        }
                    } else {
                        if (callback != null) {
                            callback.onResult(true);
                        }
                        new MainActivity().reloadAppInfo();
                    }
                } catch (Exception e) {
                    if (callback != null) {
                        callback.onResult(true);
                    }
                }
            }
        }
    }
}
