/*
 * Chooses the divider between two adjacent list items by passing both rows' presenters to the
 * fragment's divider listener. If either position has no presenter, it returns null without asking
 * the listener.
 */
package app.feed.ui;

import app.feed.presenter.FeedPresenter;

import com.lordara.baselibrary.feed.ui.feeds.FeedsFragment;
import com.lordara.baselibrary.feed.widget.DividerItemDecoration;

/**
 * Feed Divider Provider
 */
public class FeedDividerProvider implements DividerItemDecoration.DividerProvider {

    public final FeedsFragment fragment;

    public FeedDividerProvider(FeedsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public DividerItemDecoration.DividerStyle getDivider(int currentItem, int nextItem) {
        FeedPresenter presenter1 = fragment.getFeedPresenter(currentItem);
        FeedPresenter presenter2 = fragment.getFeedPresenter(nextItem);
        if (presenter1 == null || presenter2 == null) {
            return null;
        }
        return fragment.mOnDrawDividerListener.getDividerStyle(presenter1, presenter2);
    }
}
