/*
 * Empty interface implemented by UpdatePresenter; it declares no methods.
 */
package app.main;

public interface MainPresenterApi {
}
