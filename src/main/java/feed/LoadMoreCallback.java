/*
 * Handles the result of NewsPresenter.loadNextPage. Success always passes the response on, even an
 * empty one. Failure turns off refresh and marks load-more as failed.
 */
package feed;

import feed.task.Callbacks;
import core.model.NewsResponse;

public class LoadMoreCallback implements Callbacks.Callback<NewsResponse> {
    public final NewsPresenter presenter;

    public LoadMoreCallback(NewsPresenter caster) {
        this.presenter = caster;
    }

    @Override
    public void onSuccess(NewsResponse response) {
        NewsPresenter.onMoreLoaded(presenter, response);
    }

    @Override
    public void onFailure(Throwable t) {
        ((NewsListView) NewsPresenter.getLoadMoreRefreshView(presenter)).deprecatedSetRefreshEnable(false);
        ((NewsListView) NewsPresenter.getLoadMoreView(presenter)).loadMoreFailed();
    }
}
