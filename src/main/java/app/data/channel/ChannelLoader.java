/*
 * Issues the API's withdraw call for a version through the shared client and reports success or
 * failure to a logger through ChannelResultObserver.
 */
package app.data.channel;

import android.annotation.SuppressLint;

import app.api.ApiClient;
import app.base.log.Logger;
import app.base.scheduler.SchedulerProvider;
import app.net.Api;

import io.reactivex.Flowable;

/**
 * 获取目录请求的实现
 */
public enum ChannelLoader implements ChannelRequest {

    INSTANCE;


    @SuppressLint("CheckResult")
    public void request(int version, Logger<Object> logger) {
        Flowable observable = ApiClient.getInstance().getApi()
            .withdraw(version)
            .compose(SchedulerProvider.applySchedulers());
        ChannelResultObserver observer = new ChannelResultObserver(this, logger);
        // subscribeWith returns the observer it was given, so this same object is the one
        // registered for disposal.
        observable.subscribeWith(observer);
        // 登记订阅，便于统一释放
        Api.disposables.add(observer);
    }
}
