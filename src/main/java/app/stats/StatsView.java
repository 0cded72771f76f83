/*
 * Listener-host contract that StatsPresenter implements for StatsBaseView hosts.
 */
package app.stats;

import app.channels.base.ChannelListenerHost;

public interface StatsView extends ChannelListenerHost<StatsBaseView> {

}
