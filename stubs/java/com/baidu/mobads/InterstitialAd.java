// Stand-in for the Baidu (mobads) ad SDK interstitial: loads at once; showing draws nothing and reports present, then dismissal.
package com.baidu.mobads;

import android.app.Activity;
import android.content.Context;

import standin.ads.AdPlaceholder;

public class InterstitialAd {
    private InterstitialAdListener listener;

    public InterstitialAd(Context context, String adPlaceId) {
    }

    public void setListener(InterstitialAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        AdPlaceholder.post(() -> {
            if (listener != null) {
                listener.onAdReady();
            }
        });
    }

    public void showAd(Activity activity) {
        final InterstitialAdListener l = listener;
        if (l == null) {
            return;
        }
        AdPlaceholder.post(() -> {
            l.onAdPresent();
            l.onAdDismissed();
        });
    }

    public void destroy() {
        listener = null;
    }
}
