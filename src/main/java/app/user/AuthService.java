/*
 * Extends Api and defines AuthCallback, the hook that LoginManager's subscribers fill with a
 * success flag, a token string, a message and a throwable.
 */
package app.user;

import app.net.Api;

public interface AuthService extends Api {

    interface AuthCallback {
        void onResult(boolean success, String token, String message, Throwable throwable);
    }

}
