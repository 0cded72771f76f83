/*
 * Turns a list of ShareItems into rows inflated from news_share_item, each held by a
 * ShareViewHolder. The adapter passes itself to every holder as its click listener and forwards
 * each click's source to the listener given at construction.
 */
package news.share;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.mob.newssdk.R;

import core.share.ShareItem;
import core.share.ShareListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ShareAdapter2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements ShareListener {
    public List<ShareItem> items = Collections.emptyList();
    public LayoutInflater mInflater;
    public ShareListener listener;

    public ShareAdapter2(Context context, List<ShareItem> items, ShareListener listener) {
        this.setItems(items);
        this.listener = listener;
        this.mInflater = LayoutInflater.from(context);
    }

    private void setItems(List<ShareItem> items) {
        // A null list becomes an empty ArrayList, so getItemCount returns 0.
        this.items = (List) (null == items ? new ArrayList() : items);
    }

    public int getItemCount() {
        return this.items.size();
    }

    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only creates ShareViewHolder instances.
        ShareViewHolder viewHolder = (ShareViewHolder) holder;
        ShareItem item = this.items.get(position);
        viewHolder.bind(item);
    }

    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = this.mInflater.inflate(R.layout.news_share_item, parent, false);
        return new ShareViewHolder(view, this);
    }

    public void onShareItemClicked(int source) {
        // Receives clicks from the holders and passes the item's source on unchanged.
        this.listener.onShareItemClicked(source);
    }
}
