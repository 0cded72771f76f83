package app.data.channel;

import android.annotation.SuppressLint;

import app.api.ApiClient;
import app.base.log.Logger;
import app.base.scheduler.SchedulerProvider;
import app.net.Api;

import e.a.f_2;

/**
 * 获取目录请求的实现
 */
public enum ChannelLoader implements ChannelRequest {

    INSTANCE;


    /**
     * Lint is silenced because the subscribe result is dropped; the observer itself is what gets
     * registered below.
     */
    @SuppressLint("CheckResult")
    public void request(int version, Logger<Object> logger) {
        f_2 observable = ApiClient.getInstance().getApi()
            .upgrade(version)
            .a(SchedulerProvider.applySchedulers());
        ChannelResultObserver observer = new ChannelResultObserver(this, logger);
        observable.c(observer);
        // 登记订阅，便于统一释放
        Api.disposables.a(observer);
    }
}
