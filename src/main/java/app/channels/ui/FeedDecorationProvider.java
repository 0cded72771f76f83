/*
 * Supplies divider styles for one feed by asking the channels fragment's listener for the style at
 * a fixed channel position. Both presenter arguments are ignored, so the style depends only on the
 * position and not on the presenters passed in.
 */
package app.channels.ui;

import app.feed.presenter.FeedPresenter;

import com.lordara.baselibrary.channels.ChannelsFragment;
import com.lordara.baselibrary.feed.ui.feeds.FeedsFragment;
import com.lordara.baselibrary.feed.widget.DividerItemDecoration;

public class FeedDecorationProvider implements FeedsFragment.OnDrawDividerListener {

    public final ChannelsFragment channels;
    public final int position;

    public FeedDecorationProvider(ChannelsFragment channels, int position) {
        this.channels = channels;
        this.position = position;
    }

    @Override
    public DividerItemDecoration.DividerStyle getDividerStyle(FeedPresenter presenter, FeedPresenter presenter1) {
        return channels.mAddChannelsListener.createItemDecoration(position);
    }
}
