/*
 * Relays Baidu reward video events to a RewardAdCallback. The ad sits in a one-element array
 * shared with its creator. Once the video is downloaded, it is shown if autoShow is set, the
 * activity is alive and the shared doneFlags[0] is still false. Completion reports the reward,
 * then video complete.
 */
package app.ads.adapter;

import android.app.Activity;

import com.baidu.mobads.rewardvideo.RewardVideoAd;

import app.util.ActivityUtil;
import app.util.ErrorMessages;

public class RewardVideoListener2 implements RewardVideoAd.RewardVideoAdListener {
    public final AdAdapter.RewardAdCallback callback;
    public final boolean[] doneFlags;
    public final boolean autoShow;
    public final Activity activity;
    public final RewardVideoAd[] ads;

    public RewardVideoListener2(BaiduAdapter host, AdAdapter.RewardAdCallback callback, boolean[] doneFlags, boolean autoShow, Activity activity, RewardVideoAd[] ads) {
        this.callback = callback;
        this.doneFlags = doneFlags;
        this.autoShow = autoShow;
        this.activity = activity;
        this.ads = ads;
    }

    @Override
    public void onAdShow() {
        callback.onAdShow();
    }

    @Override
    public void onAdClick() {
        callback.onAdClick();
    }

    @Override
    public void onAdClose(float v) {
        callback.onAdClose();
    }

    @Override
    public void onAdFailed(String errMsg) {
        // Load failures use -40001 here and download failures use -40002.
        callback.onError(-40001, errMsg);
    }

    @Override
    public void onVideoDownloadSuccess() {
        // When doneFlags[0] is already true, neither the cached notice nor the show happens.
        if(!doneFlags[0]) {
            callback.onVideoCached();
            if(this.autoShow && ActivityUtil.isAlive(activity)) {
                ads[0].show();
            }
        }


    }

    @Override
    public void onVideoDownloadFailed() {
        callback.onError(-40002, ErrorMessages.get("\u76d8\u680d\u818b\ua546\ua76d\u7379"));
    }

    @Override
    public void playCompletion() {
        callback.onReward();
        callback.onVideoComplete();
    }
}
