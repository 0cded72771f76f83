/*
 * Marker interface that SharePresenter implements; it declares no methods.
 */
package share.ui;

public interface ShareContract {
}
