/*
 * Handles the outcome of a network request tied to a reward ad, through a MainThreadCallback built
 * on the given looper. Only a successful response whose body code is 0 runs successTask; every
 * other outcome, including a transport failure, is only logged. On every path it then sets the
 * reward listener's user-clicked flag. If the ad is already closed and the close was not reported
 * by AdCloseAndHideTask, it also sends onAdClose directly.
 */
package ad.callback;

import android.os.Looper;

import c.Ca.BaseResponse;
import app.util.ActivityUtil;
import app.util.ErrorMessages;
import c.c.MainThreadCallback;
import c.c.RequestCall;
import c.c.RequestResponse;
import common.log.DebugLog;

public class AdRequestHandler extends MainThreadCallback<BaseResponse> {

    public final RewardAdListener owner;

    public final Runnable successTask;

    public AdRequestHandler(final RewardAdListener owner, Looper looper, final Runnable successTask) {
        super(looper);
        this.owner = owner;
        this.successTask = successTask;
    }

    @Override
    public void onResponse(final RequestCall networkCall,
                           final RequestResponse<BaseResponse> result) {
        // The checks run in order: an unsuccessful response first, then an empty body, then a
        // nonzero body code. Only a body code of 0 counts as success.
        if (!result.isSuccessful()) {
            DebugLog.error(AdManager.getTag(), ErrorMessages.get(",9./,*d~;/:9a") + result.code());
        } else if (result.body() == null) {
            DebugLog.error(AdManager.getTag(), ErrorMessages.get(",9./,*d~</:%a0)22"));
        } else if (result.body().getCode() != 0) {
            DebugLog.error(AdManager.getTag(), ErrorMessages.get(",9./,*d~9,,[/:9a") + result.body().getCode() + ErrorMessages.get("~9,,Q+7a") + result.body().getMessage());
        } else {
            successTask.run();
        }
        // This flag is set whether or not the request succeeded, and before the close check below.
        RewardAdListener.setUserClicked(owner, true);
        // The callback is called directly here, not posted, and only when the close is still
        // unreported and the load activity is alive.
        if (RewardAdListener.isClosed(owner) && !RewardAdListener.isSkipReported(owner) && owner.callbackListener != null && ActivityUtil.isAlive(owner.loadActivity)) {
            owner.callbackListener.onAdClose(owner.adTag);
        }
    }

    @Override
    public void onFailure(final RequestCall networkCall,
                          final Throwable t) {
        // A canceled call skips the log but still reaches the same flag update and close check.
        if (!networkCall.isCanceled()) {
            DebugLog.error(AdManager.getTag(), ErrorMessages.get(",9./,*d~") + t.getMessage());
        }
        RewardAdListener.setUserClicked(owner, true);
        if (RewardAdListener.isClosed(owner) && !RewardAdListener.isSkipReported(owner) && owner.callbackListener != null && ActivityUtil.isAlive(owner.loadActivity)) {
            owner.callbackListener.onAdClose(owner.adTag);
        }
    }
}
