// Stand-in for the AppLovin SDK's banner view: no ad network is reachable here, so every load
// reports a failure (no fill) to the listener on the main thread.
package com.applovin.mediation.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.applovin.mediation.MaxAdViewAdListener;

public class MaxAdView extends View {
    public static final int NO_FILL = 204;
    private MaxAdViewAdListener listener;

    public MaxAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setListener(MaxAdViewAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        post(() -> {
            if (listener != null) {
                // Passes null as the ad unit id, whereas the SDK reports the unit that the failed
                // load was for.
                listener.onAdLoadFailed(null, NO_FILL);
            }
        });
    }
}
