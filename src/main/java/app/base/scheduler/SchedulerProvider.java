package app.base.scheduler;

import http.ResultWrapper;
import http.error.ApiException;

import io.reactivex.Flowable;
import io.reactivex.FlowableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Runs an API call on the io scheduler and delivers on the main thread. A reply whose
 * ResultWrapper is not a success becomes an ApiException carrying the server's code and message.
 */
public class SchedulerProvider {

    public static <T> FlowableTransformer<T, T> getScheduler() {
        return upstream -> upstream
                .flatMap(SchedulerProvider::<T>checkResult)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public static <T> FlowableTransformer<T, T> io() {
        return getScheduler();
    }

    public static <T> FlowableTransformer<T, T> applySchedulers() {
        return getScheduler();
    }

    static <T> Flowable<T> checkResult(T result) {
        if (result instanceof ResultWrapper && !((ResultWrapper) result).isSucceed()) {
            ResultWrapper wrapper = (ResultWrapper) result;
            return Flowable.error(new ApiException(wrapper.getCode(), wrapper.getMessage()));
        }
        return Flowable.just(result);
    }
}
