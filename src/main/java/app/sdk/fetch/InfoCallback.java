/*
 * Delivers the UserInfo response from FetchService.fetchInfo to the listener. On success it passes
 * the result and message with no error. On failure it passes a null result, the throwable's
 * message and the throwable.
 */
package app.sdk.fetch;

import app.api.ApiSubscriber;
import app.base.log.Logger;
import http.ResultWrapper;
import http.error.ApiError;
import app.model.UserInfo;

public class InfoCallback extends ApiSubscriber<ResultWrapper<UserInfo>> {
	public final FetchService source;
	public final Logger listener;

	public InfoCallback(FetchService source, Logger listener) {
		this.source = source;
		this.listener = listener;
	}

	@Override
	public void onSuccess(ResultWrapper<UserInfo> body) {
		listener.log(true, body.getResult(), body.getMessage(), null);
	}

	@Override
	public void onError(Throwable t) {
		// The base class handles the error before the listener is told.
		super.onError(t);
		listener.log(false, null, t.getMessage(), t);
	}

	@Override
	public boolean shouldShowToast(ApiError e) {
		// Error code 4004 gets no toast, and every other code does.
		return e.getCode() != 4004;
	}

}
