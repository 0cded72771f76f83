package core.loader;

import feed.task.Loader;

/**
 * The loader for next pages; like RefreshLoader only the newest page load reports.
 */
public class LoadMoreLoader<Q, P> extends RefreshLoader<Q, P> {

    public LoadMoreLoader(Loader<Q, P> loader) {
        super(loader);
    }
}
