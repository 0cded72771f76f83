/*
 * Delivers the TodayInfoBean reply from FetchService.fetchSummary to the listener. Success passes
 * the result and message, and failure passes null, the message and the throwable.
 */
package app.sdk.fetch;

import app.api.ApiSubscriber;
import app.base.log.Logger;
import http.ResultWrapper;
import app.model.TodayInfoBean;

public class SummaryCallback extends ApiSubscriber<ResultWrapper<TodayInfoBean>> {
	public final FetchService source;
	public final Logger listener;

	public SummaryCallback(FetchService source, Logger listener) {
		this.source = source;
		this.listener = listener;
	}

	@Override
	public void onSuccess(ResultWrapper<TodayInfoBean> body) {
		listener.log(true, body.getResult(), body.getMessage(), null);
	}

	@Override
	public void onError(Throwable t) {
		super.onError(t);
		listener.log(false, null, t.getMessage(), t);
	}

}
