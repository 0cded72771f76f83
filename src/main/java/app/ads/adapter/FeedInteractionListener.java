/*
 * Forwards KsFeedAd events for one ad to the owning FeedLoadListener's callback with that ad's id,
 * mapping a dislike click to onAdClose.
 */
package app.ads.adapter;

import com.kwad.sdk.api.KsFeedAd;

public class FeedInteractionListener implements KsFeedAd.AdInteractionListener {
    public final String adId;
    public final FeedLoadListener owner;

    public FeedInteractionListener(FeedLoadListener adListener, String adId) {
        this.owner = adListener;
        this.adId = adId;
    }

    @Override
    public void onAdShow() {
        owner.callback.onAdShow(adId);
    }

    @Override
    public void onAdClicked() {
        owner.callback.onAdClick(adId);
    }

    @Override
    public void onDislikeClicked() {
        owner.callback.onAdClose(adId);
    }
}
