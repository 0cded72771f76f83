package core.loader;

import android.app.Activity;

import core.mvp.BaseView;
import feed.task.Callbacks;
import feed.task.Loader;

/**
 * Runs a loader for a view. Only the newest load reports, and nothing reports once the view has
 * no activity.
 */
public class RefreshLoader<Q, P> {

    public final Loader<Q, P> loader;
    public int generation;

    public RefreshLoader(Loader<Q, P> loader) {
        this.loader = loader;
    }

    public void load(final BaseView view, Q request, final Callbacks.Callback<P> callback) {
        Activity activity = view.getActivity();
        if (activity == null) {
            return;
        }
        final int current = ++generation;
        loader.load(activity, request, new Callbacks.Callback<P>() {
            @Override
            public void onSuccess(P result) {
                if (current == generation && view.getActivity() != null) {
                    callback.onSuccess(result);
                }
            }

            @Override
            public void onFailure(Throwable t) {
                if (current == generation && view.getActivity() != null) {
                    callback.onFailure(t);
                }
            }
        });
    }
}
