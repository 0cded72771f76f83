/*
 * Response handler for report requests that only logs problems: an unsuccessful HTTP status, a
 * missing body or a nonzero body code. Code 0 passes silently, and transport failures are logged
 * unless the call was cancelled; nothing is retried or returned to a caller.
 */
package ad.manager;

import ad.manager.util.StringCipher;

import common.log.DebugLog;
import c.Ca.BaseResponse;
import c.c.RequestCall;
import c.c.RequestResponse;
import c.c.MainThreadCallback;

public class AdStatusRequest extends MainThreadCallback<BaseResponse> {
    public AdStatusRequest(ReportClient client, boolean main) {
        super(main);
    }

    @Override
    public void onResponse(RequestCall h, RequestResponse<BaseResponse> r) {
        if (!r.isSuccessful()) {
            DebugLog.debug(ReportClient.getLogTag(), StringCipher.decode(";/:9a") + r.code());
            return;
        }
        if (null == r.body()) {
            DebugLog.debug(ReportClient.getLogTag(), StringCipher.decode("</:%a0)22"));
            return;
        }
        if (0 == r.body().getCode()) {
            return;
        }
        BaseResponse body = r.body();
        DebugLog.debug(ReportClient.getLogTag(), StringCipher.decode("9,,[/:9a") + body.getCode() + StringCipher.decode("~9,,Q+7a") + body.getMessage());
    }

    @Override
    public void onFailure(RequestCall h, Throwable e) {
        if (!h.isCanceled()) {
            DebugLog.debug(ReportClient.getLogTag(), e.getMessage());
        }
    }
}
