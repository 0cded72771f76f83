/*
 * Contract for MinePresenter, making it a ChannelListenerHost bound to MineView; it declares no
 * methods of its own.
 */
package app.mine;

import app.channels.base.ChannelListenerHost;

public interface MinePresenterApi extends ChannelListenerHost<MineView> {
}
