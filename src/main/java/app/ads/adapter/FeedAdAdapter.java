/*
 * One Baidu feed ad built by FeedLoadListener2, pairing the SDK response with the FeedNativeView
 * that displays it. render moves the view into the given container, records the impression, and
 * installs a click listener that hands clicks to the response.
 */
package app.ads.adapter;

import android.view.ViewGroup;

import com.baidu.mobad.feeds.NativeResponse;
import com.baidu.mobads.component.FeedNativeView;

import ad.callback.AdManager;

public class FeedAdAdapter implements AdManager.ExpressAd {
    public final String id;
    public final FeedLoadListener2 owner;
    public final FeedNativeView feedView;
    public final NativeResponse response;

    public FeedAdAdapter(FeedLoadListener2 owner, String id, FeedNativeView feedView, NativeResponse response) {
        this.owner = owner;
        this.id = id;
        this.feedView = feedView;
        this.response = response;
    }

    @Override
    public void render(ViewGroup container) {
        // A view can have only one parent, so it is first detached from any earlier container;
        // otherwise addView would throw.
        if(feedView.getParent() != null) {
            ((ViewGroup) feedView.getParent()).removeView(feedView);
        }
        container.removeAllViews();
        container.addView(feedView);
        response.recordImpression(container);
        feedView.setOnClickListener(new NativeClickListener(this, container));
        // The show is reported under the id generated at load time.
        owner.callback.onAdShow(id);
    }

    @Override
    public String getId() {
        return this.id;
    }

    @Override
    public void destroy() {
        // Destroys the BaiduNative in slot 0 of the array shared with the load listener, which
        // every ad from that listener also references.
        owner.natives[0].destroy();
    }
}
