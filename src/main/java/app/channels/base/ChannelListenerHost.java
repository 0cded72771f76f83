package app.channels.base;

/**
 * A channel presenter that accepts events
 */

public interface ChannelListenerHost<V extends ChannelHost> extends ActivatablePresenter<V> {

    /**
     * Receives events for this channel; any ChannelEvent implementation may arrive.
     */
    void handleEvent(ChannelEvent event);
}
