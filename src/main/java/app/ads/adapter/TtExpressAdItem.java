/*
 * Wraps one loaded express ad with its batch id for the feed caller. render moves the ad's view
 * into the given parent, replacing whatever that parent held, and then asks the ad to render.
 */
package app.ads.adapter;

import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import ad.callback.AdManager;

public class TtExpressAdItem implements AdManager.ExpressAd {

	public final String adId;

	public final TTNativeExpressAd ad;

	public TtExpressAdItem(TtExpressLoadCallback owner, String id, TTNativeExpressAd ad) {
		this.adId = id;
		this.ad = ad;
	}

	@Override
	public void destroy() {
		this.ad.destroy();
	}

	@Override
	public String getId() {
		return adId;
	}

	@Override
	public void render(ViewGroup parent) {
		View view = this.ad.getExpressAdView();
		// A view can have only one parent, so it is detached from any earlier container first.
		if (view.getParent() != null) {
			((ViewGroup) view.getParent()).removeView(view);
		}
		parent.removeAllViews();
		parent.addView(view);
		ad.render();
	}
}
