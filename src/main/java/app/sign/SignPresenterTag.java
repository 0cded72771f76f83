/*
 * Marker interface with no members that SignPresenter implements.
 */
package app.sign;

public interface SignPresenterTag {


}
