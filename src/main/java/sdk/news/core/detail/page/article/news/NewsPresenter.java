package sdk.news.core.detail.page.article.news;

import core.web.WebPresenter;

/**
 * Presenter of the news detail page.
 */
public class NewsPresenter extends WebPresenter<NewsDetailView> {

    public NewsPresenter(NewsDetailView view) {
        super(view);
    }
}
