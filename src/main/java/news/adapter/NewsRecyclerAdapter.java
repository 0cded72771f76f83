package news.adapter;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import app.recycler.GridSpanSizeLookup;
import app.recycler.ItemClickListener;
import app.recycler.ItemLongClickListener;
import app.recycler.LinearLoadMoreTask;
import app.recycler.RefreshTask;
import app.recycler.RetryClickListener;
import app.recycler.StaggeredLoadMoreTask;

/**
 * The news SDK's quick adapter: BaseQuickAdapter rows plus a load-more row after the footers
 * (reached → listener asked for the next page), item long clicks, and grid spans that keep fixed
 * rows (header, footer, empty, load-more) full width.
 */
public abstract class NewsRecyclerAdapter<T, K extends BaseViewHolder> extends BaseQuickAdapter<T, K> {

    public interface RequestLoadMoreListener {
        void onLoadMoreRequested();
    }

    public interface OnItemLongClickListener {
        boolean onItemLongClick(NewsRecyclerAdapter adapter, View view, int position);
    }

    public interface SpanSizeLookup {
        int getSpanSize(GridLayoutManager gridLayoutManager, int position);
    }

    /** The load-more row: status 1 waiting, 2 loading, 3 failed (a tap retries), 4 no more pages. */
    public static class LoadMoreView {
        public static final int STATUS_DEFAULT = 1;
        public static final int STATUS_LOADING = 2;
        public static final int STATUS_FAIL = 3;
        public static final int STATUS_END = 4;

        public int loadMoreStatus = STATUS_DEFAULT;

        public int getLoadMoreStatus() {
            return loadMoreStatus;
        }

        public void setLoadMoreStatus(int status) {
            loadMoreStatus = status;
        }

