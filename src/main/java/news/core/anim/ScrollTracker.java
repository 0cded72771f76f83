/*
 * After each scroll step, asks ExposureTracker to check which of the adapter's items are now on
 * screen. It passes the adapter's item list and its set of already-exposed items.
 */
package news.core.anim;

import androidx.recyclerview.widget.RecyclerView;

import base.track.ExposureTracker;

import com.mob.newssdk.adapter.NewsAdapter;

public class ScrollTracker extends RecyclerView.OnScrollListener {
	public final NewsAdapter adapter;
	public ScrollTracker(NewsAdapter adapter) {
		super();
		this.adapter = adapter;
	}
	@Override
	public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
		super.onScrolled(recyclerView, dx, dy);
		ExposureTracker.checkExposure(recyclerView, NewsAdapter.getItems(adapter), NewsAdapter.getExposedItems(adapter), 0.0);
	}
}
