/*
 * Empty contract for the login presenter; LoginPresenter implements it, but it declares no
 * methods.
 */
package app.login;

public interface LoginPresenterContract {

}
