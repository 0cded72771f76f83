/*
 * Exposes the ad view group held by NativeAdvancedListenerAdapter's handler as an ExpressAd.
 * render moves that view into the given container, the id is the owner's placement id, and destroy
 * releases the handler.
 */
package app.ads.adapter;

import android.view.View;
import android.view.ViewGroup;

import ad.callback.AdManager;

public class FeedViewAdapter implements AdManager.ExpressAd {
    public final NativeAdvancedListenerAdapter owner;

    public FeedViewAdapter(NativeAdvancedListenerAdapter owner) {
        this.owner = owner;
    }

    @Override
    public void render(ViewGroup container) {

        View adContainer = this.owner.handler.getAdViewGroup();
        // The view is detached from any previous parent first, since addView rejects a view that
        // already has one.
        if(adContainer.getParent() != null) {
            ((ViewGroup) adContainer.getParent()).removeView(adContainer);
        }
        container.removeAllViews();
        container.addView(adContainer);

    }

    @Override
    public String getId() {
        return this.owner.placementId;
    }

    @Override
    public void destroy() {
        this.owner.handler.release();
    }
}
