/*
 * Base Rx subscriber that passes each emitted item to onSuccess and sends failures through
 * ExceptionMapper. Error code 400001 ends the session, and other errors may show a toast.
 * Subclasses implement onSuccess and may override shouldShowToast.
 */
package app.api;

import app.eventbus.EventBusHelper;
import http.error.ApiError;
import http.error.ExceptionMapper;
import app.core.base.util.ToastUtils;
import app.user.UserSession;
import app.response.bean.LoginState;
import app.router.AppRouter;

import com.lordara.commonlibrary.eventbus.Event;

import io.reactivex.subscribers.DisposableSubscriber;

/**
 * App 层统一错误处理（拦截 400001 清 session + 登录页）
 */
public abstract class ApiSubscriber<T> extends DisposableSubscriber<T> {

    @Override
    public void onComplete() {

    }

    @Override
    public void onNext(T t) {
        onSuccess(t);
    }

    @Override
    public void onError(Throwable e) {
        ApiError error = ExceptionMapper.toErrorResult(e);
        if (error.getCode() == 400001) {
            // 清 session + 跳登录
            UserSession.INSTANCE.clearSession();
            EventBusHelper.postEvent(new Event(1,new LoginState(false)));
            AppRouter.openLogin();
        } else if (shouldShowToast(error)){
            ToastUtils.show(error.getMessage());
        }
    }

    /**
     * Subclasses override this hook to suppress the toast for some errors. It is never consulted
     * for code 400001.
     */
    public boolean shouldShowToast(ApiError error) {
        return true;
    }

    public abstract void onSuccess(T result);
}
