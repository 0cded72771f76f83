/*
 * Handles the result of NewsPresenter.refreshNews. A response with at least one card is merged
 * into the list. Otherwise the empty state appears only when the list holds no items yet.
 */
package feed;

import feed.task.Callbacks;
import ui.error.ErrorMessages;
import core.model.NewsResponse;

public class FirstPageCallback implements Callbacks.Callback<NewsResponse> {
    public final NewsPresenter presenter;

    public FirstPageCallback(NewsPresenter caster) {
        this.presenter = caster;
    }

    @Override
    public void onSuccess(NewsResponse response) {
        if (response != null && response.cards != null && response.cards.size() > 0) {
            NewsPresenter.onRefreshLoaded(presenter, response);
        } else if (NewsPresenter.itemsOf(presenter).size() == 0) {
            ((NewsListView) NewsPresenter.getEmptyView(presenter)).onShowEmpty();
        }
    }

    /**
     * Shows both a short tip and an error view, using the two variants of the error message.
     */
    @Override
    public void onFailure(Throwable t) {
        ((NewsListView) NewsPresenter.getFirstPageTipView(presenter)).showRefreshTip(ErrorMessages.refreshErrorMessage(t, false));
        ((NewsListView) NewsPresenter.getFirstPageErrorView(presenter)).onShowError(ErrorMessages.refreshErrorMessage(t, true));
    }
}
