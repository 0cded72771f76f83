/*
 * refreshSilently pairs this callback with its request, and LoadMoreClickListener triggers that
 * request. Success is merged just as a normal refresh is, while failure shows only the full error
 * view, with no tip.
 */
package feed;

import feed.task.Callbacks;
import ui.error.ErrorMessages;
import core.model.NewsResponse;

/**
 * Handles the response of a silent refresh.
 */
public class LoadMoreErrorCallback implements Callbacks.Callback<NewsResponse> {
    public final NewsPresenter presenter;

    public LoadMoreErrorCallback(NewsPresenter caster) {
        presenter = caster;
    }

    @Override
    public void onSuccess(NewsResponse response) {
        NewsPresenter.onRefreshLoaded(presenter, response);
    }

    @Override
    public void onFailure(Throwable t) {
        ((NewsListView) NewsPresenter.getMoreErrorView(presenter)).onShowError(ErrorMessages.refreshErrorMessage(t, true));
    }

}
