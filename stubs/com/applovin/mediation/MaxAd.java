// Stand-in for the AppLovin SDK: an ad that was served (none is, here).
package com.applovin.mediation;

/**
 * Declares no members here, unlike the SDK's MaxAd, which exposes ad details such as its unit id.
 */
public interface MaxAd {
}
