// Stand-in for the Baidu (mobads) ad SDK reward video: loads at once; showing plays nothing and reports show, completion, close.
package com.baidu.mobads.rewardvideo;

import android.content.Context;

import standin.ads.AdPlaceholder;

public class RewardVideoAd {
    private final RewardVideoAdListener listener;
    private boolean loaded;

    public RewardVideoAd(Context context, String adPlaceId, RewardVideoAdListener listener) {
        this.listener = listener;
    }

    public void load() {
        AdPlaceholder.post(() -> {
            loaded = true;
            listener.onVideoDownloadSuccess();
        });
    }

    /** Callbacks run in order, so a show right after load() plays the video that load brings. */
    public void show() {
        AdPlaceholder.post(() -> {
            if (!loaded) {
                listener.onAdFailed("not loaded");
                return;
            }
            loaded = false;
            listener.onAdShow();
            listener.playCompletion();
            listener.onAdClose(1f);
        });
    }

    public interface RewardVideoAdListener {
        void onAdShow();

        void onAdClick();

        void onAdClose(float playScale);

        void onAdFailed(String reason);

        void onVideoDownloadSuccess();

        void onVideoDownloadFailed();

        void playCompletion();
    }
}
