package sdk.news.core.detail.page.article.comment;

import core.web.CardListenerBase;

/**
 * The comment detail page as its presenter sees it.
 */
public interface CommentDetailView extends CardListenerBase {
}
