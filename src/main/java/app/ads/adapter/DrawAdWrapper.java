/*
 * Holds a ready-made draw view and its generated id so callers can treat the ad as an
 * AdManager.FeedAd; render moves that view into whatever container it is given.
 */
package app.ads.adapter;

import android.view.View;
import android.view.ViewGroup;

import ad.callback.AdManager;

// Draw广告包装类
public class DrawAdWrapper implements AdManager.FeedAd {
    public final View view;
    public final String adId;

    public DrawAdWrapper(DrawLoadListener adListener, String adId, View view) {
        this.adId = adId;
        this.view = view;
    }

    public String getId() {
        return adId;
    }

    @Override
    public void render(ViewGroup container) {
        // A View can have only one parent, so it is detached first; otherwise addView throws
        // IllegalStateException when the ad is rendered into a second container.
        if (view.getParent() != null) { // 确保父视图正确
            ((ViewGroup) view.getParent()).removeView(view);
        }
        // Clearing first leaves the ad as the container's only child.
        container.removeAllViews();
        container.addView(view);
    }

    @Override
    public void destroy() {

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
