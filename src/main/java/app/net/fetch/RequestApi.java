/*
 * Marker interface that gives request executors Api's shared client and disposables.
 */
package app.net.fetch;

import app.net.Api;

public interface RequestApi extends Api {
}
