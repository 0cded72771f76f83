/*
 * Declares nothing itself; FetchService reaches the client field and other members of Api through
 * it.
 */
package app.sdk.fetch;

import app.net.Api;

public interface FetchApi extends Api {
}
