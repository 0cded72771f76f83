package feed.task;

import android.app.Activity;

/**
 * Loads one answer for one request and reports it once.
 */
public interface Loader<Q, P> {
    void load(Activity context, Q request, Callbacks.Callback<P> callback);
}
