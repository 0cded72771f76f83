/*
 * Runnable that turns load-more on only when NewsRecyclerAdapter.isFullScreen returns true for the
 * linear layout manager; otherwise it leaves the setting unchanged.
 */
package app.recycler;

import androidx.recyclerview.widget.LinearLayoutManager;
import news.adapter.NewsRecyclerAdapter;

public class LinearLoadMoreTask implements Runnable {

    public final NewsRecyclerAdapter adapter;
    public final LinearLayoutManager layoutManager;

    public LinearLoadMoreTask(NewsRecyclerAdapter adapter, LinearLayoutManager layoutManager) {
        this.adapter = adapter;
        this.layoutManager = layoutManager;
    }

    @Override
    public void run() {
        if (NewsRecyclerAdapter.isFullScreen(adapter, layoutManager)) {
            adapter.setEnableLoadMore(true);
        }
    }
}
