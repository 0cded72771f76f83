/*
 * Maps KsRewardVideoAd interaction events onto the RewardAdCallback of the owning
 * RewardLoadListener.
 */
package app.ads.adapter;

import com.kwad.sdk.api.KsRewardVideoAd;

public class RewardInteractionListener implements KsRewardVideoAd.RewardAdInteractionListener {
    public final RewardLoadListener owner;

    public RewardInteractionListener(RewardLoadListener adListener) {
        this.owner = adListener;
    }

    @Override
    public void onAdClicked() {
        owner.callback.onAdClick();
    }

    @Override
    public void onPageDismiss() {
        owner.callback.onAdClose();
    }

    @Override
    public void onRewardVerify() {
        owner.callback.onReward();
    }

    @Override
    public void onVideoPlayError(int code, int extra) {
        // code goes through as the error code, while the SDK's extra value is appended to the
        // message text.
        owner.callback.onError(code, app.util.ErrorMessages.get("") + extra);
    }

    @Override
    public void onVideoPlayStart() {
        // Playback start is what the callback receives as the ad being shown.
        owner.callback.onAdShow();
    }

    @Override
    public void onVideoPlayEnd() {
        owner.callback.onVideoComplete();
    }
}
