/*
 * Shows a list of feed items, each backed by a FeedPresenter, inside a SmartRefreshLayout with
 * pull-to-refresh and load-more, and passes list events to a FeedsPresenter. onViewCreated creates
 * the Handler, wires the RecyclerView (adapter, optional divider, layout manager, attach and
 * scroll listeners), then the refresh layout, and only then notifies the presenter. The presenter
 * calls back through the FeedsView methods to append, replace or remove feeds, set the empty view
 * and end refreshes. Header and footer views are tracked both in local lists and in the adapter.
 * Adapter positions become data indices by subtracting the adapter's header layout count.
 */
package com.lordara.baselibrary.feed.ui.feeds;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.feed.presenter.FeedPresenter;
import app.feed.presenter.FeedView;
import app.feed.store.FeedsSource;
import app.feed.ui.AutoLoadMoreTask;
import app.feed.ui.AutoRefreshTask;
import app.feed.ui.EmptyViewClickListener;
import app.feed.ui.EnableLoadMoreTask;
import app.feed.ui.EnableRefreshTask;
import app.feed.ui.FeedDividerProvider;
import app.feed.ui.FeedLoadMoreListener;
import app.feed.ui.FeedRefreshListener;
import app.feed.ui.FeedScrollListener;
import app.feed.ui.FeedsPresenter;
import app.feed.ui.FeedsView;
import app.feed.ui.FinishLoadMoreTask;
import app.feed.ui.FinishRefreshTask;
import app.feed.ui.MoveOutAnimationTask;
import app.core.base.util.ToastUtils;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.listener.OnItemDragListener;
import com.lordara.baselibrary.R;
import com.lordara.baselibrary.feed.widget.DividerItemDecoration;
import com.lordara.baselibrary.feed.widget.WrapContentLinearLayoutManager;
import com.lordara.commonlibrary.base.BaseMvpFragment;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;

import java.util.ArrayList;
import java.util.List;

