/*
 * Forwards playback events of a shown TouTiao reward video to the RewardAdCallback held by the
 * load listener that attached it.
 */
package app.ads.adapter;

import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

import app.util.ErrorMessages;

public class TouTiaoRewardInteractionListener implements TTRewardVideoAd.RewardAdInteractionListener {
    public final TouTiaoRewardVideoLoadListener owner;

    public TouTiaoRewardInteractionListener(TouTiaoRewardVideoLoadListener adapter) {
        this.owner = adapter;
    }

    @Override
    public void onAdShow() {
        owner.listener.onAdShow();
    }

    @Override
    public void onAdVideoBarClick() {
        owner.listener.onAdClick();
    }

    @Override
    public void onAdClose() {
        owner.listener.onAdClose();
    }

    @Override
    public void onVideoComplete() {
        owner.listener.onVideoComplete();
    }

    @Override
    public void onVideoError() {
        // The SDK gives no details for a playback failure, so a fixed code -30001 and an
        // ErrorMessages text are reported.
        owner.listener.onError(-30001, ErrorMessages.get("\u76d8\u680d\u6b85\u74af"));
    }

    @Override
    public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg) {
        // The reward is reported only when the SDK verified it; the amount, name and error details
        // are not forwarded.
        if(rewardVerify) {
            owner.listener.onReward();
        }
    }

    /**
     * Skipping produces no callback, so this listener reports no completion or reward for a
     * skipped video.
     */
    @Override
    public void onSkippedVideo() {
    }
}
