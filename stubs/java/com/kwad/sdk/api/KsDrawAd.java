// Stand-in for the Kuaishou (KsAdSDK) draw (full-screen video) ad: a placeholder view; show and play start are reported once on screen.
package com.kwad.sdk.api;

import android.content.Context;
import android.view.View;

import standin.ads.AdPlaceholder;

public class KsDrawAd {
    private AdInteractionListener listener;

    KsDrawAd() {
    }

    public void setAdInteractionListener(AdInteractionListener listener) {
        this.listener = listener;
    }

    public View getDrawView(Context context) {
        View view = AdPlaceholder.view(context, "Kuaishou video ad", v -> {
            if (listener != null) {
                listener.onAdClicked();
            }
        });
        AdPlaceholder.whenShown(view, () -> {
            if (listener != null) {
                listener.onAdShow();
                listener.onVideoPlayStart();
            }
        });
        return view;
    }

    public interface AdInteractionListener {
        void onAdClicked();

        void onAdShow();

        void onVideoPlayStart();

        void onVideoPlayPause();

        void onVideoPlayResume();

        void onVideoPlayEnd();

        void onVideoPlayError();
    }
}
