/*
 * Deferred runnable that starts a native ad load through delegateDoLoadNative, using the stored
 * placement id, tag and NativeAdListener. If the activity is no longer alive when it runs, no load
 * starts and the callback hears nothing.
 */
package ad.callback;

import android.app.Activity;

import app.util.ActivityUtil;

public class DelayedNamedTask implements Runnable {

    public final AdManager manager;
    public final Activity activity;
    public final String placementId;
    public final String tag;
    public final AdManager.NativeAdListener callback;

    public DelayedNamedTask(final AdManager manager, final Activity activity, final String placementId, final String tag, final AdManager.NativeAdListener callback) {
        this.manager = manager;
        this.activity = activity;
        this.placementId = placementId;
        this.tag = tag;
        this.callback = callback;
    }

    @Override
    public void run() {
        if (ActivityUtil.isAlive(activity)) {
            manager.delegateDoLoadNative(activity, placementId, tag, callback);
        }
    }
}
