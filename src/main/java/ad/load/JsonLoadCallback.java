/*
 * Handles the news JSON response for one AdLoader.load call. On success it parses the page, caches
 * the raw JSON, appends the parsed items to the shared news list and runs the completion check. On
 * failure it records the error, which makes tryComplete report a failure unless a result has
 * already been sent.
 */
package ad.load;

import feed.cache.CacheManager;
import app.http.JsonResponseHandler;
import feed.parser.AdListParser;
import feed.task.Callbacks;
import core.model.NewsResponse;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class JsonLoadCallback extends JsonResponseHandler {
    public final List adList;
    public final Throwable[] adError;
    public final Callbacks.Callback callback;
    public final List drawList;
    public final Throwable[] drawError;
    public final boolean[] finished;
    public final AdLoader loader;
    public final Object[] result;
    public final Throwable[] videoError;

    public JsonLoadCallback(AdLoader loader, List adList, Throwable[] adError, List drawList, Throwable[] drawError, Object[] result, Throwable[] videoError, Callbacks.Callback callback, boolean[] finished) {
        this.loader = loader;
        this.adList = adList;
        this.adError = adError;
        this.drawList = drawList;
        this.drawError = drawError;
        this.result = result;
        this.videoError = videoError;
        this.callback = callback;
        this.finished = finished;
    }

    @Override // app.http.JsonResponseHandler
    public void onJsonSuccess(JSONObject data) {
        AdListParser parser = new AdListParser();
        parser.parse(data);
        // Caching happens even when the request has already finished, since no finished check
        // comes before it.
        CacheManager.getInstance().getJsonCache().put(data, true);
        this.adList.addAll(parser.getAds());
        // An empty page has no news to wait for the ads with: it is reported at once.
        if (this.adList.isEmpty() && !this.finished[0]) {
            this.finished[0] = true;
            this.callback.onSuccess(new NewsResponse(this.adList, new ArrayList(), null));
            return;
        }
        AdLoader.dispatchResult(this.loader, this.adList, this.adError[0], this.drawList, this.drawError[0], this.result[0], this.videoError[0], this.callback, this.finished);
    }

    @Override // app.http.JsonResponseHandler
    public void onFailure(Throwable t) {
        // A recorded error makes tryComplete call onFailure no matter which ads have loaded.
        this.adError[0] = t;
        AdLoader.dispatchResult(this.loader, this.adList, this.adError[0], this.drawList, this.drawError[0], this.result[0], this.videoError[0], this.callback, this.finished);
    }
}
