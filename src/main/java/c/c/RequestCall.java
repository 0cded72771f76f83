package c.c;

import okhttp3.Call;

/**
 * A request sent by app.ads.util.HttpUtil.
 */
public class RequestCall {

    private final Call call;

    public RequestCall(Call call) {
        this.call = call;
    }

    public boolean isCanceled() {
        return call.isCanceled();
    }

    public void cancel() {
        call.cancel();
    }
}
