/*
 * Delivers the CheckInInfoBean reply from SettingManager.fetchText to the listener. It passes the
 * result and message on success. On failure it runs the base handling, then passes a null result,
 * the message and the throwable.
 */
package app.sdk.setting;

import app.api.ApiSubscriber;
import app.base.log.Logger;
import http.ResultWrapper;
import app.model.CheckInInfoBean;

public class TextSettingCallback extends ApiSubscriber<ResultWrapper<CheckInInfoBean>> {
	public final SettingManager owner;
	public final Logger listener;

	public TextSettingCallback(SettingManager owner, Logger listener) {
		this.owner = owner;
		this.listener = listener;
	}

	@Override
	public void onSuccess(ResultWrapper<CheckInInfoBean> body) {
		listener.log(true, body.getResult(), body.getMessage(), null);
	}

	@Override
	public void onError(Throwable t) {
		super.onError(t);
		listener.log(false, null, t.getMessage(), t);
	}
}
