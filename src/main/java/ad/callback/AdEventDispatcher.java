/*
 * Receives one splash load attempt's events from an ad adapter and forwards them to the app's
 * splash listener on the UI thread. Clicks, shows and errors are reported to EventReporter, and a
 * click also updates the shared click count and the manager's limit check. The one-element arrays
 * shown, handled and clickCount are passed in by the creator, so writes made here are seen by
 * every holder of those arrays. While handled[0] is false, an event first removes the pending
 * timeout task and then reaches the listener. An error can instead start a new load attempt with
 * one fewer retry.
 */
package ad.callback;

import android.app.Activity;
import android.view.ViewGroup;

import app.config.AdConfig;
import common.constant.AdType;
import app.util.ActivityUtil;
import app.util.ErrorMessages;
import app.util.IdGenerator;
import common.log.DebugLog;
import app.stats.EventReporter;
import app.ads.adapter.AdAdapter;

public class AdEventDispatcher implements AdAdapter.SplashAdCallback {

    public final AdManager manager;
    /**
     * Shared flag that gates the retry in onError. Click, dismiss and show clear it, so an error
     * that arrives after any of them goes to the listener instead of retrying.
     */
    public final boolean[] shown;
    public final String placementId;
    public final String tag;
    public final AdConfig.AdSlot2 info;
    /**
     * When true, events are still logged and reported, but they neither cancel the timeout nor
     * reach the listener.
     */
    public final boolean[] handled;
    /**
     * Removed from the manager's handler before any listener dispatch or retry, so that it cannot
     * fire after the ad has responded.
     */
    public final Runnable timeoutTask;
    public final AdManager.SplashAdListener listener;
    public final Activity activity;
    /**
     * Shared counter that is pre-incremented on each click before delegateCheckAdLimit is called.
     * For example, the second click passes 2.
     */
    public final int[] clickCount;
    /**
     * This counts the attempts left, including this one. onError retries only when the value is
     * above 1 and passes retriesLeft - 1, so a value of 2 allows exactly one retry.
     */
    public final int retriesLeft;
    /**
     * Wall-clock milliseconds. No retry is started once System.currentTimeMillis() reaches this
     * value.
     */
    public final long deadline;
    public final ViewGroup container;
    public final long startTime;

    public AdEventDispatcher(final AdManager manager, final boolean[] shown, final String placementId, final String tag, final AdConfig.AdSlot2 info, final boolean[] handled, final Runnable timeoutTask, final AdManager.SplashAdListener listener, final Activity activity, final int[] clickCount, final int retriesLeft, final long deadline, final ViewGroup container, final long startTime) {
        this.manager = manager;
        this.shown = shown;
        this.placementId = placementId;
        this.tag = tag;
        this.info = info;
        this.handled = handled;
        this.timeoutTask = timeoutTask;
        this.listener = listener;
        this.activity = activity;
        this.clickCount = clickCount;
        this.retriesLeft = retriesLeft;
        this.deadline = deadline;
        this.container = container;
        this.startTime = startTime;
    }

    @Override
    public void onAdClick() {
        // The count and the limit check run before the handled check, so every click is counted,
        // even after the load has been handled.
        manager.delegateCheckAdLimit(activity, ++clickCount[0]);
        DebugLog.debug(AdManager.getTag(), ErrorMessages.get("K.2=+6]:~/0]:[25;3"));
        shown[0] = false;
        EventReporter.getInstance().report(placementId, AdType.SPLASH, tag, info.getSlotId(), info.getSource(), 2, 0, null);
        if (handled[0]) {
            return;
        }
        manager.getHandler().removeCallbacks(timeoutTask);
        if (listener != null && ActivityUtil.isAlive(activity)) {
            activity.runOnUiThread(new AdClickDispatchTask(this));
        }
    }

    @Override
    public void onAdDismiss() {
        DebugLog.debug(AdManager.getTag(), ErrorMessages.get("K.2=+6]:~/0]:Z5+15++"));
        shown[0] = false;
        if (handled[0]) {
            return;
        }
        manager.getHandler().removeCallbacks(timeoutTask);
        if (listener != null && ActivityUtil.isAlive(activity)) {
            activity.runOnUiThread(new AdDismissDispatchTask(this));
        }
    }

    @Override
    public void onAdShow() {
        DebugLog.debug(AdManager.getTag(), ErrorMessages.get("K.2=+6]:~/0]:K6/'"));
        shown[0] = false;
        EventReporter.getInstance().report(placementId, AdType.SPLASH, tag, info.getSlotId(), info.getSource(), 1, 0, null);
        if (handled[0]) {
            return;
        }
        manager.getHandler().removeCallbacks(timeoutTask);
        if (listener != null && ActivityUtil.isAlive(activity)) {
            activity.runOnUiThread(new AdShowDispatchTask(this));
        }
    }

    @Override
    public void onError(final int code, final String message) {
        // The text from delegateSanitize goes to the debug log and to the listener, while
        // delegateTrackResult and EventReporter receive the original message.
        final String displayMessage = manager.delegateSanitize(message);
        DebugLog.debug(AdManager.getTag(), ErrorMessages.get("K.2=+6]:~/0Y,,/,d~;/:9a") + code + ErrorMessages.get("r~19++=79a") + displayMessage);
        manager.delegateTrackResult(AdType.SPLASH, info, placementId, code, message);
        EventReporter.getInstance().report(placementId, AdType.SPLASH, tag, info.getSlotId(), info.getSource(), 4, code, message);
        if (handled[0]) {
            return;
        }
        manager.getHandler().removeCallbacks(timeoutTask);
        // Retry with a new request id while attempts and time remain
        if (shown[0] && retriesLeft > 1 && System.currentTimeMillis() < deadline) {
            // Clearing shown first means a later error from this same dispatcher falls through to
            // the listener and cannot start a second retry.
            shown[0] = false;
            manager.delegateDoLoadSplash(activity, IdGenerator.generate(), tag, container, startTime, listener, retriesLeft - 1, deadline);
        } else if (listener != null && ActivityUtil.isAlive(activity)) {
            activity.runOnUiThread(new AdErrorDispatchTask(this, code, displayMessage));
        }
    }
}
