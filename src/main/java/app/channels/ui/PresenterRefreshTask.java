/*
 * Builds feed sources from the presenter's channels through the fragment's listener and hands them
 * to updateFeeds, which assigns them to feed fragments in order.
 */
package app.channels.ui;

import com.lordara.baselibrary.channels.ChannelsFragment;

public class PresenterRefreshTask implements Runnable {
    public final ChannelsFragment channels;

    public PresenterRefreshTask(ChannelsFragment channels) {
        this.channels = channels;
    }

    @Override
    public void run() {
        channels.presenter.updateFeeds(channels.mAddChannelsListener.createFragments(channels.presenter.getChannels()));
    }
}
