package app.ads.adapter;

import com.mob68.ad.RewardVideoAd;
import com.mob68.ad.listener.IRewardVideoAdListener;

import java.util.HashMap;

import app.util.ErrorMessages;

/**
 * Maps Mob68 reward-video events onto a RewardAdCallback. ads is a one-element array the caller
 * fills after constructing this listener, so ads[0] is read only inside callbacks. canceled[0] is
 * shared with the caller; once true, a load is neither reported nor shown.
 */
public class Mob68RewardListenerAdapter implements IRewardVideoAdListener {
    public final AdAdapter.RewardAdCallback listener;
    public final boolean[] canceled;
    public final RewardVideoAd[] ads;

    public Mob68RewardListenerAdapter(Mob68Adapter adapter, AdAdapter.RewardAdCallback rewardAdListener, boolean[] canceled, RewardVideoAd[] rewardVideoAds) {
        this.listener = rewardAdListener;
        this.canceled = canceled;
        this.ads = rewardVideoAds;
    }

    @Override
    public void onAdClick(long l) {
        this.listener.onAdClick();
    }

    @Override
    public void onAdFailed(String s) {
        this.listener.onError(-60002, s);
    }

    @Override
    public void onAdPreSuccess() {
    }

    @Override
    public void onAdSuccess() {
        if (canceled[0]) {
            return;
        }
        // onRewardLoaded fires before the readiness check. A callback may therefore see
        // onRewardLoaded followed by onError -60001.
        this.listener.onRewardLoaded();
        if (this.ads[0].isReady()) {
            this.ads[0].showAd();
        } else {
            this.listener.onError(-60001, ErrorMessages.get("\u76d8\u680d\u9974\ua46d\u81b4"));
        }
    }

    @Override
    public void onLandingPageClose() {
        this.listener.onAdClose();
    }

    @Override
    public void onLandingPageOpen() {
        // Both the landing page opening and video start call onAdShow, so it can fire more than
        // once per ad.
        this.listener.onAdShow();
    }

    @Override
    public void onReward(HashMap hashMap) {
        this.listener.onReward();
    }

    @Override
    public void onVideoPlayClose(long l) {
        // Both landing-page close and video close report onAdClose, so it can fire more than once
        // per ad.
        this.listener.onAdClose();
    }

    @Override
    public void onVideoPlayComplete() {
        this.listener.onVideoComplete();
    }

    @Override
    public void onVideoPlayError(String s) {
        this.listener.onError(-60003, s);
    }

    @Override
    public void onVideoPlayStart() {
        this.listener.onAdShow();
    }
}
