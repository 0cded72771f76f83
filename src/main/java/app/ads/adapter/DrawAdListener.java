/*
 * Receives the feed ads that ContentPageLoadListener requests. Each ad is rendered into the next
 * empty placeholder layout and recorded in loadedItems, where ContentPageItem finds it for pause
 * and resume. Video events go to the content page callback with source type 2; errors, shows and
 * clicks are dropped.
 */
package app.ads.adapter;

import android.view.ViewGroup;

import java.util.List;

import ad.callback.AdManager;

public class DrawAdListener implements AdManager.FeedAdListener {

    public final ContentPageLoadListener owner;

    public DrawAdListener(ContentPageLoadListener owner) {
        this.owner = owner;
    }

    @Override
    public void onAdLoad(List<AdManager.FeedAd> feedAds) {
        for(AdManager.FeedAd feedAd : feedAds) {
            // The next free slot equals the number of ads already placed, so ad n renders into
            // pageViews.get(n). Ads arriving after every placeholder is filled are not placed.
            int index = owner.loadedItems.size();
            // Example: with 5 placeholders, 3 already filled and 4 ads delivered, ads go to
            // indexes 3 and 4, and the remaining two are not kept.
            if (index >= owner.pageViews.size()) {
                break;
            }
            feedAd.render((ViewGroup) owner.pageViews.get(index));
            owner.loadedItems.add(feedAd);
        }
    }

    @Override
    public void onVideoStart(String adId) {
        owner.callback.onVideoStart(adId, 2);
    }

    @Override
    public void onVideoPause(String adId) {
        owner.callback.onVideoPause(adId, 2);
    }

    @Override
    public void onVideoResume(String adId) {
        owner.callback.onVideoResume(adId, 2);
    }

    @Override
    public void onVideoComplete(String adId) {
        owner.callback.onVideoComplete(adId, 2);
    }

    @Override
    public void onError(String adId, int code, String msg) {

    }

    @Override
    public void onAdShow(String adId) {
    }

    @Override
    public void onAdClick(String adId) {
    }
}
