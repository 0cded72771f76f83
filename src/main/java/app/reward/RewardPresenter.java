/*
 * Starts a rewarded video for the current view and holds the state that RewardAdListener reads.
 * The view must be an Activity, because showRewardAd casts it. dismissAndReport closes a result
 * dialog and then opens the sign route with the source given at construction.
 */
package app.reward;

import android.app.Activity;
import android.app.Dialog;

import app.base.presenter.BasePresenter;
import app.router.AppRouter;
import app.share2.UserTracker;

/**
 * 激励视频广告接口
 */
public class RewardPresenter extends BasePresenter<RewardView> implements RewardContract {

    public String source;

    /**
     * Set by the listener when a reward is earned and read by it when the ad closes.
     */
    public boolean rewarded;

    public RewardPresenter(String source) {
        super();
        this.source = source;
    }

    // 供广告回调访问视图
    public RewardView getView() {
        return super.getView();
    }

    public void startReward() {
        showRewardAd();
    }

    public final void showRewardAd() {
        UserTracker.loadRewardVideo((Activity) getView(), new RewardAdListener(this));
    }

    public final void dismissAndReport(final Dialog dialog) {
        dialog.dismiss();
        AppRouter.openSign(source);
    }
}
