/*
 * A share-menu callback for the landing page that reloads the activity's WebView when the selected
 * item code is 1 and ignores every other code.
 */
package news.core.landing;

import com.mob.newssdk.core.detail.ad.LandingPageActivity;

import core.share.ShareListener;

public class LandingReloadListener implements ShareListener {
	public final LandingPageActivity activity;
	public LandingReloadListener(LandingPageActivity activity) {
		this.activity = activity;
	}
	@Override
	public void onShareItemClicked(int platform) { // platform == 1 是reload
		if (platform == 1) {
			LandingPageActivity.getWebView(activity).reload();
		}
	}
}
