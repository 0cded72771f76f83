/*
 * Adds no members to Api; it gives AccountManager access to client.
 */
package app.user;

import app.net.Api;

public interface AccountService extends Api {

}
