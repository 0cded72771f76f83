package ad.callback;

import android.app.Activity;

import app.util.ActivityUtil;
import app.util.ErrorMessages;
import common.log.DebugLog;

/**
 * Sets the shared timed-out flag and reports error code -10005 to the splash listener when a
 * listener exists and the activity is still alive.
 */
public class ShowTimeoutTask implements Runnable {

    public final boolean[] timedOutFlag;

    public final AdManager.SplashAdListener callback;

    public final Activity activity;

    public final String placementId;

    public ShowTimeoutTask(final AdManager instance, final boolean[] timedOutFlag, final AdManager.SplashAdListener callback, final Activity activity, final String placementId) {
        this.timedOutFlag = timedOutFlag;
        this.callback = callback;
        this.activity = activity;
        this.placementId = placementId;
    }

    @Override
    public void run() {
        DebugLog.debug(AdManager.getTag(), ErrorMessages.get("K.2=+6]:~*519/)*"));
        // The flag is set before the listener call and even when the activity is gone, so holders
        // of the same array see the timeout either way.
        timedOutFlag[0] = true;
        if (callback != null && ActivityUtil.isAlive(activity)) {
            callback.onError(placementId, -10005, ErrorMessages.get("\uadfe\u7121\ua21f\uac54\u7319\u9aa8"));
        }
    }
}
