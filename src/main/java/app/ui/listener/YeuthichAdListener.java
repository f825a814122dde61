/*
 * Shows the banner MaxAdView only after an ad has loaded, and sets it to GONE if loading fails so
 * the layout collapses. The activity argument is not stored.
 */
package app.ui.listener;

import android.view.View;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.ads.MaxAdView;
import com.garmevel.view.MainYeuthich;

public class YeuthichAdListener implements MaxAdViewAdListener {
    public final MaxAdView adView;

    public YeuthichAdListener(MainYeuthich activity, MaxAdView adView) {
        this.adView = adView;
    }

    @Override
    public void onAdLoaded(MaxAd maxAd) {
        adView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAdLoadFailed(String adUnitId, int errorCode) {
        adView.setVisibility(View.GONE);
    }

    /**
     * The remaining ad callbacks need no action here, so they are empty.
     */
    @Override
    public void onAdCollapsed(MaxAd maxAd) {

    }

    @Override
    public void onAdDisplayFailed(MaxAd maxAd, int errorCode) {

    }

    @Override
    public void onAdDisplayed(MaxAd maxAd) {

    }

    @Override
    public void onAdExpanded(MaxAd maxAd) {

    }

    @Override
    public void onAdHidden(MaxAd maxAd) {

    }

    @Override
    public void onAdClicked(MaxAd maxAd) {

    }
}
