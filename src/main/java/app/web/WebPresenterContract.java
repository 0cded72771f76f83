package app.web;

import app.channels.base.ChannelListenerHost;

/**
 * web接口
 */
public interface WebPresenterContract extends ChannelListenerHost<WebViewContract> {
}
