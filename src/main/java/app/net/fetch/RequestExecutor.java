package app.net.fetch;

import app.base.log.Logger;
import app.core.common.rx.SchedulerProvider;
import app.api.ApiClient;

import e.a.f_2;

public enum RequestExecutor implements RequestApi {
    INSTANCE;

    /**
     * Starts one watchVideo request; the outcome reaches callback, never a return value.
     */
    public void execute(Logger<Integer> callback) {
        f_2 flowable = ApiClient.getInstance().getApi()
                .watchVideo()
                .a(SchedulerProvider.applySchedulers());
        ResultCallback subscriber = new ResultCallback(this, callback);
        flowable.c(subscriber);
        client.execute(subscriber);
    }


}
