/*
 * Handles the result of NewsPresenter.loadPreviousPage. Success merges as a refresh. Failure
 * always shows a tip, and shows the error view only when the list is empty.
 */
package feed;

import feed.task.Callbacks;
import ui.error.ErrorMessages;
import core.model.NewsResponse;

public class RefreshCallbackImpl implements Callbacks.Callback<NewsResponse> {
    public final NewsPresenter presenter;

    public RefreshCallbackImpl(NewsPresenter caster) {
        this.presenter = caster;
    }

    @Override
    public void onSuccess(NewsResponse response) {
        NewsPresenter.onRefreshLoaded(presenter, response);
    }

    @Override
    public void onFailure(Throwable t) {
        ((NewsListView) NewsPresenter.getTipView(presenter)).showRefreshTip(ErrorMessages.refreshErrorMessage(t, false));
        if (NewsPresenter.itemsOf(presenter).size() == 0) {
            ((NewsListView) NewsPresenter.getRefreshErrorView(presenter)).onShowError();
        }
    }
}
