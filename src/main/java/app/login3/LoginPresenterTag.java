/*
 * Marker interface with no members that LoginPresenter implements.
 */
package app.login3;

public interface LoginPresenterTag {


}
