/*
 * A singleton that starts three settings-related requests and reports each outcome to a Logger
 * supplied by the caller. Each method pairs an ApiService call with a matching callback, applies
 * SchedulerProvider's transform, subscribes, and then adds the callback to client.
 */
package app.sdk.setting;

import app.api.ApiClient;
import app.base.log.Logger;
import http.ResultWrapper;
import app.model.CheckInInfoBean;
import app.base.scheduler.SchedulerProvider;

public enum SettingManager implements SettingApi {

  INSTANCE;

  public void fetchText(Logger<CheckInInfoBean> listener) {
    TextSettingCallback callback = new TextSettingCallback(this, listener);
    ApiClient.getInstance().getApi().getCheckInInfo()
        .compose(SchedulerProvider.<ResultWrapper<CheckInInfoBean>>getScheduler())
        .subscribeWith(callback);
    client.add(callback);
  }

  public void fetchCount(Logger<Integer> listener) {
    CountCallback callback = new CountCallback(this, listener);
    // This method calls the checkIn endpoint and reports its Integer result through CountCallback.
    ApiClient.getInstance().getApi().checkIn()
        .compose(SchedulerProvider.<ResultWrapper<Integer>>getScheduler())
        .subscribeWith(callback);
    client.add(callback);
  }

  public void updateEnabled(boolean on, Logger<Boolean> listener) {
    BooleanCallback callback = new BooleanCallback(this, listener);
    // The on flag is passed to updateCheckInPush unchanged.
    ApiClient.getInstance().getApi().updateCheckInPush(on)
        .compose(SchedulerProvider.<ResultWrapper<Boolean>>getScheduler())
        .subscribeWith(callback);
    client.add(callback);
  }

  public void cancelAll() {
    // client is the static field from Api, so this calls cancelAll on the object that
    // FetchService.cancelAll also uses.
    client.cancelAll();
  }
}
