/*
 * Handles the result of a banner-style express ad load. Errors, and a null or empty list, go to
 * the callback's onError. Otherwise only the first ad in the list is wrapped and reported as
 * loaded. If the activity is still alive, that ad is then set to slide every 30 seconds, rendered,
 * and given dislike and interaction listeners built from this listener.
 */
package app.ads.adapter;

import android.app.Activity;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import java.util.List;

import app.util.ActivityUtil;
import app.util.ErrorMessages;

public class ExpressAdLoadListener implements TTAdNative.NativeExpressAdListener {

	public final AdAdapter.BannerAdCallback listener;

	public final Activity activity;

	public final ViewGroup container;

	public ExpressAdLoadListener(AdAdapterImpl adapter, AdAdapter.BannerAdCallback listener, Activity activity, ViewGroup container) {
		this.listener = listener;
		this.activity = activity;
		this.container = container;
	}

	@Override
	public void onError(int code, String message) {
		listener.onError(code, message);
	}

	@Override
	public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
		if (ads == null || ads.isEmpty()) {
			listener.onError(-30002, ErrorMessages.get(""));
			return;
		}
		TTNativeExpressAd ad = ads.get(0);
		//请求成功，展示广告
		listener.onBannerLoaded(new TouTiaoExpressAdWrapper(this, ad));
		// The loaded callback has already fired at this point; a dead activity only skips
		// rendering and listener setup.
		if (!ActivityUtil.isAlive(activity)) {
			return;
		}
		// 30 * 1000 = 30000 milliseconds, so 30 seconds between slides.
		ad.setSlideIntervalTime(30 * 1000);
		ad.render();
		ad.setDislikeCallback(activity, new TouTiaoDislikeCallback(this));
		ad.setExpressInteractionListener(new TouTiaoExpressListener(this));
	}
}
