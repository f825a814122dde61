/*
 * Receives ad listener callbacks for a MaxAdView banner and acts on only one of them: a successful
 * load makes the banner visible. Load failures, display failures, clicks, expand, collapse and
 * hide all leave the view alone, so a banner that never loads keeps whatever visibility it had
 * before.
 */
package app.dialog;

import android.view.View;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.ads.MaxAdView;

/**
 * Shows the banner view once its ad has loaded.
 */
public class AdViewListener implements MaxAdViewAdListener {

  public final MaxAdView adView;

  public AdViewListener(final DialogFactory factory, final MaxAdView adView) {
    // Only the banner is kept; callbacks act on this view, not on the MaxAd they receive.
    this.adView = adView;
  }

  @Override
  public void onAdLoaded(MaxAd ad) {
    adView.setVisibility(View.VISIBLE);
  }

  @Override
  public void onAdCollapsed(MaxAd ad) {

  }

  @Override
  public void onAdLoadFailed(String adUnitId, int errorCode) {

  }

  @Override
  public void onAdDisplayed(MaxAd ad) {

  }

  @Override
  public void onAdHidden(MaxAd ad) {

  }

  @Override
  public void onAdClicked(MaxAd ad) {

  }

  @Override
  public void onAdExpanded(MaxAd ad) {

  }

  @Override
  public void onAdDisplayFailed(MaxAd ad, int errorCode) {

  }

}
