/*
 * Handles an ad on the word detail screen. A loaded ad increments the activity's adCounter, saves
 * it under the "ads" preference key and is shown immediately through interstitialAd.
 */
package app.ui.listener;

import app.prefs.AppPrefs;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;
import com.garmevel.view.MainTratuChitiet;

/**
 * Interstitial flow for the word detail screen: the detail reloads whether the ad closes, fails
 * to load or fails to show.
 */
public class TratuAdListener implements MaxAdViewAdListener {
    public final MainTratuChitiet activity;

    public TratuAdListener(MainTratuChitiet activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded(MaxAd maxAd) {
        // The count rises on load, not on display, so an ad that later fails to show is still
        // counted. Example: 3 becomes 4 and is saved.
        activity.adCounter++;
        // The count is saved before showAd, so it persists even if display fails.
        AppPrefs.getInstance().put("ads", activity.adCounter);
        activity.interstitialAd.showAd();
    }

    @Override
    public void onAdHidden(MaxAd maxAd) {
        MainTratuChitiet.reloadDetail(activity);
    }

    @Override
    public void onAdLoadFailed(String adUnitId, int errorCode) {
        MainTratuChitiet.reloadDetail(activity);
    }

    /**
     * Collapse, display, expansion and clicks neither reload the detail nor change the counter.
     */
    @Override
    public void onAdCollapsed(MaxAd maxAd) {

    }

    @Override
    public void onAdDisplayFailed(MaxAd maxAd, int errorCode) {
        MainTratuChitiet.reloadDetail(activity);
    }

    @Override
    public void onAdDisplayed(MaxAd maxAd) {

    }

    @Override
    public void onAdExpanded(MaxAd maxAd) {

    }

    @Override
    public void onAdClicked(MaxAd maxAd) {

    }
}
