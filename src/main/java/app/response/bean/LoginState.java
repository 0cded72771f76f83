package app.response.bean;

/**
 * Payload of the login-state event (Event code 1): true after a login, false after the session
 * ends.
 */
public class LoginState {

    public boolean loginState;

    public LoginState(boolean loginState) {
        this.loginState = loginState;
    }

    public boolean isLoginState() {
        return loginState;
    }
}
