/*
 * Click listener for one view holder that forwards clicks to the adapter with a position counted
 * without header layouts.
 */
package app.recycler;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import news.adapter.NewsRecyclerAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class ItemClickListener implements View.OnClickListener {

    public final NewsRecyclerAdapter adapter;

    public final BaseViewHolder holder;

    public ItemClickListener(NewsRecyclerAdapter adapter, BaseViewHolder holder) {

        this.adapter = adapter;
        this.holder = holder;

    }

    @Override
    public void onClick(View v) {
        int position = holder.getAdapterPosition();
        // getAdapterPosition returns NO_POSITION while the holder is being removed or its position
        // is not yet resolved, so the click is dropped.
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        // With one header layout, adapter position 3 is reported as item 2.
        adapter.onItemClick(v, position - adapter.getHeaderLayoutCount());
    }
}
