package core.model;

import java.util.List;

import ad.callback.AdManager;
import news.model.NewsCard;

/**
 * One loaded page: news cards, the express ads loaded with them and the draw (native) ad or null.
 */
public class NewsResponse {
    public final List<NewsCard> cards;
    public final List<AdManager.ExpressAd> expressAds;
    public final Object nativeAd;

    public NewsResponse(List<NewsCard> cards, List<AdManager.ExpressAd> expressAds, Object nativeAd) {
        this.cards = cards;
        this.expressAds = expressAds;
        this.nativeAd = nativeAd;
    }
}
