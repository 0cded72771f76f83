/*
 * Presenter contract for the channels screen; it adds setters for the tab click and selection
 * listeners to ChannelListenerHost.
 */
package app.channels.ui;

import app.channels.base.ChannelListenerHost;

public interface TabControlsView extends ChannelListenerHost<ChannelsView> {

    void setOnTabOnClickListener(ChannelsView.TabClickListener listener);

    void setOnTabSelectedListener(ChannelsView.TabSelectionListener listener);
}
