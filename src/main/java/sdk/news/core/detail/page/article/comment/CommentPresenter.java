package sdk.news.core.detail.page.article.comment;

import core.web.WebPresenter;

/**
 * Presenter of the comment detail page.
 */
public class CommentPresenter extends WebPresenter<CommentDetailView> {

    public CommentPresenter(CommentDetailView view) {
        super(view);
    }
}
