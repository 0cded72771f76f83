/*
 * Span size lookup for a GridLayoutManager that gives fixed view types the whole row. Other
 * positions defer to the adapter's own lookup when one is set, or else to the manager's original
 * lookup.
 */
package app.recycler;

import androidx.recyclerview.widget.GridLayoutManager;
import news.adapter.NewsRecyclerAdapter;

public class GridSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {

    public final NewsRecyclerAdapter adapter;
    public final GridLayoutManager gridManager;
    public final GridLayoutManager.SpanSizeLookup originalLookup;

    public GridSpanSizeLookup(NewsRecyclerAdapter adapter, GridLayoutManager gridManager, GridLayoutManager.SpanSizeLookup originalLookup) {
        this.adapter = adapter;
        this.gridManager = gridManager;
        this.originalLookup = originalLookup;
    }

    @Override
    public int getSpanSize(int position) {
        int viewType = adapter.getItemViewType(position);
        if (viewType == 273 && adapter.isHeaderSingleSpan()) {
            return 1;
        }
        if (viewType == 819 && adapter.isFooterSingleSpan()) {
            return 1;
        }
        if (NewsRecyclerAdapter.getSpanSizeLookup(adapter) == null) {
            return adapter.isFixedViewType(viewType) ? gridManager.getSpanCount()
                    : originalLookup.getSpanSize(position);
        } else {
            // The adapter's lookup receives a position that excludes header layouts, so position 5
            // with 2 header layouts is passed as 3. originalLookup gets the raw position.
            return adapter.isFixedViewType(viewType) ? gridManager.getSpanCount() :
                    NewsRecyclerAdapter.getSpanSizeLookup(adapter).getSpanSize(gridManager, position - adapter.getHeaderLayoutCount());
        }
    }
}
