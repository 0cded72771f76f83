/*
 * Delivers the DistanceFlagBean reply to FetchService.fetchRecord's listener. It reports the
 * result on success, or a null result and the error on failure. It also suppresses toasts for two
 * error codes.
 */
package app.sdk.fetch;

import app.api.ApiSubscriber;
import app.base.log.Logger;
import http.ResultWrapper;
import http.error.ApiError;
import app.model.DistanceFlagBean;

public class RecordCallback extends ApiSubscriber<ResultWrapper<DistanceFlagBean>> {
	public final FetchService source;
	public final Logger listener;

	public RecordCallback(FetchService source, Logger listener) {
		this.source = source;
		this.listener = listener;
	}

	@Override
	public void onSuccess(ResultWrapper<DistanceFlagBean> body) {
		listener.log(true, body.getResult(), body.getMessage(), null);
	}

	@Override
	public void onError(Throwable t) {
		super.onError(t);
		listener.log(false, null, t.getMessage(), t);
	}

	@Override
	public boolean shouldShowToast(ApiError e) {
		// The toast is shown only when the code is neither 1000 nor 1001. For example, 1001 fails
		// the second test and returns false, while 500 passes both and returns true.
		return ((e.getCode() != 1000) && (e.getCode() != 1001));
	}
}
