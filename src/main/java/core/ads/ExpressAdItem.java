package core.ads;

import ad.callback.AdManager;
import core.items.FeedItem;

/**
 * An express ad row of the news list.
 */
public class ExpressAdItem extends FeedItem {
    public final AdManager.ExpressAd ad;

    public ExpressAdItem(AdManager.ExpressAd ad) {
        this.ad = ad;
    }

    public AdManager.ExpressAd getAdView() {
        return ad;
    }

    @Override
    public int getType() {
        return TYPE_EXPRESS_AD;
    }
}
