/*
 * Takes an interstitial ad from receipt to close. On receipt it signals ready, then shows the ad
 * if the activity is alive and destroys it otherwise. On close it destroys the ad before reporting
 * the close. Clicks, exposure and no-ad errors are forwarded, and the other events are ignored.
 * The ad is always taken from slot 0 of the array passed in.
 */
package app.ads.adapter;

import android.app.Activity;

import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.comm.util.AdError;

import app.util.ActivityUtil;

public class InterstitialAdListener2 implements UnifiedInterstitialADListener {

	public final AdAdapter.InteractionAdCallback callback;

	public final Activity activity;

	public final UnifiedInterstitialAD[] ads;

	public InterstitialAdListener2(GdtAdProvider adapter, AdAdapter.InteractionAdCallback callback, Activity activity,
			UnifiedInterstitialAD[] ads) {
		this.callback = callback;
		this.activity = activity;
		this.ads = ads;
	}

	@Override
	public void onADClicked() {
		callback.onAdClick();
	}

	@Override
	public void onADClosed() {
		this.ads[0].destroy();
		callback.onAdClose();
	}

	@Override
	public void onADExposure() {
		callback.onAdShow();
	}

	@Override
	public void onADLeftApplication() {

	}

	@Override
	public void onADOpened() {

	}

	@Override
	public void onADReceive() {
		// Ready is sent before the alive check, so the caller is told the ad is ready even when it
		// is then destroyed without being shown.
		callback.onAdReady();
		if (ActivityUtil.isAlive(activity)) {
			this.ads[0].show();
		} else {
			this.ads[0].destroy();
		}
	}

	@Override
	public void onNoAD(AdError e) {
		callback.onError(e.getErrorCode(), e.getErrorMsg());
		return;
	}

	@Override
	public void onVideoCached() {
	}

}
