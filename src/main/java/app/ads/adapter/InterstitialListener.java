/*
 * Drives a Baidu interstitial for an InteractionAdCallback. The ad shows itself as soon as it is
 * ready. On dismissal it is destroyed before the close is reported, and failures use -40006.
 */
package app.ads.adapter;

import android.app.Activity;

import com.baidu.mobads.InterstitialAd;
import com.baidu.mobads.InterstitialAdListener;

import app.util.ActivityUtil;

public class InterstitialListener implements InterstitialAdListener {

    public final AdAdapter.InteractionAdCallback callback;
    public final Activity activity;
    public final InterstitialAd interstitialAd;

    public InterstitialListener(BaiduAdapter host, AdAdapter.InteractionAdCallback callback, Activity activity, InterstitialAd interstitialAd) {
        this.callback = callback;
        this.activity = activity;
        this.interstitialAd = interstitialAd;
    }

    @Override
    public void onAdReady() {
        callback.onAdReady();
        // Ready is reported first in both cases. If the activity is no longer alive, the ad is
        // destroyed instead of shown.
        if(ActivityUtil.isAlive(activity)) {
            interstitialAd.showAd(activity);
        }else {
            interstitialAd.destroy();
        }
    }

    @Override
    public void onAdPresent() {
        callback.onAdShow();
    }

    @Override
    public void onAdClick(InterstitialAd interstitialAd) {
        callback.onAdClick();
    }

    @Override
    public void onAdDismissed() {
        interstitialAd.destroy();
        callback.onAdClose();
    }

    @Override
    public void onAdFailed(String errMsg) {
        callback.onError(-40006, errMsg);
    }
}
