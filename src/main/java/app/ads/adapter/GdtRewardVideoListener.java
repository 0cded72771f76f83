/*
 * Translates GDT reward-video events into RewardAdCallback calls and decides when to show the ad.
 * The ad object arrives through a one-element array that the creator fills, and the canceled flag
 * is an array shared with the caller. Showing happens at one of two points chosen by
 * autoShowAfterLoad.
 */
package app.ads.adapter;

import android.app.Activity;

import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.comm.util.AdError;

import app.util.ActivityUtil;

public class GdtRewardVideoListener implements RewardVideoADListener {
    public final boolean[] canceled;
    public final AdAdapter.RewardAdCallback listener;
    /**
     * False shows the ad from onADLoad; true waits and shows it from onVideoCached.
     */
    public final boolean autoShowAfterLoad;
    public final Activity activity;
    public final RewardVideoAD[] ads;

    public GdtRewardVideoListener(GdtAdProvider provider, boolean[] canceled, AdAdapter.RewardAdCallback listener, boolean autoShowAfterLoad, Activity activity, RewardVideoAD[] ads) {
        this.canceled = canceled;
        this.listener = listener;
        this.autoShowAfterLoad = autoShowAfterLoad;
        this.activity = activity;
        this.ads = ads;
    }

    @Override
    public void onADLoad() {
        // A canceled request neither reports the load nor shows the ad; the same check guards
        // onVideoCached.
        if(canceled[0]){
            return;
        }
        listener.onRewardLoaded();
        if(!autoShowAfterLoad && ActivityUtil.isAlive(activity)){
            ads[0].showAD();
        }
    }

    @Override
    public void onVideoCached() {
        if(canceled[0]){
            return;
        }
        listener.onVideoCached();
        if(autoShowAfterLoad && ActivityUtil.isAlive(activity)){
            ads[0].showAD();
        }
    }

    @Override
    public void onADShow() {
        listener.onAdShow();
    }

    @Override
    public void onADExpose() {
    }

    @Override
    public void onReward() {
        listener.onReward();
    }

    @Override
    public void onADClick() {
        listener.onAdClick();
    }

    @Override
    public void onVideoComplete() {
        listener.onVideoComplete();
    }

    @Override
    public void onADClose() {
        listener.onAdClose();
    }

    @Override
    public void onError(AdError error) {
        // The SDK's error code and message are passed through unchanged.
        listener.onError(error.getErrorCode(), error.getErrorMsg());
    }
}
