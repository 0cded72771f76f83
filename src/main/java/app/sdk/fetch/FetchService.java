/*
 * A singleton that starts four server requests and reports each outcome to a Logger supplied by
 * the caller. Each fetch method builds a matching callback and subscribes it to an ApiService call
 * passed through the scheduler transform from SchedulerProvider. It then adds the callback to
 * client, a field that comes from Api because neither FetchApi nor this enum declares it.
 */
package app.sdk.fetch;

import app.api.ApiClient;
import app.base.log.Logger;
import app.model.DistanceFlagBean;
import app.model.ClockRecordBean;
import app.model.RecordQuery;
import app.model.TodayInfoBean;
import app.model.UserInfo;
import http.ResultWrapper;
import app.base.scheduler.SchedulerProvider;

import java.util.List;

public enum FetchService implements FetchApi {

  INSTANCE;

  public void fetchRecord(RecordQuery body, Logger<DistanceFlagBean> listener) {
    RecordCallback callback = new RecordCallback(this, listener);
    ApiClient.getInstance().getApi().submitClocks(body)
        .compose(SchedulerProvider.<ResultWrapper<DistanceFlagBean>>getScheduler())
        .subscribeWith(callback);
    // The request is subscribed before the callback is added to client.
    client.add(callback);
  }

  public void fetchSummary(Logger<TodayInfoBean> listener) {
    SummaryCallback callback = new SummaryCallback(this, listener);
    ApiClient.getInstance().getApi().getTodayInfo()
        .compose(SchedulerProvider.<ResultWrapper<TodayInfoBean>>getScheduler())
        .subscribeWith(callback);
    client.add(callback);
  }

  public void fetchList(Logger<List<ClockRecordBean>> listener) {
    ListCallback callback = new ListCallback(this, listener);
    ApiClient.getInstance().getApi().getTodayClocks()
        .compose(SchedulerProvider.<ResultWrapper<List<ClockRecordBean>>>getScheduler())
        .subscribeWith(callback);
    client.add(callback);
  }

  public void fetchInfo(Logger<UserInfo> listener) {
    InfoCallback callback = new InfoCallback(this, listener);
    ApiClient.getInstance().getApi().getHourly()
        .compose(SchedulerProvider.<ResultWrapper<UserInfo>>getScheduler())
        .subscribeWith(callback);
    client.add(callback);
  }

  public void cancelAll() {
    // client is an interface field of Api, so it is static and shared: this calls cancelAll on the
    // same object that SettingManager.cancelAll uses.
    client.cancelAll();
  }
}
