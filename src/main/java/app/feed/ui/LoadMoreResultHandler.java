/*
 * Applies a load-more result to the list. It adds rows only for APPEND, shows error or no-more
 * toasts when asked, ends the footer state and shows the empty view if nothing is left. Last, it
 * clears the presenter's loading-more flag.
 */
package app.feed.ui;

import app.feed.store.FeedsSource;
import app.feed.store.FeedsSource.LoadAction;

import com.lordara.baselibrary.feed.bean.BaseFeedBean;

import java.util.List;

/**
 * LoadMore Result Handler
 */
public class LoadMoreResultHandler implements FeedsSource.LoadMoreCallback {

    public final FeedsPresenter presenter;
    public final boolean showError;

    public LoadMoreResultHandler(FeedsPresenter presenter, boolean showError) {
        this.presenter = presenter;
        this.showError = showError;
    }

    @Override
    public void onLoaded(List<BaseFeedBean> feeds, Object extra, LoadAction action, Throwable error) {
        // Runs before the list changes. The matching notifyLoadMoreEndWithExtra runs after the
        // footer ends.
        presenter.notifyLoadMoreEnd(feeds, action, error);
        if (LoadAction.APPEND == action) {
            presenter.getView().appendFeeds(presenter.buildFeeds(null, feeds));
        }
        // With showError set, a thrown error wins. Otherwise a NONE or ERROR action on a non-empty
        // list means there is nothing older. A zero resource id suppresses either toast.
        if (showError) {
            if (error != null) {
                if (presenter.loadErrorToast != 0) {
                    presenter.getView().toastMessage(presenter.loadErrorToast);
                }
            } else if ((LoadAction.NONE == action || LoadAction.ERROR == action) && presenter.getFeeds().size() != 0 && presenter.noMoreToast != 0) {
                presenter.getView().toastMessage(presenter.noMoreToast);
            }
        }
        presenter.getView().endFooterRefreshing();
        presenter.notifyLoadMoreEndWithExtra(feeds, extra, action, error);
        if (presenter.getFeeds() == null || presenter.getFeeds().size() <= 0) {
            presenter.getView().setEmptyView(LoadAction.NONE);
        }
        // This flag is cleared last, so it stays set through all the callbacks above.
        presenter.loadingMore = false;
    }
}
