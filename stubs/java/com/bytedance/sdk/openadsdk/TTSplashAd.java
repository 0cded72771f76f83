// Stand-in for the Pangle (TTAdSdk) splash ad: a placeholder view that reports show once on screen, then its time over.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.view.View;

import standin.ads.AdPlaceholder;

public class TTSplashAd {
    private final View view;
    private AdInteractionListener listener;

    TTSplashAd(Context context) {
        view = AdPlaceholder.view(context, "Pangle splash ad", v -> {
            if (listener != null) {
                listener.onAdClicked(v, 0);
            }
        });
        AdPlaceholder.whenShown(view, () -> {
            if (listener != null) {
                listener.onAdShow(view, 0);
                AdPlaceholder.post(() -> listener.onAdTimeOver());
            }
        });
    }

    public void setSplashInteractionListener(AdInteractionListener listener) {
        this.listener = listener;
    }

    public View getSplashView() {
        return view;
    }

    public interface AdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onAdSkip();

        void onAdTimeOver();
    }
}
