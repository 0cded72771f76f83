// Stand-in for the Mintegral (MIntegralSDK) ad SDK splash: puts a placeholder in the container, reports show once on screen, then dismissal.
package com.mintegral.msdk.out;

import android.view.View;
import android.view.ViewGroup;

import standin.ads.AdPlaceholder;

public class MTGSplashHandler {
    private MTGSplashLoadListener loadListener;
    private MTGSplashShowListener showListener;

    public MTGSplashHandler(String placementId, String unitId) {
    }

    public void setLoadTimeOut(long seconds) {
    }

    public void setSplashLoadListener(MTGSplashLoadListener listener) {
        this.loadListener = listener;
    }

    public void setSplashShowListener(MTGSplashShowListener listener) {
        this.showListener = listener;
    }

    public void loadAndShow(final ViewGroup container) {
        AdPlaceholder.post(() -> {
            if (loadListener != null) {
                loadListener.onLoadSuccessed(1);
            }
            View view = AdPlaceholder.view(container.getContext(), "Mintegral splash ad", v -> {
                if (showListener != null) {
                    showListener.onAdClicked();
                }
            });
            container.addView(view);
            AdPlaceholder.whenShown(view, () -> {
                if (showListener != null) {
                    showListener.onShowSuccessed();
                    AdPlaceholder.post(() -> showListener.onDismiss(1));
                }
            });
        });
    }
}
