/*
 * Receives the callbacks for one express ad request started by ExpressAdManager.loadAd and logs
 * each event under the manager's tag. On load, it hands the first ad to the manager and renders it
 * into the container given at construction.
 */
package app.ad.feed;

import android.util.Log;
import android.view.ViewGroup;

import java.util.List;

import ad.callback.AdManager;

public class NativeExpressAdListener implements AdManager.ExpressAdListener {
    public final ExpressAdManager holder;
    public final ViewGroup container;

    public NativeExpressAdListener(ExpressAdManager adManager, ViewGroup container) {
        this.holder = adManager;
        this.container = container;
    }

    @Override
    public void onAdClick(String placementId) {
        Log.d(ExpressAdManager.TAG, "NativeExpressAd onAdClick");
    }

    @Override
    public void onAdClose(String placementId) {
        Log.d(ExpressAdManager.TAG, "NativeExpressAd onAdClose");
    }

    @Override
    public void onAdLoad(List<AdManager.ExpressAd> ads) {
        Log.d(ExpressAdManager.TAG, "NativeExpressAd onAdLoad");
        // A null or empty list is only logged and no ad is stored; any earlier ad was already
        // destroyed by loadAd.
        if (ads != null && ads.size() > 0 ) {
            ExpressAdManager.setAd(holder, ads.get(0));
            ExpressAdManager.getAd(holder).render(container);
        }
    }

    @Override
    public void onAdShow(String placementId) {
        Log.d(ExpressAdManager.TAG, "NativeExpressAd onAdShow");
    }

    @Override
    public void onError(String placementId, int code, String message) {
        Log.d(ExpressAdManager.TAG, "NativeExpressAd onError: code=" + code + ", message=" + message);
    }
}
