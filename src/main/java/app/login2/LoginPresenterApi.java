/*
 * Empty interface implemented by LoginPresenter; it declares no methods.
 */
package app.login2;

public interface LoginPresenterApi {
}
