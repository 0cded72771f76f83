package c.c;

import okhttp3.Call;

/**
 * A request sent by app.ads.util.HttpUtil; none when its URL couldn't be parsed.
 */
public class RequestCall {

    private final Call call;

    public RequestCall(Call call) {
        this.call = call;
    }

    public boolean isCanceled() {
        return call != null && call.isCanceled();
    }

    public void cancel() {
        if (call != null) {
            call.cancel();
        }
    }
}
