/*
 * Forwards banner ad events to a BannerAdCallback: clicks, closes and exposures become onAdClick,
 * onAdClose and onAdShow, and a no-ad event is passed on with its error code and message. Overlay
 * and leave-application events are ignored. When a banner arrives, it is handed over wrapped
 * together with this listener, whose public views, activity and container fields the wrapper can
 * read.
 */
package app.ads.adapter;

import android.app.Activity;
import android.view.ViewGroup;

import com.qq.e.ads.banner2.UnifiedBannerADListener;
import com.qq.e.ads.banner2.UnifiedBannerView;
import com.qq.e.comm.util.AdError;

public class BannerAdListener2 implements UnifiedBannerADListener {

	public final AdAdapter.BannerAdCallback listener;

	public final UnifiedBannerView[] views;

	public final Activity activity;

	public final ViewGroup container;

	public BannerAdListener2(GdtAdProvider gdtAdProvider, AdAdapter.BannerAdCallback listener, UnifiedBannerView[] views,
			Activity activity, ViewGroup container) {
		this.listener = listener;
		this.views = views;
		this.activity = activity;
		this.container = container;
	}

	@Override
	public void onADClicked() {
		listener.onAdClick();
	}

	@Override
	public void onADClosed() {
		listener.onAdClose();
	}

	@Override
	public void onADExposure() {
		listener.onAdShow();
	}

	@Override
	public void onADReceive() {
		// The wrapper gets the listener itself rather than a single view, so it reaches the views
		// array, activity and container through these fields.
		listener.onBannerLoaded(new Mob68BannerAdWrapper(this));
	}

	@Override
	public void onADCloseOverlay() {

	}

	@Override
	public void onADLeftApplication() {

	}

	@Override
	public void onADOpenOverlay() {
	}

	@Override
	public void onNoAD(AdError e) {
		listener.onError(e.getErrorCode(), e.getErrorMsg());
	}
}
