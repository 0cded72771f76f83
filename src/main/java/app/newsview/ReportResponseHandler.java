package app.newsview;

import android.os.Looper;

import c.Ca.BaseResponse;
import c.c.MainThreadCallback;
import c.c.RequestCall;
import c.c.RequestResponse;

public class ReportResponseHandler extends MainThreadCallback<BaseResponse> {
    public final Runnable onDone;

    public ReportResponseHandler(AdAnimatorListener listener, Looper looper, Runnable onDone) {
        super(looper);
        this.onDone = onDone;
    }

    @Override
    public void onResponse(RequestCall request, RequestResponse<BaseResponse> response) {
        onDone.run();
    }

    @Override
    public void onFailure(RequestCall request, Throwable error) {
        // A cancelled request skips the completion. Any other failure still runs it, just like
        // success.
        if (!request.isCanceled()) {
            onDone.run();
        }
    }

}
