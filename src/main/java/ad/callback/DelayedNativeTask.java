/*
 * Deferred runnable that starts an interstitial load through delegateDoLoadInterstitial, using the
 * stored placement id, tag, ratio and InterstitialAdListener2. It runs only if the activity is
 * still alive at that moment; otherwise the task ends without loading anything or calling the
 * callback.
 */
package ad.callback;

import android.app.Activity;

import app.util.ActivityUtil;

public class DelayedNativeTask implements Runnable {

    public final AdManager manager;
    public final Activity activity;
    public final String placementId;
    public final String tag;
    public final float ratio;
    public final AdManager.InterstitialAdListener2 callback;

    public DelayedNativeTask(final AdManager manager, final Activity activity, final String placementId, final String tag, final float ratio, final AdManager.InterstitialAdListener2 callback) {
        this.manager = manager;
        this.activity = activity;
        this.placementId = placementId;
        this.tag = tag;
        this.ratio = ratio;
        this.callback = callback;
    }

    @Override
    public void run() {
        if (ActivityUtil.isAlive(activity)) {
            manager.delegateDoLoadInterstitial(activity, placementId, tag, ratio, callback);
        }
    }
}
