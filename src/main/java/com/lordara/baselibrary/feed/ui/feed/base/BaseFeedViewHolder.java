/*
 * Row view holder that is bound to at most one item presenter at a time. It also keeps the
 * list-wide feeds presenter. The constructor makes the whole row clickable. setPresenter keeps the
 * holder and presenter pointing at each other when a row is rebound or recycled.
 */
package com.lordara.baselibrary.feed.ui.feed.base;

import android.content.Context;
import android.view.View;

import app.feed.presenter.FeedPresenter;
import app.feed.presenter.FeedView;
import app.feed.presenter.FeedClickListener;
import app.feed.ui.FeedsPresenterContract;

import com.chad.library.adapter.base.BaseViewHolder;

/**
 * <pre>
 *
 * 功能说明：列表中Item的View。实现FeedView接口
 *
 * </pre>
 */
public abstract class BaseFeedViewHolder<T extends FeedPresenter> extends BaseViewHolder implements FeedView<T> {

    public final String TAG = this.getClass().getSimpleName();

    /** 对应的 Presenter */
    public FeedPresenter mPresenter;

    /** 处理整个信息流相关逻辑的 Presenter */
    public FeedsPresenterContract mFeedsPresenter;

    public BaseFeedViewHolder(View itemView) {
        super(itemView);
        // The click listener receives this holder rather than a fixed presenter.
        itemView.setOnClickListener(new FeedClickListener(this));
    }

    public Context getContext() {
        return this.itemView.getContext();
    }

    public FeedsPresenterContract getFeedsPresenter() {
        return mFeedsPresenter;
    }

    @Override
    public FeedPresenter getPresenter() {
        return mPresenter;
    }

    @Override
    public void setFeedsPresentert(FeedsPresenterContract feedsPresentert) {
        mFeedsPresenter = feedsPresentert;
    }




    /**
     * The old presenter is detached only if it still points at this holder, so one already moved
     * to another holder keeps its view. The field is cleared first, so during that detach call
     * this holder already reports no presenter. A new presenter is attached only if it is not
     * already on this holder. Passing null just unbinds.
     */
    @Override
    public void setPresenter(T presenter) {
        FeedPresenter oldPresenter = mPresenter;
        mPresenter = null;
        if (oldPresenter != null && oldPresenter.getView() == this) {
            oldPresenter.attachView(null);
        }

        mPresenter = presenter;
        if (mPresenter != null && mPresenter.getView() != this) {
            mPresenter.attachView(this);
        }
    }
}
