/*
 * Receives express ad results for one AdLoader.load call and feeds them into the shared completion
 * check. The constructor stores the one-element arrays and lists that load also hands to the JSON
 * and draw callbacks, so a value written here is seen by whichever callback next calls
 * AdLoader.dispatchResult. The drawList field is the list load keeps express ads in, and adList is
 * the news list, which is why the two swap places in each dispatchResult call. Show, click and
 * close events only go to the global AdManager listener, if one is set.
 */
package ad.load;

import ad.manager.AdManager;
import feed.failure.AdError2;
import feed.task.Callbacks;

import java.util.List;

public class AdCallback implements ad.callback.AdManager.ExpressAdListener {
    public final Throwable[] adError;
    public final List adList;
    public final Callbacks.Callback callback;
    public final List drawList;
    public final Throwable[] drawError;
    public final boolean[] finished;
    public final AdLoader loader;
    public final Object[] result;
    public final Throwable[] videoError;

    public AdCallback(AdLoader loader, List drawList, List adList, Throwable[] adError, Throwable[] drawError, Object[] result, Throwable[] videoError, Callbacks.Callback callback, boolean[] finished) {
        this.loader = loader;
        this.drawList = drawList;
        this.adList = adList;
        this.adError = adError;
        this.drawError = drawError;
        this.result = result;
        this.videoError = videoError;
        this.callback = callback;
        this.finished = finished;
    }

    @Override // ad.callback.AdManager.ExpressAdListener
    public void onAdLoad(List<ad.callback.AdManager.ExpressAd> adList) {
        // Loaded ads are appended to the shared express ad list before the check, so tryComplete
        // sees them in this same call.
        this.drawList.addAll(adList);
        AdLoader.dispatchResult(this.loader, this.adList, this.adError[0], this.drawList, this.drawError[0], this.result[0], this.videoError[0], this.callback, this.finished);
    }

    @Override // ad.callback.AdManager.ExpressAdListener
    public void onError(String advId, int code, String message) {
        AdManager.AdListener listener = AdManager.getInstance().getListener();
        if (listener != null) {
            listener.onError(advId, code, message);
        }
        // Only an error with a null advId marks the express load as failed and can complete the
        // request; errors naming an ad are just forwarded to the listener above.
        if (advId == null) {
            this.drawError[0] = new AdError2(code, message);
            AdLoader.dispatchResult(this.loader, this.adList, this.adError[0], this.drawList, this.drawError[0], this.result[0], this.videoError[0], this.callback, this.finished);
        }
    }

    @Override // ad.callback.AdManager.ExpressAdListener
    public void onAdShow(String advId) {
        AdManager.AdListener listener = AdManager.getInstance().getListener();
        if (listener != null) {
            listener.onAdShow(advId);
        }
    }

    @Override // ad.callback.AdManager.ExpressAdListener
    public void onAdClick(String advId) {
        AdManager.AdListener listener = AdManager.getInstance().getListener();
        if (listener != null) {
            listener.onAdClick(advId);
        }
    }

    @Override // ad.callback.AdManager.ExpressAdListener
    public void onAdClose(String advId) {
        AdManager.AdListener listener = AdManager.getInstance().getListener();
        if (listener != null) {
            listener.onAdClose(advId);
        }
    }
}
