/*
 * Adds no members to Api; it gives CloudManager what Api declares, such as client.
 */
package app.cloud;

import app.net.Api;

public interface CloudService extends Api {

}
