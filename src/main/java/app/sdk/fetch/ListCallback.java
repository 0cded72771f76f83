/*
 * Delivers the ClockRecordBean list from FetchService.fetchList to the listener. Success passes
 * the list and message, and failure passes a null result with the error. Toast handling is left to
 * ApiSubscriber.
 */
package app.sdk.fetch;

import app.api.ApiSubscriber;
import app.base.log.Logger;
import http.ResultWrapper;
import app.model.ClockRecordBean;

import java.util.List;

public class ListCallback extends ApiSubscriber<ResultWrapper<List<ClockRecordBean>>> {
	public final FetchService source;
	public final Logger listener;
	public ListCallback(FetchService source, Logger listener) {
		this.source = source;
		this.listener = listener;
	}

	@Override
	public void onSuccess(ResultWrapper<List<ClockRecordBean>> body) {
		listener.log(true, body.getResult(), body.getMessage(), null);
	}

	@Override
	public void onError(Throwable t) {
		// The base error handling runs first, then the listener receives success false.
		super.onError(t);
		listener.log(false, null, t.getMessage(), t);
	}
}