        public View createView(ViewGroup parent) {
            FrameLayout layout = new FrameLayout(parent.getContext());
            layout.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            layout.addView(new ProgressBar(parent.getContext()), new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
            ImageView retry = new ImageView(parent.getContext());
            retry.setImageResource(android.R.drawable.ic_popup_sync);
            layout.addView(retry, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
            return layout;
        }

        /** Progress while waiting or loading, the retry mark when failed, an empty row at the end. */
        public void convert(View view) {
            ViewGroup layout = (ViewGroup) view;
            boolean loading = loadMoreStatus == STATUS_DEFAULT || loadMoreStatus == STATUS_LOADING;
            layout.getChildAt(0).setVisibility(loading ? View.VISIBLE : View.GONE);
            layout.getChildAt(1).setVisibility(loadMoreStatus == STATUS_FAIL ? View.VISIBLE : View.GONE);
        }
    }

    public LoadMoreView loadMoreView = new LoadMoreView();
    public RequestLoadMoreListener loadMoreListener;
    public OnItemLongClickListener onItemLongClickListener;
    public SpanSizeLookup spanSizeLookup;
    public boolean loadMoreEnable;
    public boolean loading;
    public boolean loadMoreEndClickEnabled;
    public boolean headerSingleSpan;
    public boolean footerSingleSpan;

    public NewsRecyclerAdapter(int layoutResId, List<T> data) {
        super(layoutResId, data);
    }

    public static RequestLoadMoreListener getLoadMoreListener(NewsRecyclerAdapter adapter) {
        return adapter.loadMoreListener;
    }

    public static LoadMoreView getLoadMoreView(NewsRecyclerAdapter adapter) {
        return adapter.loadMoreView;
    }

    public static SpanSizeLookup getSpanSizeLookup(NewsRecyclerAdapter adapter) {
        return adapter.spanSizeLookup;
    }

    public static boolean isLoadMoreEndClickEnabled(NewsRecyclerAdapter adapter) {
        return adapter.loadMoreEndClickEnabled;
    }

    /** True when the rows don't all fit on screen at once. */
    public static boolean isFullScreen(NewsRecyclerAdapter adapter, LinearLayoutManager layoutManager) {
        return layoutManager.findLastCompletelyVisibleItemPosition() + 1 != adapter.getItemCount()
                || layoutManager.findFirstCompletelyVisibleItemPosition() != 0;
    }

    /** The largest of the positions, -1 for none. */
    public static int getMaxPosition(NewsRecyclerAdapter adapter, int[] positions) {
        int max = -1;
        if (positions != null) {
            for (int position : positions) {
                max = Math.max(max, position);
            }
        }
        return max;
    }

    public void setOnLoadMoreListener(RequestLoadMoreListener listener) {
        loadMoreListener = listener;
        loadMoreEnable = true;
        loading = false;
        loadMoreView.setLoadMoreStatus(LoadMoreView.STATUS_DEFAULT);
    }

    public void setOnItemLongClickListener(OnItemLongClickListener listener) {
        onItemLongClickListener = listener;
    }

    public void setSpanSizeLookup(SpanSizeLookup lookup) {
        spanSizeLookup = lookup;
    }

    public boolean isHeaderSingleSpan() {
        return headerSingleSpan;
    }

    public boolean isFooterSingleSpan() {
        return footerSingleSpan;
    }

    public void setEnableLoadMore(boolean enable) {
        loadMoreEnable = enable;
        notifyDataSetChanged();
    }

    /** Turns load-more off until the rows fill the screen (checked once they are laid out). */
    public void disableLoadMoreIfNotFullPage(RecyclerView recyclerView) {
        setEnableLoadMore(false);
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        if (manager instanceof LinearLayoutManager) {
            recyclerView.postDelayed(new LinearLoadMoreTask(this, (LinearLayoutManager) manager), 50);
        } else if (manager instanceof StaggeredGridLayoutManager) {
            recyclerView.postDelayed(new StaggeredLoadMoreTask(this, (StaggeredGridLayoutManager) manager), 50);
        }
    }

    public void loadMoreComplete() {
        setLoadMoreStatus(LoadMoreView.STATUS_DEFAULT);
    }

    public void loadMoreFail() {
        setLoadMoreStatus(LoadMoreView.STATUS_FAIL);
    }

    public void loadMoreEnd() {
        setLoadMoreStatus(LoadMoreView.STATUS_END);
    }

    public void retryLoadMore() {
        setLoadMoreStatus(LoadMoreView.STATUS_DEFAULT);
    }

    private void setLoadMoreStatus(int status) {
        loading = false;
        loadMoreView.setLoadMoreStatus(status);
        if (getLoadMoreViewCount() == 1) {
            notifyItemChanged(getItemCount() - 1);
        }
    }

    public int getLoadMoreViewCount() {
        return loadMoreListener != null && loadMoreEnable && !getData().isEmpty() ? 1 : 0;
    }

    public boolean isFixedViewType(int type) {
        return type == EMPTY_VIEW || type == HEADER_VIEW || type == FOOTER_VIEW || type == LOADING_VIEW;
    }

    public void onItemClick(View view, int position) {
        getOnItemClickListener().onItemClick(this, view, position);
    }

    public boolean onItemLongClick(View view, int position) {
        return onItemLongClickListener.onItemLongClick(this, view, position);
    }

    @Override
    public int getItemCount() {
        return super.getItemCount() + getLoadMoreViewCount();
    }

    @Override
    @SuppressWarnings("unchecked")
    public K onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == LOADING_VIEW) {
            K holder = (K) new BaseViewHolder(loadMoreView.createView(parent));
            holder.itemView.setOnClickListener(new RetryClickListener(this));
            return holder;
        }
        K holder = super.onCreateViewHolder(parent, viewType);
        if (!isFixedViewType(viewType)) {
            if (getOnItemClickListener() != null) {
                holder.itemView.setOnClickListener(new ItemClickListener(this, holder));
            }
            if (onItemLongClickListener != null) {
                holder.itemView.setOnLongClickListener(new ItemLongClickListener(this, holder));
            }
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(K holder, int position) {
        if (holder.getItemViewType() == LOADING_VIEW) {
            loadMoreView.convert(holder.itemView);
            autoLoadMore();
            return;
        }
        super.onBindViewHolder(holder, position);
    }

    /** The load-more row came into view: asks the listener for the next page once. */
    private void autoLoadMore() {
        if (getLoadMoreViewCount() == 0 || loading || loadMoreView.getLoadMoreStatus() != LoadMoreView.STATUS_DEFAULT) {
            return;
        }
        loadMoreView.setLoadMoreStatus(LoadMoreView.STATUS_LOADING);
        loading = true;
        if (getRecyclerView() != null) {
            getRecyclerView().post(new RefreshTask(this));
        } else {
            new RefreshTask(this).run();
        }
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        if (manager instanceof GridLayoutManager) {
            GridLayoutManager gridManager = (GridLayoutManager) manager;
            gridManager.setSpanSizeLookup(new GridSpanSizeLookup(this, gridManager, gridManager.getSpanSizeLookup()));
        }
    }
}
