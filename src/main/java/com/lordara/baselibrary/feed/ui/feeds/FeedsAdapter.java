/*
 * RecyclerView adapter whose rows are FeedPresenters. getItemViewType turns each row's FeedType
 * into a view type. onCreateDefViewHolder maps that view type back to the FeedType and asks
 * FeedViewFactory for a holder using that type's layout. convert binds a presenter to its holder,
 * and recycling unbinds it. mFeedsPresentert is passed to the factory, so it has to be set before
 * rows are created.
 */
package com.lordara.baselibrary.feed.ui.feeds;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import app.feed.FeedType;
import app.feed.factory.FeedViewFactory;
import app.feed.presenter.FeedPresenter;
import app.feed.presenter.FeedView;
import app.feed.ui.FeedsPresenterContract;

import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class FeedsAdapter extends BaseItemDraggableAdapter<FeedPresenter, BaseViewHolder> {

    /**
     * Offset added to FeedType indexes so feed view types stay apart from the base adapter's own
     * types; index 3 becomes 0x1003.
     */
    public static final int VIEW_TYPE_USER = 0x1000;

    public FeedsPresenterContract mFeedsPresentert;

    public FeedsAdapter(List<FeedPresenter> data) {
        super(data);
    }

    @Override
    public void convert(BaseViewHolder helper, FeedPresenter item) {
        // 添加UI视图的数据处理
        ((FeedView) helper).setPresenter(item);
    }

    @Override
    public BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        // Subtracts the offset to recover the FeedType, e.g. 0x1003 gives index 3, whose layout is
        // inflated and handed to the factory.
        return (BaseViewHolder) FeedViewFactory.createView(mFeedsPresentert,
                getItemView(FeedType.getAllTypes()[viewType - VIEW_TYPE_USER].getLayoutId(), parent),
                FeedType.getAllTypes()[viewType - VIEW_TYPE_USER]);
    }

    @Override
    public int getItemViewType(int position) {
        // Here 0 from the base adapter marks a plain data row, as header and footer rows return
        // other types. The data index is the position minus the header count.
        int viewType = super.getItemViewType(position);
        if (viewType == 0) {
            viewType = mData.get(position - getHeaderLayoutCount()).getFeedBean().geteType().getTypeIndex() + VIEW_TYPE_USER;
        }
        return viewType;
    }

    @Override
    public void onViewRecycled(@NonNull BaseViewHolder holder) {
        // Unbinding on recycle stops a presenter from keeping a view that may be reused for
        // another item.
        super.onViewRecycled(holder);
        if (holder instanceof FeedView) {
            ((FeedView) holder).setPresenter(null);
        }
    }

    public void setFeedsPresentert(FeedsPresenterContract presentert) {
        mFeedsPresentert = presentert;
    }

    /**
     * Null or empty input is ignored, so this cannot empty the list. When given a different list,
     * the old list object is cleared and the caller's list is used directly, so the caller's later
     * changes to it change the adapter's data.
     */
    public void replaceData(List<FeedPresenter> data) {
        if (data != null && data.size() > 0) {
            if (mData != data) {
                mData.clear();
            }
            mData = data;
            notifyDataSetChanged();
        }
    }

    /**
     * 添加数据
     */
    public void appendData(List<FeedPresenter> data) {
        // The old size is taken before adding. The header count turns a data index into an adapter
        // position: with 1 header and 10 items, the new rows start at position 11.
        int appendPosition = mData.size();
        mData.addAll(data);
        notifyItemRangeInserted(
                appendPosition + getHeaderLayoutCount()
                , data.size()
        );
    }

    /**
     * 添加数据
     */
    public void prependData(List<FeedPresenter> data) {
        // New items go to data index 0, which sits right after any header rows.
        mData.addAll(0, data);
        notifyItemRangeInserted(
                getHeaderLayoutCount()
                , data.size()
        );
    }

}
