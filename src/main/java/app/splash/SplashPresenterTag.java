/*
 * Marker interface with no members that SplashPresenter implements.
 */
package app.splash;

public interface SplashPresenterTag {

}
