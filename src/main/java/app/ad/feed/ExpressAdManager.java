/*
 * Loads one express ad sized to a width given in pixels and keeps it so it can be destroyed later.
 * NativeExpressAdListener receives the load result, stores the first ad through setAd and renders
 * it into the container.
 */
package app.ad.feed;

import android.app.Activity;
import android.view.ViewGroup;

import app.core.base.util.DensityUtils;

import ad.callback.AdManager;

public class ExpressAdManager {

    public static final String TAG;

    static {
        TAG = "b";
    }

    public AdManager.ExpressAd ad;

    public static AdManager.ExpressAd getAd(ExpressAdManager holder) {
        return holder.ad;
    }

    public static AdManager.ExpressAd setAd(ExpressAdManager holder, AdManager.ExpressAd ad) {
        holder.ad = ad;
        return holder.ad;
    }

    public void loadAd(Activity activity, ViewGroup container, float width) {
        // Destroys any ad from an earlier call first, so a reload never leaves the previous ad
        // alive.
        destroyAd();
        float dp = DensityUtils.pxToDp(activity, width);
        AdManager
                .getInstance()
                .loadExpressAds(activity, "n1", dp, 1, new NativeExpressAdListener(ExpressAdManager.this, container));
    }

    public void destroyAd() {
        if (ad != null) {
            this.ad.destroy();
            this.ad = null;
        }
    }
}
