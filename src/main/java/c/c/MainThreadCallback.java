package c.c;

import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Callback of app.ads.util.HttpUtil, called on the looper given; the body is converted to the
 * subclass's type argument.
 */
public abstract class MainThreadCallback<T> {

    private final Handler handler;

    public MainThreadCallback(Looper looper) {
        this.handler = new Handler(looper);
    }

    /** main: answer on the main looper, else on the HTTP thread. */
    public MainThreadCallback(boolean main) {
        this.handler = main ? new Handler(Looper.getMainLooper()) : null;
    }

    public abstract void onResponse(RequestCall call, RequestResponse<T> response);

    public abstract void onFailure(RequestCall call, Throwable t);

    public Type getBodyType() {
        Type type = getClass().getGenericSuperclass();
        if (type instanceof ParameterizedType) {
            return ((ParameterizedType) type).getActualTypeArguments()[0];
        }
        return String.class;
    }

    public void post(Runnable task) {
        if (handler == null) {
            task.run();
            return;
        }
        handler.post(task);
    }
}
