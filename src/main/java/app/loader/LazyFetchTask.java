/*
 * Runnable that, when run, calls lazyFetchData on the NewsListView it was built with.
 */
package app.loader;

import feed.NewsListView;

public class LazyFetchTask implements Runnable {

    public final NewsListView target;

    public LazyFetchTask(NewsListView target) {
        this.target = target;
    }

    @Override
    public void run() {
        target.lazyFetchData();
    }
}
