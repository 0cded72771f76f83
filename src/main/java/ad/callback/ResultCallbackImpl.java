/*
 * Init listener that runs caller-supplied tasks when the manager's initialization completes. On
 * success it marks InitState as initialized and then runs successRunnable. On failure it logs,
 * runs failRunnable and reports error code -10000 to the error listener. Either runnable and the
 * error listener may be null; a null one is simply skipped.
 */
package ad.callback;

import android.app.Activity;
import android.content.Context;

import app.util.ActivityUtil;
import app.util.ErrorMessages;
import c.Ka.InitState;
import common.log.DebugLog;

public class ResultCallbackImpl implements AdManager.InitListener {

    public final Runnable successRunnable;

    public final Runnable failRunnable;

    public final AdManager.AdErrorListener errorListener;

    public final Context context;

    public final String placementId;

    public ResultCallbackImpl(final AdManager instance, final Runnable successRunnable, final Runnable failRunnable, final AdManager.AdErrorListener errorListener, final Context context, final String placementId) {
        this.successRunnable = successRunnable;
        this.failRunnable = failRunnable;
        this.errorListener = errorListener;
        this.context = context;
        this.placementId = placementId;
    }

    @Override
    public void onFailure() {
        DebugLog.error(AdManager.getTag(), ErrorMessages.get("\u9dd5\uacc8\u6f51\u8130\ua76d\u7379"));
        if (failRunnable != null) {
            failRunnable.run();
        }

        // A context that is not an Activity, such as an Application, always passes this check; an
        // Activity context must still be alive.
        if (errorListener != null && (!(context instanceof Activity) || ActivityUtil.isAlive((Activity) context))) {
            errorListener.onError(placementId, -10000, ErrorMessages.get("\u9dd5\uacc8\u6f51\u8130\ua76d\u7379"));
        }
    }

    @Override
    public void onSuccess() {
        // The state is marked before successRunnable runs, so that task already sees
        // initialization as done.
        InitState.markInitialized();
        if (successRunnable != null) {
            successRunnable.run();
        }
    }
}
