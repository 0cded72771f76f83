// Stand-in for the Mob68 ad SDK reward video: loads on construction (posted); showing plays nothing and reports start, complete, reward, close.
package com.mob68.ad;

import android.content.Context;

import com.mob68.ad.listener.IRewardVideoAdListener;

import java.util.HashMap;

import standin.ads.AdPlaceholder;

public class RewardVideoAd {
    private final IRewardVideoAdListener listener;
    private boolean ready;

    public RewardVideoAd(Context context, String appId, String unitId, String userId, IRewardVideoAdListener listener) {
        this.listener = listener;
        AdPlaceholder.post(() -> {
            ready = true;
            listener.onAdPreSuccess();
            listener.onAdSuccess();
        });
    }

    public boolean isReady() {
        return ready;
    }

    public void showAd() {
        if (!ready) {
            // Only a loaded video can be shown.
            AdPlaceholder.post(() -> listener.onVideoPlayError("not loaded"));
            return;
        }
        ready = false;
        AdPlaceholder.post(() -> {
            listener.onVideoPlayStart();
            listener.onVideoPlayComplete();
            listener.onReward(new HashMap<String, Object>());
            listener.onVideoPlayClose(System.currentTimeMillis());
        });
    }
}
