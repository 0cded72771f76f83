/*
 * Passes a feed's RecyclerView to the channels fragment's listener together with a channel
 * position fixed at construction, so the listener can configure each channel's list separately.
 */
package app.channels.ui;

import androidx.recyclerview.widget.RecyclerView;

import com.lordara.baselibrary.channels.ChannelsFragment;
import com.lordara.baselibrary.feed.ui.feeds.FeedsFragment;

public class FeedScrollListener implements FeedsFragment.OnRecyclerViewAttrListener {

    public final ChannelsFragment channels;
    public final int position;

    public FeedScrollListener(ChannelsFragment channels, int position) {
        this.channels = channels;
        this.position = position;
    }

    @Override
    public void configure(RecyclerView recyclerView) {
        channels.mAddChannelsListener.bindFeedView(position, recyclerView);
    }
}
