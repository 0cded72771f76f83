package ad.callback;

import android.os.Looper;

import c.Ca.BaseResponse;
import c.Ka.ActivityUtil;
import c.Ka.ErrorMessages;
import c.c.MainThreadCallback;
import c.c.RequestCall;
import c.c.RequestResponse;
import c.qa.LogUtil;

/**
 * Reward report request callback. The success task runs only for an HTTP success whose body is
 * present and has code 0.
 */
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
        if (!result.isSuccessful()) {
            LogUtil.e(AdManager.getTag(), ErrorMessages.decode(",9./,*d~;/:9a") + result.code());
        } else if (result.body() == null) {
            LogUtil.e(AdManager.getTag(), ErrorMessages.decode(",9./,*d~</:%a0)22"));
        } else if (result.body().getCode() != 0) {
            LogUtil.e(AdManager.getTag(), ErrorMessages.decode(",9./,*d~9,,[/:9a") + result.body().getCode() + ErrorMessages.decode("~9,,Q+7a") + result.body().getMessage());
        } else {
            successTask.run();
        }
        // Whatever the outcome, the owner is marked clicked. If it was already closed and not yet
        // reported, it gets onAdClose here.
        owner.setClicked(true);
        if (owner.isClosed() && !owner.isReported() && owner.listener != null && ActivityUtil.isAlive(owner.activity)) {
            owner.listener.onAdClose(owner.adUnitId);
        }
    }

    @Override
    public void onFailure(final RequestCall networkCall,
                          final Throwable t) {
        // Cancelled calls are not logged, but they still mark the owner clicked and may deliver
        // the close.
        if (!networkCall.isCanceled()) {
            LogUtil.e(AdManager.getTag(), ErrorMessages.decode(",9./,*d~") + t.getMessage());
        }
        owner.setClicked(true);
        if (owner.isClosed() && !owner.isReported() && owner.listener != null && ActivityUtil.isAlive(owner.activity)) {
            owner.listener.onAdClose(owner.adUnitId);
        }
    }
}
