// Stand-in for the Pangle (TTAdSdk) express ad (banner, feed, draw, interstitial): a placeholder view; render, show, click and dismiss are reported.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import standin.ads.AdPlaceholder;

public class TTNativeExpressAd {
    private final View view;
    private final float width;
    private final float height;
    private final boolean interstitial;
    private ExpressAdInteractionListener listener;
    private ExpressVideoAdListener videoListener;

    TTNativeExpressAd(Context context, float width, float height, boolean interstitial) {
        this.width = width;
        this.height = height;
        this.interstitial = interstitial;
        view = AdPlaceholder.view(context, "Pangle ad", v -> {
            if (listener != null) {
                listener.onAdClicked(v, 0);
            }
        });
        if (!interstitial) {
            AdPlaceholder.whenShown(view, this::shown);
        }
    }

    private void shown() {
        if (listener != null) {
            listener.onAdShow(view, 0);
        }
        if (videoListener != null) {
            videoListener.onVideoAdStartPlay();
        }
    }

    public View getExpressAdView() {
        return view;
    }

    public void render() {
        AdPlaceholder.post(() -> {
            if (listener != null) {
                listener.onRenderSuccess(view, width, height);
            }
        });
    }

    /** Interstitial only: nothing is drawn; the ad reports its show and then its dismissal. */
    public void showInteractionExpressAd(Activity activity) {
        AdPlaceholder.post(() -> {
            shown();
            if (listener instanceof AdInteractionListener) {
                ((AdInteractionListener) listener).onAdDismiss();
            }
        });
    }

    public void setExpressInteractionListener(ExpressAdInteractionListener listener) {
        this.listener = listener;
    }

    public void setVideoAdListener(ExpressVideoAdListener listener) {
        this.videoListener = listener;
    }

    // The placeholder has no dislike button, no carousel and no video to interrupt.
    public void setDislikeCallback(Activity activity, TTAdDislike.DislikeInteractionCallback callback) {
    }

    public void setSlideIntervalTime(int intervalMs) {
    }

    public void setCanInterruptVideoPlay(boolean can) {
    }

    public void destroy() {
        listener = null;
        videoListener = null;
    }

    public interface ExpressAdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onRenderFail(View view, String message, int code);

        void onRenderSuccess(View view, float width, float height);
    }

    public interface AdInteractionListener extends ExpressAdInteractionListener {
        void onAdDismiss();
    }

    public interface ExpressVideoAdListener {
        void onVideoLoad();

        void onVideoError(int errorCode, int extraCode);

        void onVideoAdStartPlay();

        void onVideoAdPaused();

        void onVideoAdContinuePlay();

        void onProgressUpdate(long current, long duration);

        void onVideoAdComplete();

        void onClickRetry();
    }
}
