/*
 * Delivers a Boolean reply from SettingManager.updateEnabled to the listener. Success passes the
 * result and message. Failure first runs the base handling, then passes a null result, the message
 * and the throwable.
 */
package app.sdk.setting;

import app.api.ApiSubscriber;
import app.base.log.Logger;
import http.ResultWrapper;

public class BooleanCallback extends ApiSubscriber<ResultWrapper<Boolean>> {
	public final SettingManager owner;
	public final Logger listener;

	public BooleanCallback(SettingManager owner, Logger listener) {
		this.owner = owner;
		this.listener = listener;
	}

	@Override
	public void onSuccess(ResultWrapper<Boolean> body) {
		listener.log(true, body.getResult(), body.getMessage(), null);
	}

	@Override
	public void onError(Throwable t) {
		super.onError(t);
		listener.log(false, null, t.getMessage(), t);
	}
}
