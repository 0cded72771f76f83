/*
 * Marker interface that places channel requests under the Api type without adding methods.
 */
package app.data.channel;

import app.net.Api;

public interface ChannelRequest extends Api {
}
