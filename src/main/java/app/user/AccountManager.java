/*
 * Sends account-bind and verification-code requests. Each method builds a Flowable from ApiClient,
 * switches it to the io scheduler, subscribes a callback that relays to the caller's Logger, and
 * adds that callback to client.
 */
package app.user;

import app.api.ApiClient;
import app.base.log.Logger;
import app.base.scheduler.SchedulerProvider;

import io.reactivex.Flowable;

public enum AccountManager implements AccountService {
    INSTANCE;

    AccountManager() {
    }

    public void logout() {
        // Clears the shared client field only; the token and stored user info are left as they
        // are.
        client.clear();
    }

    /**
     * On success AccountBindCallback also replaces the session token before the Logger is told.
     */
    public void bindAccount(String code, String phone, String deviceMac, Logger<Object> callback) {
        Flowable observable = ApiClient.getInstance().getApi().bindPhone(code, phone, deviceMac)
                .compose(SchedulerProvider.io());
        AccountBindCallback internalCallback = new AccountBindCallback(this, callback);
        observable.subscribeWith(internalCallback);
        client.add(internalCallback);
    }

    /**
     * 调用发送验证码接口
     */
    public void sendVerifyCode(String phone, int channel, Logger<Object> callback) {
        Flowable observable =
                ApiClient.getInstance().getApi()
                        .sendCaptcha(phone, channel)
                        .compose(SchedulerProvider.io());
        VerifyCodeCallback internalCallback = new VerifyCodeCallback(this, callback);
        observable.subscribeWith(internalCallback);
        client.add(internalCallback);
    }



}
