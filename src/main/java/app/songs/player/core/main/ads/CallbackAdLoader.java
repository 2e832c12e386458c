/*
 * Wraps an AdCallback as an AdLoader, so AdManager.showAd can hand it to MainActivity.showAdThen.
 */
package app.songs.player.core.main.ads;

import app.ads.AdCallback;
import app.ads.AdLoader;

/**
 * Carries the callback that AdLoadRunnable answers after the ad dialog.
 */
public class CallbackAdLoader implements AdLoader {

    public final AdCallback callback;

    public CallbackAdLoader(AdCallback callback) {
        this.callback = callback;
    }
}
