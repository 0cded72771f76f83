/*
 * Long-click listener for one view holder that forwards to the adapter with a header-adjusted
 * position and returns the adapter's result as the consumed flag.
 */
package app.recycler;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import news.adapter.NewsRecyclerAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class ItemLongClickListener implements View.OnLongClickListener {

    public final NewsRecyclerAdapter adapter;

    public final BaseViewHolder holder;

    public ItemLongClickListener(NewsRecyclerAdapter adapter, BaseViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public boolean onLongClick(View v) {
        int position = holder.getAdapterPosition();
        if (position == RecyclerView.NO_POSITION) {
            // Returning false leaves the long click unconsumed when the holder has no valid
            // position.
            return false;
        }
        return adapter.onItemLongClick(v, position - adapter.getHeaderLayoutCount());
    }
}
