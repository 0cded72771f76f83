/*
 * Loads one page of news together with express ads and a draw video ad, and reports them through
 * one callback. load starts the news fetch, then the express ad load and the native draw ad load,
 * handing each listener the same one-element arrays and lists as shared state. Each listener
 * writes its result or error into that state and calls dispatchResult, which runs tryComplete; the
 * finished flag stops any call after the first deciding one.
 */
package ad.load;

import android.app.Activity;

import ad.manager.AdManager;
import ad.manager.util.DisplayUtils;
import feed.fetch.AdFetcher;
import feed.failure.AdError2;
import feed.task.Callbacks;
import feed.task.Loader;
import core.model.NewsRequest;
import core.model.NewsResponse;

import news.model.NewsCard;

import java.util.ArrayList;
import java.util.List;

public class AdLoader implements Loader<NewsRequest, NewsResponse> {
    /**
     * Passes its arguments straight through; callers put the news list first and the express ad
     * list third.
     */
    public static void dispatchResult(AdLoader loader, List drawList, Throwable adError, List adList, Throwable drawError, Object drawVideo, Throwable videoError, Callbacks.Callback callback, boolean[] finished) {
        loader.tryComplete(drawList, adError, adList, drawError, drawVideo, videoError, callback, finished);
    }

    public void load(Activity context, NewsRequest request, Callbacks.Callback<NewsResponse> callback) {
        List adList = new ArrayList();
        Throwable[] adError = {null};
        List drawList = new ArrayList();
        Throwable[] drawError = {null};
        Object[] result = {null};
        Throwable[] videoError = {null};
        boolean[] finished = {false};
        // The news fetch starts before the ad SDK checks; its callback reads the shared arrays
        // when it fires, so errors recorded below are seen by any dispatch that runs after them.
        AdFetcher.fetch(request.app, request.model, request.flavor, request.price, request.ab, request.param, new JsonLoadCallback(this, adList, adError, drawList, drawError, result, videoError, callback, finished));
        if (!AdManager.getInstance().isReady()) {
            // Without the ad SDK, express and draw ads both count as failed, sharing one error
            // object, and neither ad load is started.
            drawError[0] = new AdError2(1, "No AdSdk");
            videoError[0] = drawError[0];
            return;
        } else if (request.adNum <= 0) {
            // No express ads are requested; the recorded error lets the news complete alone, e.g.
            // with adNum 0 the response carries an empty express list.
            drawError[0] = new AdError2(2, "Not insert");
        } else {
            String advId = AdManager.getInstance().initAndGetConfig().getExpressPosId();
            float width = DisplayUtils.pxToDp(context, DisplayUtils.getScreenWidth());
            ad.callback.AdManager.getInstance().loadExpressAds(context, advId, width, request.adNum, new AdCallback(this, drawList, adList, adError, drawError, result, videoError, callback, finished));
        }
        // A negative minimum count in the draw config skips the draw ad and marks it failed.
        if (AdManager.getInstance().initAndGetConfig().getDrawConfig().getMinCount() < 0) {
            videoError[0] = new AdError2(2, "Not insert");
            return;
        }
        String advId2 = AdManager.getInstance().initAndGetConfig().getDrawPosId();
        try {
            ad.callback.AdManager.getInstance().loadNativeAd(context, advId2, new DrawCallback(this, result, adList, adError, drawList, drawError, videoError, callback, finished, context));
        } catch (Throwable t) {
            videoError[0] = new AdError2(3, "No draw video");
        }
    }

    // Reports at most once: a news failure right away, otherwise the news together with
    // an express ad failure, loaded express ads with a failed draw ad, or a loaded draw ad.
    private void tryComplete(List<NewsCard> drawList, Throwable adError, List<ad.callback.AdManager.ExpressAd> adList, Throwable drawError, Object drawVideo, Throwable videoError, Callbacks.Callback<NewsResponse> callback, boolean[] finished) {
        if (finished[0]) {
            return;
        }
        // A news fetch failure is reported regardless of any ad state.
        if (adError != null) {
            callback.onFailure(adError);
            finished[0] = true;
        } else if (!drawList.isEmpty() && (drawError != null || (!adList.isEmpty() && videoError != null) || drawVideo != null)) {
            callback.onSuccess(new NewsResponse(drawList, adList, drawVideo));
            finished[0] = true;
        }
    }
}
