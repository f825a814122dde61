/*
 * Shows or hides a MaxAdView according to how its ad load turns out. A successful load makes the
 * view visible, and a failed load removes it from the layout. The expand, collapse, click,
 * display, hide and display-failure callbacks are left empty.
 */
package app.ui.listener;

import android.view.View;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.ads.MaxAdView;
import com.garmevel.view.MainTratu;

/**
 * Applovin-max ad-view listener.
 */
public class AdViewListener implements MaxAdViewAdListener {

    private final MaxAdView adView;

    /**
     * The activity argument is accepted but not stored. Only the ad view is kept, because it is
     * the only object the callbacks change.
     */
    public AdViewListener(MainTratu activity, final MaxAdView adView) {
        this.adView = adView;
    }

    @Override
    public void onAdExpanded(final MaxAd ad) {
    }
    @Override
    public void onAdCollapsed(final MaxAd ad) {
    }

    @Override
    public void onAdLoaded(final MaxAd ad) {
        adView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAdLoadFailed(final String adUnitId, final int errorCode) {
        // GONE rather than INVISIBLE, so a banner that failed to load takes no space in the
        // layout.
        adView.setVisibility(View.GONE);
    }

    @Override public void onAdClicked(final MaxAd ad) {}
    @Override public void onAdDisplayed(final MaxAd ad) {}
    @Override public void onAdHidden(final MaxAd ad) {}
    @Override public void onAdDisplayFailed(MaxAd ad, int errorCode) {}
}
