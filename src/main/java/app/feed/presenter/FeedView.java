/*
 * A row view that holds its own row presenter and a reference to the presenter of the whole list.
 */
package app.feed.presenter;

import app.feed.PresenterHolder;
import app.feed.ui.FeedsPresenterContract;

/**
 * Feed View
 */

public interface FeedView<T extends FeedPresenter> extends PresenterHolder<T>{

    FeedPresenter getPresenter();

    void setFeedsPresentert(FeedsPresenterContract presenter);
}
