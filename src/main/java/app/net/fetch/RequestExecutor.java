/*
 * Sends the watchVideo request with the shared schedulers and hands the outcome to a
 * ResultCallback, which reports it through the given Logger.
 */
package app.net.fetch;

import app.base.log.Logger;
import app.base.scheduler.SchedulerProvider;
import app.api.ApiClient;

import io.reactivex.Flowable;

public enum RequestExecutor implements RequestApi {
    INSTANCE;

    public void execute(Logger<Integer> callback) {
        Flowable flowable = ApiClient.getInstance().getApi()
                .watchVideo()
                .compose(SchedulerProvider.applySchedulers());
        ResultCallback subscriber = new ResultCallback(this, callback);
        flowable.subscribeWith(subscriber);
        client.execute(subscriber);
    }


}
