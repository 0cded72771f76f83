/*
 * Empty interface implemented by LogoutPresenter; it declares nothing.
 */
package app.logout;

public interface LogoutPresenterApi {
}
