/*
 * Click listener that asks the adapter to retry loading more, depending on the load-more view's
 * status.
 */
package app.recycler;

import android.view.View;
import news.adapter.NewsRecyclerAdapter;

public class RetryClickListener implements View.OnClickListener {

    public final NewsRecyclerAdapter adapter;

    public RetryClickListener(NewsRecyclerAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        // Status 3 always retries, while status 4 retries only when isLoadMoreEndClickEnabled is
        // true. Any other status does nothing.
        if (NewsRecyclerAdapter.getLoadMoreView(adapter).getLoadMoreStatus() == 3) {
            adapter.retryLoadMore();
        }
        if (NewsRecyclerAdapter.isLoadMoreEndClickEnabled(adapter) && NewsRecyclerAdapter.getLoadMoreView(adapter).getLoadMoreStatus() == 4) {
            adapter.retryLoadMore();
        }
    }
}
