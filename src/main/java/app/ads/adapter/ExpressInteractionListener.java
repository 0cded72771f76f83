/*
 * Reports click, show and render-failure events for one express ad to the owning load callback,
 * tagged with the ad's id so that ads in one batch can be told apart. Render success is ignored.
 */
package app.ads.adapter;

import android.view.View;

import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

public class ExpressInteractionListener implements TTNativeExpressAd.ExpressAdInteractionListener {
	public final TtExpressLoadCallback owner;
	public final String adId;

	public ExpressInteractionListener(TtExpressLoadCallback owner, String adId) {
		this.owner = owner;
		this.adId = adId;
	}

	@Override
	public void onAdClicked(View view, int type) {
		owner.callback.onAdClick(adId);
	}

	@Override
	public void onAdShow(View view, int type) {
		owner.callback.onAdShow(adId);
	}

	@Override
	public void onRenderSuccess(View view, float width, float height) {

	}

	@Override
	public void onRenderFail(View view, String message, int code) {
		owner.callback.onError(adId, code, message);
	}

}
