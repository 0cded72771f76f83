package core.ads;

import ad.callback.AdManager;
import core.items.FeedItem;

/**
 * The draw (native) ad row of the news list.
 */
public class NativeAdItem extends FeedItem {
    public final AdManager.NativeAd ad;

    public NativeAdItem(AdManager.NativeAd ad) {
        this.ad = ad;
    }

    public AdManager.NativeAd getAd() {
        return ad;
    }

    @Override
    public int getType() {
        return TYPE_NATIVE_AD;
    }
}
