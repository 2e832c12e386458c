/*
 * Subclass of c.e.b.a.a.a_2 whose a() hook reports true to the stored callback, if any, and then
 * starts loading the next interstitial.
 */
package app.ads;

/**
 * Once the shown interstitial closes, answers the callback and loads the next ad.
 */
public class AdCloseListener extends c.e.b.a.a.a_2 {

    public final AdCallback callback;

    public AdCloseListener(AdCallback callback) {
        this.callback = callback;
    }

    @Override
    public void a() {
        if (callback != null) {
            callback.onResult(true);
        }
        // Runs even when callback is null.
        AdManager.loadAd();
    }
}
