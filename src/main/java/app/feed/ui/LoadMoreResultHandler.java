package app.feed.ui;

import app.feed.store.FeedsSource;
import app.feed.store.FeedsSource.LoadAction;

import com.lordara.baselibrary.feed.bean.BaseFeedBean;

import java.util.List;

/**
 * LoadMore Result Handler
 */
public class LoadMoreResultHandler implements FeedsSource.LoadMoreCallback {

    public final FeedsListPresenter presenter;
    public final boolean showError;

    public LoadMoreResultHandler(FeedsListPresenter presenter, boolean showError) {
        this.presenter = presenter;
        this.showError = showError;
    }

    @Override
    public void onLoaded(List<BaseFeedBean> feeds, Object extra, LoadAction action, Throwable error) {
        // Runs before the list changes. The matching relayLoadNewEndWithExtra runs after the
        // footer ends.
        FeedsListPresenter.relayLoadNewEnd(presenter, feeds, action, error);
        // Only APPEND adds rows, and no top feeds are passed. NONE and ERROR leave the list as it
        // is.
        if (LoadAction.APPEND == action) {
            ((FeedsView)FeedsListPresenter.getViewForScroll(presenter)).appendFeeds(FeedsListPresenter.relayBuildFeeds(presenter, null, feeds));
        }
        // An error takes precedence over the no-more message, which needs a non-empty list and a
        // set resource.
        if (showError) {
            if (error != null) {
                if (FeedsListPresenter.getLoadErrorToast(presenter) != 0) {
                    ((FeedsView)FeedsListPresenter.getViewForFooter(presenter)).toastMessage(FeedsListPresenter.getLoadErrorToast(presenter));
                }
            } else if ((LoadAction.NONE == action || LoadAction.ERROR == action) && presenter.getFeeds().size() != 0 && FeedsListPresenter.getNoMoreToast(presenter) != 0) {
                ((FeedsView)FeedsListPresenter.getViewForEmpty(presenter)).toastMessage(FeedsListPresenter.getNoMoreToast(presenter));
            }
        }
        ((FeedsView)FeedsListPresenter.getViewForError(presenter)).endFooterRefreshing();
        FeedsListPresenter.relayLoadNewEndWithExtra(presenter, feeds, extra, action, error);
        // The check uses the whole list rather than this page, and always passes NONE.
        if (presenter.getFeeds() == null || presenter.getFeeds().size() <= 0) {
            ((FeedsView)FeedsListPresenter.getViewForNew(presenter)).setEmptyView(LoadAction.NONE);
        }
        // Runs last, so if any step above throws, the flag stays true.
        FeedsListPresenter.setLoadingMore(presenter, false);
    }
}
