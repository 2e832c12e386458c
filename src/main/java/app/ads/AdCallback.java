/*
 * One-method callback: true means a shown interstitial closed, false that none was shown.
 */
package app.ads;

/**
 * Answered once the ad step is over, whether or not an ad was shown.
 */
public interface AdCallback {
    /**
     * Called once per showAd request, from AdCloseListener or from AdManager.showAd.
     */
    void onResult(boolean result);
}
