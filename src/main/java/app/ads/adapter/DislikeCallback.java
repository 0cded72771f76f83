/*
 * When the user picks a dislike reason for an express ad, removes the ad's view from its parent
 * and reports a close for the ad's id to the owning load callback. Refusing or cancelling does
 * nothing.
 */
package app.ads.adapter;

import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

public class DislikeCallback implements TTAdDislike.DislikeInteractionCallback {
	public final TtExpressLoadCallback owner;
	public final TTNativeExpressAd ad;
	public final String adId;

	public DislikeCallback(TtExpressLoadCallback owner, TTNativeExpressAd ad, String adId) {
		this.owner = owner;
		this.ad = ad;
		this.adId = adId;
	}

	@Override
	public void onSelected(int position, String value) {
		// 用户选择不喜欢原因后，移除广告展示
		View v = ad.getExpressAdView();
		// A view with no parent is left alone, but the close is still reported.
		if (v.getParent() != null) {
			((ViewGroup) v.getParent()).removeView(v);
		}
		owner.callback.onAdClose(adId);
	}

	@Override
	public void onRefuse() {
		
	}

	@Override
	public void onCancel() {
		
	}

}
