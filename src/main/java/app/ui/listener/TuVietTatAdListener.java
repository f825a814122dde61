/*
 * Shows the banner MaxAdView once an ad has loaded, and sets it to GONE on load failure so no
 * empty space is left. The activity argument is not stored.
 */
package app.ui.listener;

import android.view.View;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.ads.MaxAdView;
import com.garmevel.view.MainTuviettat;

public class TuVietTatAdListener implements MaxAdViewAdListener {
    public final MaxAdView adView;

    public TuVietTatAdListener(MainTuviettat activity, MaxAdView adView) {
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
     * The other ad events do not affect the banner, so these callbacks do nothing.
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
