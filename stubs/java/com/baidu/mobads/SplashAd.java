// Stand-in for the Baidu (mobads) ad SDK splash: puts a placeholder in the container, reports present once on screen, then dismissal.
package com.baidu.mobads;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import standin.ads.AdPlaceholder;

public class SplashAd {

    public SplashAd(final Context context, final ViewGroup container, final SplashLpCloseListener listener, String adPlaceId, boolean canClick) {
        AdPlaceholder.post(() -> {
            View view = AdPlaceholder.view(context, "Baidu splash ad", canClick ? v -> listener.onAdClick() : null);
            container.addView(view);
            AdPlaceholder.whenShown(view, () -> {
                listener.onAdPresent();
                AdPlaceholder.post(listener::onAdDismissed);
            });
        });
    }
}
