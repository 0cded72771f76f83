package feed.task;

/**
 * Result callbacks of the news loaders.
 */
public class Callbacks {

    public interface Callback<T> {
        void onSuccess(T result);

        void onFailure(Throwable t);
    }
}