public class FeedsFragment extends BaseMvpFragment<FeedsView, FeedsPresenter>
        implements FeedsView, RecyclerView.OnChildAttachStateChangeListener {

    //顶部消息显示时间
    public static final int TOP_REFRESH_DURATION = 2000;

    /**
     * Created in onViewCreated and null before that, which is why onDestroyView checks it before
     * removing callbacks.
     */
    public Handler mHandler;
    public View mView;
    public SmartRefreshLayout mSwipeToLoadLayout;
    public RecyclerView mRecyclerView;

    /**
     * Hold the views given to addHeaderView/addFooterView in the same order they are handed to the
     * adapter, so getHeaderView(i) and getFooterView(i) follow the adapter's order;
     * addFeedHeaderView does not use these lists.
     */
    public List<View> mHeaderViews = new ArrayList<>();
    public List<View> mFooterViews = new ArrayList<>();

    /**
     * Built with no data when the fragment is constructed, so the header, footer and feed methods
     * can reach it before the view exists.
     */
    public FeedsAdapter mFeedsAdapter = new FeedsAdapter(null);
    /**
     * Only read in this class, by isScrolling.
     */
    public boolean mScrolling;

    /**
     * Created on the first tipMessage call and reused afterwards, so a new tip can cancel the hide
     * that is still pending; cleared in onDestroyView.
     */
    public Runnable mHideTopRunnable;

    public OnRecyclerViewAttrListener mOnRecyclerViewAttrListener;

    public OnDrawDividerListener mOnDrawDividerListener;

    public OnResetEmptyViewListener mOnResetEmptyViewListener;

    public OnScrollToTopListener mOnScrollToTopListener;

    /**
     * When false, setEmptyView(action) clears the adapter's empty view instead of building one.
     */
    public boolean mEmptyViewEnabled = true;

    /**
     * A value of 0 keeps the layout's own background, so a color whose int value is 0 cannot be
     * applied here.
     */
    public int mEmptyViewBackgroundColor;

    /**
     * Zero leaves the layout's padding alone; any other value replaces all four paddings with this
     * top padding only.
     */
    public int mEmptyViewPaddingTop;

    public boolean mFooterRefreshEnabled = true; //默认打开上拉加载更多
    public boolean mHeaderRefreshEnabled = true; //默认打开下拉刷新

    /**
     * Read only by initRecyclerView, so setFeedsPadding has no effect on a list that has already
     * been created.
     */
    public int mFeedsPaddingLeft;
    public int mFeedsPaddingTop;
    public int mFeedsPaddingRight;
    public int mFeedsPaddingBottom;

    public View.OnClickListener mEmptyViewListener;
    public View mEmptyView;


    /**
     * Set by the setEmptyView(ContentKind) overloads and passed to getDefaultEmptyView.
     */
    public FeedsSource.ContentKind mLoadEmptyViewType = FeedsSource.ContentKind.CONTENT;

    /**
     * Zero means keep the title chosen from the load action.
     */
    public int mEmptyViewResTitle = 0;

    /**
     * Inflates the built-in empty layout and chooses its content in steps: the image and text come
     * from the action (ERROR gives the no-network pair, any other action the no-content pair),
     * then mEmptyViewResTitle overrides the text for every action, and finally the reset listener
     * may return a different view, which becomes the result.
     */
    private View getDefaultEmptyView(FeedsSource.LoadAction action, FeedsSource.ContentKind contentKind) {
        // mView supplies the layout parameters only; attachToRoot is false because the adapter
        // will host the view.
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.view_no_network, (ViewGroup) mView, false);
        View contentView = view.findViewById(R.id.empty_root);

        if (mEmptyViewBackgroundColor != 0) {
            contentView.setBackgroundColor(mEmptyViewBackgroundColor);
        }

        ImageView imageView = (ImageView) view.findViewById(R.id.img);
        TextView textView = (TextView) view.findViewById(R.id.title);

        if (mEmptyViewPaddingTop != 0) {
            contentView.setPadding(0, mEmptyViewPaddingTop, 0, 0);
        }


        // A click on the image goes to EmptyViewClickListener with this fragment.
        imageView.setOnClickListener(new EmptyViewClickListener(this));
        if (action == FeedsSource.LoadAction.ERROR) {
            imageView.setBackgroundResource(R.mipmap.no_network);
            textView.setText(R.string.feeds_no_network_text);
        } else {
            imageView.setBackgroundResource(R.mipmap.no_content);
            textView.setText(R.string.feeds_no_content_text);
        }

        if (mEmptyViewResTitle != 0) {
            textView.setText(mEmptyViewResTitle);
        }

        if (mOnResetEmptyViewListener != null) {
            view = mOnResetEmptyViewListener.customizeEmptyView(view, imageView, textView);
        }

        return view;
    }


    /**
     * Maps an adapter position to a feed, or null for header and footer rows. Example: with 2
     * headers and 5 feeds, positions 0 and 1 give null, position 2 gives feed 0, position 6 gives
     * feed 4, and position 7 gives null.
     */
    public final FeedPresenter getFeedPresenter(int pos) {
        int headerCount = mFeedsAdapter.getHeaderLayoutCount();
        if (pos < headerCount) {
            return null;
        }
        if (pos >= headerCount + mFeedsAdapter.getData().size()) {
            return null;
        }
        return mFeedsAdapter.getData().get(pos - headerCount);
    }

    /**
     * The divider is added only if a divider listener was set before this runs. The custom
     * configure callback runs last, so it can override anything set here.
     */
    private void initRecyclerView() {
        mRecyclerView = (RecyclerView) mView.findViewById(R.id.swipe_target);
        if (mOnDrawDividerListener != null) {
            DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(getActivity(),
                    new FeedDividerProvider(this));
            mRecyclerView.addItemDecoration(dividerItemDecoration);
        }
        mRecyclerView.setPadding(mFeedsPaddingLeft, mFeedsPaddingTop, mFeedsPaddingRight, mFeedsPaddingBottom);
        mRecyclerView.setLayoutManager(new WrapContentLinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));

        mFeedsAdapter.setFeedsPresentert(getPresenter());
        // Keeps header and footer rows shown while the empty view is displayed.
        mFeedsAdapter.setHeaderFooterEmpty(true, true);

        mRecyclerView.setAdapter(mFeedsAdapter);
        // This fragment's attach and detach callbacks report feeds to the presenter as they enter
        // and leave the window.
        mRecyclerView.addOnChildAttachStateChangeListener(this);
        mRecyclerView.addOnScrollListener(new FeedScrollListener(this));

        if (mOnRecyclerViewAttrListener != null) {
            mOnRecyclerViewAttrListener.configure(mRecyclerView);
        }
    }

    /**
     * Reapplies the stored enable flags, because setter calls made before the layout existed only
     * stored them.
     */
    private void initSmartRefreshLayout() {
        mSwipeToLoadLayout = (SmartRefreshLayout) mView.findViewById(R.id.swipeToLoadLayout);
        setFooterRefreshEnabled(mFooterRefreshEnabled);
        setHeaderRefreshEnabled(mHeaderRefreshEnabled);

        mSwipeToLoadLayout.setOnRefreshListener(new FeedRefreshListener(this));

        mSwipeToLoadLayout.setOnLoadMoreListener(new FeedLoadMoreListener(this));
    }

    public static FeedsFragment newInstance() {
        FeedsFragment fragment = new FeedsFragment();
        return fragment;
    }


    /**
     * Puts a single view into the fixed header container outside the list. Once the container has
     * a child, later views are ignored, but the container is still made visible.
     */
    public void addFeedHeaderView(View view) {
        if (mView == null || view == null) return;
        ViewGroup container = (ViewGroup) mView.findViewById(R.id.header_container);
        container.setVisibility(View.VISIBLE);
        if (container == null) return;
        if (container.getChildCount() == 0) {
            container.addView(view);
        }
    }

    /**
     * Updates the local list and the adapter together so that index lookups stay in line.
     */
    public void addFooterView(View view) {
        mFooterViews.add(view);
        mFeedsAdapter.addFooterView(view);
    }

    public void addHeaderView(View view) {
        mHeaderViews.add(view);
        mFeedsAdapter.addHeaderView(view);
    }

    @Override
    public void appendFeeds(List<FeedPresenter> list) {
        mFeedsAdapter.appendData(list);
    }

    /**
     * Each call builds a new ItemTouchHelper around the given callback.
     */
    public void enableDragItem(ItemTouchHelper.Callback callback) {
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(callback);
        mFeedsAdapter.enableDragItem(itemTouchHelper);
    }

    @Override
    public void endFooterRefreshing() {
        // Posted to the layout's queue, so the finish runs on the UI thread after work already
        // queued there.
        mSwipeToLoadLayout.post(new FinishLoadMoreTask(this));
    }

    @Override
    public void endHeaderRefreshing() {
        mSwipeToLoadLayout.post(new FinishRefreshTask(this));
    }


    /**
     * Returns -1 when the feed has no bound holder, or when the holder has no adapter position
     * (RecyclerView reports -1). Example: adapter position 4 with 1 header gives data index 3.
     */
    @Override
    public int getFeedPosition(FeedPresenter feed) {
        BaseViewHolder holder = (BaseViewHolder) feed.getView();
        if (holder == null) return -1;
        int pos = holder.getAdapterPosition();
        if (-1 == pos) return -1;
        return pos - mFeedsAdapter.getHeaderLayoutCount();
    }

    @Override
    public int getFeedsCount() {
        return mFeedsAdapter.getData().size();
    }

    public View getFooterView(int i) {
        return mFooterViews.get(i);
    }

    public int getFooterViewsCount() {
        return mFooterViews.size();
    }

    public View getHeaderView(int i) {
        return mHeaderViews.get(i);
    }

    public int getHeaderViewsCount() {
        return mHeaderViews.size();
    }


    @Override
    public List<FeedPresenter> getVisibleFeeds() {
        List<FeedPresenter> list = new ArrayList<>();
        LinearLayoutManager layoutManager = (LinearLayoutManager) mRecyclerView.getLayoutManager();
        int startPos = layoutManager.findFirstVisibleItemPosition();
        int endPos = layoutManager.findLastVisibleItemPosition();
        RecyclerView.ViewHolder viewHolder;
        for (int pos = startPos; pos <= endPos; pos++) {
            viewHolder = mRecyclerView.findViewHolderForAdapterPosition(pos);
            if (viewHolder != null && viewHolder instanceof FeedView) {
                list.add(((FeedView) viewHolder).getPresenter());
            }
        }
        return list;
    }

    public void insertFeed(int position, FeedPresenter feed) {
        mFeedsAdapter.addData(position, feed);
    }


    @Override
    public boolean isFooterRefreshEnable() {
        return mFooterRefreshEnabled;
    }

    public boolean isFooterRefreshing() {
        // Maps SmartRefreshLayout states: Loading means load-more is running and Refreshing means
        // pull-to-refresh is running.
        return mSwipeToLoadLayout.getState() == RefreshState.Loading;
    }

    public boolean isHeaderRefreshEnable() {
        return mHeaderRefreshEnabled;
    }

    public boolean isHeaderRefreshing() {
        return mSwipeToLoadLayout.getState() == RefreshState.Refreshing;
    }


    /**
     * True only when the adapter has a header layout and the first visible position is 0, which is
     * where that header layout sits. A header that is only partly on screen still counts.
     */
    public boolean isHeaderVisible() {
        if (mFeedsAdapter.getHeaderLayoutCount() > 0) {
            LinearLayoutManager layoutManager = (LinearLayoutManager) mRecyclerView.getLayoutManager();
            int first = layoutManager.findFirstVisibleItemPosition();
            return first == 0;
        }
        return false;
    }

    public boolean isRefreshStateNone() {
        return mSwipeToLoadLayout.getState() == RefreshState.None;
    }

    @Override
    public boolean isScrolling() {
        return mScrolling;
    }

    @Override
    public void onChildViewAttachedToWindow(View view) {
        RecyclerView.ViewHolder viewHolder = mRecyclerView.findContainingViewHolder(view);
        if (viewHolder != null && viewHolder instanceof FeedView) {
            FeedPresenter feed = ((FeedView) viewHolder).getPresenter();
            if (feed != null) {
                presenter.onFeedVisible(feed);
            }
        }
    }

    @Override
    public void onChildViewDetachedFromWindow(View view) {
        RecyclerView.ViewHolder viewHolder = mRecyclerView.findContainingViewHolder(view);
        if (viewHolder != null && viewHolder instanceof FeedView) {
            FeedPresenter feed = ((FeedView) viewHolder).getPresenter();
            if (feed != null) {
                presenter.onFeedDetached(feed);
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.fragment_feeds, container, false);
        return mView;
    }

    @Override
    public void onDestroyView() {
        if (mHandler != null) {
            mHandler.removeCallbacks(mHideTopRunnable);
        }
        mHideTopRunnable = null;
        if (presenter != null) {
            presenter.release();
        }
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mHandler = new Handler();
        initRecyclerView();
        initSmartRefreshLayout();
        presenter.onFeedViewCreated(view);
    }

    @Override
    public void prependFeeds(List<FeedPresenter> list) {
        mFeedsAdapter.prependData(list);
    }

    public void removeAllFeeds() {
        // Sets a new empty list rather than clearing the current list.
        mFeedsAdapter.setNewData(new ArrayList<FeedPresenter>());
    }

    public void removeAllFooterView() {
        mFooterViews.clear();
        mFeedsAdapter.removeAllFooterView();
    }

    public void removeAllHeaderView() {
        mHeaderViews.clear();
        mFeedsAdapter.removeAllHeaderView();
    }

    /**
     * If the holder is not in the adapter, its position is -1. Subtracting the headers gives a
     * negative index, for example -1 minus 1 header is -2, and removeFeed(int) rejects that.
     */
    public void removeFeed(FeedPresenter feed) {
        BaseViewHolder viewHolder = (BaseViewHolder) feed.getView();
        if (viewHolder != null) {
            removeFeed(viewHolder.getAdapterPosition() - mFeedsAdapter.getHeaderLayoutCount());
        }
    }

    @Override
    public void removeFeed(int position) {
        // Indices outside the data range are ignored silently.
        if (position >= 0 && position < mFeedsAdapter.getData().size()) {
            mFeedsAdapter.remove(position);
        }
    }

    public void removeFooterView(View view) {
        mFooterViews.remove(view);
        mFeedsAdapter.removeFooterView(view);
    }

    public void removeHeaderView(View view) {
        mHeaderViews.remove(view);
        mFeedsAdapter.removeHeaderView(view);
    }

    @Override
    public void replaceFeeds(List<FeedPresenter> list) {
        mFeedsAdapter.replaceData(list);
    }

    @Override
    public void scrollToTop(boolean smoothly) {
        if (smoothly) {
            // 先提前隐藏
            LinearLayoutManager llm = (LinearLayoutManager) mRecyclerView.getLayoutManager();
            int firstVisibleItem = llm.findFirstVisibleItemPosition();
            if (firstVisibleItem > 10) {
                mRecyclerView.scrollToPosition(10);
                int lastVisibleItem = llm.findLastVisibleItemPosition();
                int i = firstVisibleItem > 12 ? firstVisibleItem : 12;
                RecyclerView.ViewHolder viewHolder;
                for (; i <= lastVisibleItem; i++) {
                    viewHolder = mRecyclerView.findViewHolderForAdapterPosition(i);
                    if (viewHolder != null && viewHolder instanceof FeedView) {
                        presenter.onFeedDetached(((FeedView) viewHolder).getPresenter());
                    }
                }
            }
            mRecyclerView.smoothScrollToPosition(0);
        } else {
            mRecyclerView.scrollToPosition(0);
        }
        // Called at once, before a smooth scroll has finished.
        if (mOnScrollToTopListener != null) {
            mOnScrollToTopListener.onScrolledToTop();
        }
    }

    @Override
    public void setEmptyView(FeedsSource.LoadAction action) {
        if (mEmptyViewEnabled) {
            if (mEmptyView != null
                    && (action == FeedsSource.LoadAction.NONE
                    || (action == FeedsSource.LoadAction.REPLACE && getFeedsCount() == 0))) {
                mFeedsAdapter.setEmptyView(mEmptyView);
            } else {
                mFeedsAdapter.setEmptyView(getDefaultEmptyView(action, mLoadEmptyViewType));
            }
        } else {
            mFeedsAdapter.setEmptyView(null);
        }
    }

    /**
     * Only stores the view; it takes effect at the next setEmptyView(action) call.
     */
    public void setEmptyView(View emptyView) {
        mEmptyView = emptyView;
    }

    public void setEmptyViewBackgroundColor(int emptyViewBackgroundColor) {
        mEmptyViewBackgroundColor = emptyViewBackgroundColor;
    }

    public void setEmptyViewEnabled(boolean emptyViewEnabled) {
        this.mEmptyViewEnabled = emptyViewEnabled;
    }

    @Override
    public void setEmptyViewListener(View.OnClickListener onClickListener) {
        this.mEmptyViewListener = onClickListener;
    }

    public void setEmptyViewPadding(int top) {
        mEmptyViewPaddingTop = top;
    }

    /**
     * 设置feed header view可见性
     */
    public void setFeedHeaderViewVisibility(boolean visible) {
        ViewGroup container = (ViewGroup) mView.findViewById(R.id.header_container);
        if (container != null) {
            container.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    public void setFeedsPadding(int left, int top, int right, int bottom) {
        this.mFeedsPaddingLeft = left;
        this.mFeedsPaddingTop = top;
        this.mFeedsPaddingRight = right;
        this.mFeedsPaddingBottom = bottom;
    }

    /**
     * 设置是否允许上拉加载更多
     */
    public void setFooterRefreshEnabled(boolean enabled) {
        // The flag is always stored; the layout is updated only once it exists, and
        // initSmartRefreshLayout applies the flag later otherwise.
        this.mFooterRefreshEnabled = enabled;
        if (mSwipeToLoadLayout != null) {
            mSwipeToLoadLayout.post(new EnableLoadMoreTask(this, enabled));
        }
    }

    /**
     * 设置是否允许下拉刷新
     */
    public void setHeaderRefreshEnabled(boolean enabled) {
        this.mHeaderRefreshEnabled = enabled;
        if (mSwipeToLoadLayout != null) {
            mSwipeToLoadLayout.post(new EnableRefreshTask(this, enabled));
        }
    }

    public void setOnDrawDividerListener(OnDrawDividerListener listener) {
        mOnDrawDividerListener = listener;
    }

    /**
     * Turns on dragging, with a new helper, and then sets the adapter's drag listener.
     */
    public void setOnItemDragListener(ItemTouchHelper.Callback callback, OnItemDragListener listener) {
        enableDragItem(callback);
        mFeedsAdapter.setOnItemDragListener(listener);
    }

    public void setOnRecyclerViewAttrListener(OnRecyclerViewAttrListener listener) {
        mOnRecyclerViewAttrListener = listener;
    }

    public void setOnResetEmptyViewListener(OnResetEmptyViewListener listener) {
        mOnResetEmptyViewListener = listener;
    }

    public void setOnScrollToTopListener(OnScrollToTopListener listener) {
        mOnScrollToTopListener = listener;
    }

    public void startFooterRefreshing() {
        // Needs the refresh layout, which exists only after onViewCreated.
        mSwipeToLoadLayout.post(new AutoLoadMoreTask(this));
    }

    @Override
    public void startHeaderRefreshing() {
        startHeaderRefreshing(true);
    }

    @Override
    public void tipMessage(int resId, Object... args) {
        final View fragmentView = getView();
        if (fragmentView != null) {
            final View container = fragmentView.findViewById(R.id.container);
            if (mHideTopRunnable == null) {
                mHideTopRunnable = new MoveOutAnimationTask(this, container);
            } else {
                mHandler.removeCallbacks(mHideTopRunnable);
            }
            container.setVisibility(View.VISIBLE);
            Animation anim = AnimationUtils.loadAnimation(getContext(), R.anim.move_in);
            container.startAnimation(anim);
            String text = getString(resId, args);
            TextView textView = (TextView) fragmentView.findViewById(R.id.feed_top_msg_text);
            textView.setText(text);
            mHandler.postDelayed(mHideTopRunnable, TOP_REFRESH_DURATION);
        }
    }

    @Override
    public void toastMessage(int resId) {
        // Skipped when the fragment is not attached to an activity.
        if (isAdded()) {
            ToastUtils.show(resId);
        }
    }

    @NonNull
    @Override
    public FeedsPresenter createPresenter() {
        // Reads the channel name from the fragment arguments under "channels_name".
        return new FeedsPresenter(this, getArguments().getString("channels_name"));
    }


    public void setEmptyView(FeedsSource.ContentKind type) {
        mLoadEmptyViewType = type;
    }

    /**
     * Both values are read the next time the default empty view is built. A resId of 0 restores
     * the title chosen from the action.
     */
    public void setEmptyView(FeedsSource.ContentKind type, int resId) {
        mLoadEmptyViewType = type;
        mEmptyViewResTitle = resId;
    }

    @Override
    public void startHeaderRefreshing(boolean withAnimation) {
        if(withAnimation) {
            mSwipeToLoadLayout.post(new AutoRefreshTask(this));
        }else {
            presenter.loadNewFeeds(true);
        }
    }


    public interface OnRecyclerViewAttrListener {
        void configure(RecyclerView view);
    }

    /**
     * Setting this listener is what makes initRecyclerView add a divider decoration.
     * FeedDividerProvider is given this fragment and the method takes two feeds.
     */
    public interface OnDrawDividerListener {
        DividerItemDecoration.DividerStyle getDividerStyle(FeedPresenter feed1, FeedPresenter feed2);
    }

    /**
     * Receives the inflated default empty view with its image and text views. The view it returns
     * is the one used.
     */
    public interface OnResetEmptyViewListener {
        View customizeEmptyView(View emptyView, ImageView emptyImgView, TextView emptyTextView);
    }

    public interface OnScrollToTopListener {
        void onScrolledToTop();
    }


    /**
     * Inserts at the same index in the local list and in the adapter, so getFooterView(i) still
     * matches the adapter's order.
     */
    public void addFooterView(View view, int index) {
        mFooterViews.add(index, view);
        mFeedsAdapter.addFooterView(view, index);
    }

    public void addHeaderView(View view, int index) {
        mHeaderViews.add(index, view);
        mFeedsAdapter.addHeaderView(view, index);
    }

}
