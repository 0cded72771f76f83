// Stand-in for the Mintegral (MIntegralSDK) ad SDK reward video: loads at once; showing plays nothing and reports show, complete, close with a complete view.
package com.mintegral.msdk.out;

import android.content.Context;

import standin.ads.AdPlaceholder;

public class MTGRewardVideoHandler {
    private final String placementId;
    private final String unitId;
    private RewardVideoListener listener;
    private boolean ready;

    public MTGRewardVideoHandler(Context context, String placementId, String unitId) {
        this.placementId = placementId;
        this.unitId = unitId;
    }

    public void setRewardVideoListener(RewardVideoListener listener) {
        this.listener = listener;
    }

    public void load() {
        AdPlaceholder.post(() -> {
            ready = true;
            if (listener != null) {
                listener.onLoadSuccess(placementId, unitId);
                listener.onVideoLoadSuccess(placementId, unitId);
            }
        });
    }

    public boolean isReady() {
        return ready;
    }

    public void show(String rewardId) {
        final RewardVideoListener l = listener;
        if (l == null) {
            return;
        }
        if (!ready) {
            // Only a loaded video can be shown.
            AdPlaceholder.post(() -> l.onShowFail("not loaded"));
            return;
        }
        ready = false;
        AdPlaceholder.post(() -> {
            l.onAdShow();
            l.onVideoComplete(placementId, unitId);
            l.onEndcardShow(placementId, unitId);
            l.onAdClose(true, "", 0f);
        });
    }
}
