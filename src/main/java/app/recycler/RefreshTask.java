/*
 * Runnable that calls onLoadMoreRequested on the adapter's load-more listener when one is set;
 * with no listener it does nothing.
 */
package app.recycler;

import news.adapter.NewsRecyclerAdapter;

public class RefreshTask implements Runnable {

    public final NewsRecyclerAdapter adapter;

    public RefreshTask(NewsRecyclerAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void run() {
        if (NewsRecyclerAdapter.getLoadMoreListener(adapter) != null) {
            NewsRecyclerAdapter.getLoadMoreListener(adapter).onLoadMoreRequested();
        }
    }
}
