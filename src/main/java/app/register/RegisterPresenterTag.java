/*
 * Marker interface with no members that RegisterPresenter implements.
 */
package app.register;

public interface RegisterPresenterTag {


}
