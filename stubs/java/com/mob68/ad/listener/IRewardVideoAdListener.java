// Stand-in for the Mob68 ad SDK reward video listener.
package com.mob68.ad.listener;

import java.util.HashMap;

public interface IRewardVideoAdListener {
    void onAdPreSuccess();

    void onAdSuccess();

    void onAdFailed(String reason);

    void onAdClick(long time);

    void onVideoPlayStart();

    void onVideoPlayComplete();

    void onVideoPlayError(String reason);

    void onVideoPlayClose(long time);

    void onLandingPageOpen();

    void onLandingPageClose();

    void onReward(HashMap info);
}
