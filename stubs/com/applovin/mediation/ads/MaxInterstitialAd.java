// Stand-in for the AppLovin SDK's interstitial: no ad network is reachable here, so every load
// reports a failure (no fill) to the listener on the main thread, and there is never an ad to show.
package com.applovin.mediation.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.applovin.mediation.MaxAdViewAdListener;

public class MaxInterstitialAd {
    private final String adUnitId;
    private MaxAdViewAdListener listener;

    public MaxInterstitialAd(String adUnitId, Activity activity) {
        this.adUnitId = adUnitId;
    }

    public void setListener(MaxAdViewAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onAdLoadFailed(adUnitId, MaxAdView.NO_FILL);
            }
        });
    }

    /**
     * Empty body, whereas the SDK's showAd displays a loaded interstitial full-screen.
     */
    public void showAd() {
    }
}
