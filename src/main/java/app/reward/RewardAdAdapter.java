/*
 * Gives every rewarded-video callback an empty body, so a subclass such as RewardAdListener
 * overrides only the events it needs and inherits no-ops for the rest.
 */
package app.reward;

import ad.callback.AdManager;

/**
 * 激励视频广告
 */
public class RewardAdAdapter implements AdManager.RewardVideoAdListener {

    @Override
    public void onAdLoad(String from) {

    }

    @Override
    public void onAdShow(String from) {

    }

    @Override
    public void onAdClose(String from) {

    }

    @Override
    public void onAdClick(String from) {

    }

    @Override
    public void onRewardEarned(String from) {

    }

    @Override
    public void onVideoComplete(String from) {

    }

    @Override
    public void onError(String from, int code, String error) {

    }

    @Override
    public void onVideoSkip(String from) {

    }
}
