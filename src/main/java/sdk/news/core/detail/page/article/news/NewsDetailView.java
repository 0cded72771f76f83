package sdk.news.core.detail.page.article.news;

import core.web.CardListenerBase;

/**
 * The news detail page as its presenter sees it.
 */
public interface NewsDetailView extends CardListenerBase {
}
