/*
 * Marker type for events passed to ChannelListenerHost.handleEvent; it declares no members.
 */
package app.channels.base;

public interface ChannelEvent {
}
