/*
 * Handles a TouTiao reward-video load: it reports the load unless the shared canceled flag is set,
 * attaches the interaction listener, and shows the ad. autoShowAfterLoad decides when showing
 * happens: false shows as soon as the ad loads, true waits until the video is cached.
 */
package app.ads.adapter;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

import app.ads.adapter.AdAdapter.RewardAdCallback;
import app.util.ActivityUtil;

public class TouTiaoRewardVideoLoadListener implements TTAdNative.RewardVideoAdListener {

    /**
     * Set in onRewardVideoAdLoad only when the activity is alive; onRewardVideoCached shows the ad
     * from this field.
     */
    public TTRewardVideoAd rewardVideoAd;

    public final RewardAdCallback listener;
    public final boolean[] canceled;
    public final Activity activity;
    public final boolean autoShowAfterLoad;

    public TouTiaoRewardVideoLoadListener(AdAdapterImpl adapter, RewardAdCallback listener, boolean[] canceled, Activity activity, boolean autoShowAfterLoad) {
        this.listener = listener;
        this.canceled = canceled;
        this.activity = activity;
        this.autoShowAfterLoad = autoShowAfterLoad;
    }

    @Override
    public void onError(int errorCode, String message) {
        listener.onError(errorCode, message);
    }

    @Override
    public void onRewardVideoAdLoad(TTRewardVideoAd ttRewardVideoAd) {
        if(canceled[0]){
            return;
        }

        listener.onRewardLoaded();

        // Once the activity has ended, processing stops after onRewardLoaded, so no interaction
        // listener is attached and the ad is not stored.
        if(!ActivityUtil.isAlive(activity)){
            return;
        }

        rewardVideoAd=ttRewardVideoAd;

        ttRewardVideoAd.setRewardAdInteractionListener(new TouTiaoRewardInteractionListener(this));

        if(!autoShowAfterLoad){
            rewardVideoAd.showRewardVideoAd(activity);
        }
    }

    @Override
    public void onRewardVideoCached() {
        if(canceled[0]){
            return;
        }
        listener.onVideoCached();

        if(autoShowAfterLoad && ActivityUtil.isAlive(activity)){
            rewardVideoAd.showRewardVideoAd(activity);
        }
    }

}
