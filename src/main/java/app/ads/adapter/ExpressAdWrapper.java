/*
 * Wraps one TTNativeExpressAd with its generated id as an AdManager.FeedAd; it renders the ad on
 * demand and releases it through destroy.
 */
package app.ads.adapter;

import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import ad.callback.AdManager;

/**
 * 模版广告包装类
 */
public class ExpressAdWrapper implements AdManager.FeedAd {

    public final TTNativeExpressAd expressAd;
    public final String adId;

    public ExpressAdWrapper(ExpressLoadListener listener, String adId, TTNativeExpressAd expressAd) {
        this.adId = adId;
        this.expressAd = expressAd;
    }

    public String getId() {
        return adId;
    }

    @Override
    public void render(ViewGroup container) {
        // Render is requested on every call before the view is read, so each render call runs it
        // again.
        expressAd.render();
        View feedView = expressAd.getExpressAdView();
        // Detached from any earlier parent because a View may have only one; without this, adding
        // it to a new container throws IllegalStateException.
        if (feedView.getParent() != null) { // 确保父视图正确
            ((ViewGroup) feedView.getParent()).removeView(feedView);
        }
        container.removeAllViews();
        container.addView(feedView);
    }

    @Override
    public void destroy() {
        // Releases the wrapped SDK ad.
        expressAd.destroy();
    }

    public void startVideo() {

    }

    @Override
    public void pauseVideo() {

    }

    @Override
    public void resumeVideo() {

    }

    public void stopVideo() {

    }
}
