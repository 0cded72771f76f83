// Stand-in for the GDT (Tencent Youlianghui) ad SDK reward video: loads at once; showing plays nothing and reports show, complete, reward, close.
package com.qq.e.ads.rewardvideo;

import android.content.Context;

import standin.ads.AdPlaceholder;

public class RewardVideoAD {
    private final RewardVideoADListener listener;

    public RewardVideoAD(Context context, String posId, RewardVideoADListener listener) {
        this.listener = listener;
    }

    public void loadAD() {
        AdPlaceholder.post(() -> {
            listener.onADLoad();
            listener.onVideoCached();
        });
    }

    public void showAD() {
        AdPlaceholder.post(() -> {
            listener.onADShow();
            listener.onADExpose();
            listener.onVideoComplete();
            listener.onReward();
            listener.onADClose();
        });
    }
}
