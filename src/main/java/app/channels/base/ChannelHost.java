/*
 * Marker view type over ChannelFragmentView; ChannelsView and ChannelListenerHost build on it.
 */
package app.channels.base;

public interface ChannelHost extends ChannelFragmentView {
}
