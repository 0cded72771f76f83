package ad.callback;

import android.app.Activity;

import app.util.ActivityUtil;
import app.util.ErrorMessages;
import common.log.DebugLog;

/**
 * Sets the shared flag, turns off the manager's rate-limited state, and reports error code -10006
 * to the reward video listener when a listener exists and the activity is alive. The flag and the
 * rate-limit reset happen even when the listener is skipped.
 */
public class ExpireAndHideTask implements Runnable {

    public final AdManager manager;

    /**
     * One-element array held by reference, so a write to its first element is seen by the creator
     * and by any other holder.
     */
    public final boolean[] flag;

    public final AdManager.RewardVideoAdListener callback;

    public final Activity activity;

    public final String placementId;

    public ExpireAndHideTask(final AdManager manager, final boolean[] flag, final AdManager.RewardVideoAdListener callback, final Activity activity, final String placementId) {
        this.manager = manager;
        this.flag = flag;
        this.callback = callback;
        this.activity = activity;
        this.placementId = placementId;
    }

    @Override
    public void run() {
        DebugLog.debug(AdManager.getTag(), ErrorMessages.get("L9'=,:H5:9/]:~*519/)*"));
        flag[0] = true;
        // This is cleared before the listener is told, so an error handler that starts a new load
        // does not find the manager still rate-limited.
        manager.setRateLimited(false);
        if (callback != null && ActivityUtil.isAlive(activity)) {
            callback.onError(placementId, -10006, ErrorMessages.get("\uadfe\u7121\ua21f\uac54\u7319\u9aa8"));
        }
    }
}
