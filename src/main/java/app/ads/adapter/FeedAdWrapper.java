/*
 * Holds a ready-made feed view and its generated id as an AdManager.ExpressAd; render moves that
 * view into a container.
 */
package app.ads.adapter;

import android.view.View;
import android.view.ViewGroup;

import ad.callback.AdManager;

// 信息流广告包装类
public class FeedAdWrapper implements AdManager.ExpressAd {
    public final View view;
    public final String adId;

    public FeedAdWrapper(FeedLoadListener adListener, String adId, View view) {
        this.adId = adId;
        this.view = view;
    }

    @Override
    public String getId() {
        return adId;
    }

    @Override
    public void render(ViewGroup container) {
        // A View may have only one parent, so it is detached first or addView would throw; the
        // container is then cleared so the ad is its only child.
        if (view.getParent() != null) { // 确保父视图正确
            ((ViewGroup) view.getParent()).removeView(view);
        }
        container.removeAllViews();
        container.addView(view);
    }

    @Override
    public void destroy() {
    }
}
