/*
 * Marker contract for the home presenter, typed on HomeView through ChannelListenerHost, with no
 * members of its own.
 */
package app.home;

import app.channels.base.ChannelListenerHost;

public interface HomePresenterContract extends ChannelListenerHost<HomeView> {
}
