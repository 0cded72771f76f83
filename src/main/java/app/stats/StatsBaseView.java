/*
 * View type for StatsPresenter that adds nothing to ChannelHost.
 */
package app.stats;

import app.channels.base.ChannelHost;

public interface StatsBaseView extends ChannelHost {

}
