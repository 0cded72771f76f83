/*
 * A subscriber for report uploads that ignores successful results and never shows a toast for any
 * ApiError.
 */
package app.sdk.report;

import app.api.ApiSubscriber;
import http.ResultWrapper;
import http.error.ApiError;

public final class NoopIntegerCallback extends ApiSubscriber<ResultWrapper<Integer>> {
	@Override
	public void onSuccess(ResultWrapper<Integer> body) {

	}

	@Override
	public boolean shouldShowToast(ApiError e) {
		return false;
	}
}
