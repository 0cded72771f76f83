package app.feed.ui;

import androidx.recyclerview.widget.RecyclerView;

import com.lordara.baselibrary.feed.ui.feeds.FeedsFragment;

/**
 * Feed滚动回调
 */
public class FeedScrollListener extends RecyclerView.OnScrollListener {

    public final FeedsFragment fragment;

    public FeedScrollListener(FeedsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        // IDLE resumes feeds and DRAGGING pauses the visible ones. SETTLING right after DRAGGING
        // is already marked as scrolling, so it pauses only when motion starts without a drag.
        // Every branch requires a FeedsPresenter.
        switch (newState) {
            case RecyclerView.SCROLL_STATE_IDLE:
                // 滚动状态改变
                fragment.mScrolling = false;
                if (fragment.presenter != null) {
                    fragment.presenter.resumeFeeds();
                }
                break;
            case RecyclerView.SCROLL_STATE_DRAGGING:
                // 滚动状态改变
                fragment.mScrolling = true;
                if (fragment.presenter != null) {
                    fragment.presenter.pauseVisibleFeeds();
                }
                break;
            case RecyclerView.SCROLL_STATE_SETTLING:
                // 滚动状态改变
                if (!fragment.mScrolling) {
                    fragment.mScrolling = true;
                    if (fragment.presenter != null) {
                        fragment.presenter.pauseVisibleFeeds();
                    }
                }
                break;
            default:
                break;
        }
    }
}
