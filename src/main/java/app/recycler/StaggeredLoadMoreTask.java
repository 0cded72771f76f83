/*
 * Runnable that enables load-more unless the position after the last completely visible item
 * equals the adapter's item count.
 */
package app.recycler;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import news.adapter.NewsRecyclerAdapter;

public class StaggeredLoadMoreTask implements Runnable {

    public final NewsRecyclerAdapter adapter;
    public final StaggeredGridLayoutManager layoutManager;

    public StaggeredLoadMoreTask(NewsRecyclerAdapter adapter, StaggeredGridLayoutManager layoutManager) {
        this.adapter = adapter;
        this.layoutManager = layoutManager;
    }

    @Override
    public void run() {
        // There is one slot per span, and findLastCompletelyVisibleItemPositions fills each one.
        // If getMaxPosition yields 8, pos is 9, so an item count of 9 leaves load-more unchanged
        // and a count of 20 enables it.
        int[] positions = new int[layoutManager.getSpanCount()];
        layoutManager.findLastCompletelyVisibleItemPositions(positions);
        int pos = NewsRecyclerAdapter.getMaxPosition(adapter, positions) + 1;
        if (pos != adapter.getItemCount()) {
            adapter.setEnableLoadMore(true);
        }
    }
}
