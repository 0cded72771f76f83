package app.newsview;

import android.os.Looper;

import app.http.HttpCall;
import app.http.HttpResponse;
import app.http.ResponseHandler;
import app.model.ReportResult;

public class ReportResponseHandler extends ResponseHandler<ReportResult> {
    public final Runnable onDone;

    public ReportResponseHandler(AdAnimatorListener listener, Looper looper, Runnable onDone) {
        super(looper);
        this.onDone = onDone;
    }

    @Override
    public void onSuccess(HttpCall request, HttpResponse<ReportResult> response) {
        onDone.run();
    }

    @Override
    public void onFailure(HttpCall request, Throwable error) {
        // A cancelled request skips the completion. Any other failure still runs it, just like
        // success.
        if (!request.isCanceled()) {
            onDone.run();
        }
    }

}
