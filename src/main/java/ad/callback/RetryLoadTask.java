/*
 * Deferred splash load attempt that gives up once the overall time budget is spent. If startTime +
 * timeoutMs is at or before the current time, it logs and reports error code -10001 to the
 * listener. Otherwise it calls delegateDoLoadSplash with two attempts and a retry window of one
 * second from now.
 */
package ad.callback;

import android.app.Activity;
import android.view.ViewGroup;

import app.util.ActivityUtil;
import app.util.ErrorMessages;
import common.log.DebugLog;

public class RetryLoadTask implements Runnable {

    public final AdManager manager;
    public final long startTime;
    public final int timeoutMs;
    public final AdManager.SplashAdListener callback;
    public final Activity activity;
    public final String placementId;
    public final String tag;
    public final ViewGroup container;

    public RetryLoadTask(final AdManager manager, final long startTime, final int timeoutMs, final AdManager.SplashAdListener callback, final Activity activity, final String placementId, final String tag, final ViewGroup container) {
        this.manager = manager;
        this.startTime = startTime;
        this.timeoutMs = timeoutMs;
        this.callback = callback;
        this.activity = activity;
        this.placementId = placementId;
        this.tag = tag;
        this.container = container;
    }

    @Override
    public void run() {
        final long now = System.currentTimeMillis();
        // The <= means that reaching the end time exactly also counts as expired.
        if (startTime + timeoutMs <= now) {
            DebugLog.error(AdManager.getTag(), ErrorMessages.get("\u9dd5\uacc8\u6f51\u8130\u7319\u9aa8"));
            if (callback != null && ActivityUtil.isAlive(activity)) {
                callback.onError(placementId, -10001, ErrorMessages.get("\u9dd5\uacc8\u6f51\u8130\u7319\u9aa8"));
            }
        } else if (ActivityUtil.isAlive(activity)) {
            // It passes the absolute end time in the slot that AdEventDispatcher receives as
            // startTime. For example, with start 10000, timeout 5000 and now 12000, it passes
            // 15000, 2 retries and deadline 13000, so one retry can follow an error before 13000.
            manager.delegateDoLoadSplash(activity, placementId, tag, container, startTime + timeoutMs, callback, 2, now + 1000L);
        }
    }
}
