/*
 * Wraps one native express view and the id it was given at load time, so the feed caller can
 * render, identify and destroy it.
 */
package app.ads.adapter;

import android.view.ViewGroup;

import com.qq.e.ads.nativ.NativeExpressADView;

import ad.callback.AdManager;

public class ExpressAdItem implements AdManager.ExpressAd {

	public final String adId;

	public final NativeExpressADView expressView;

	public ExpressAdItem(NativeExpressListener listener, String id, NativeExpressADView view) {
		this.adId = id;
		this.expressView = view;
	}

	@Override
	public void destroy() {
		expressView.destroy();
	}

	@Override
	public String getId() {
		return adId;
	}

	@Override
	public void render(ViewGroup parent) {
		// A view can have only one parent, so it is detached from any earlier container before
		// being added here.
		if (expressView.getParent() != null) {
			((ViewGroup) expressView.getParent()).removeView(expressView);
		}
		parent.removeAllViews();
		parent.addView(expressView);
		expressView.render();
	}

}
