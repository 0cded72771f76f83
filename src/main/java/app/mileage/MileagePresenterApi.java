/*
 * Empty interface implemented by MileagePresenter; it declares no methods.
 */
package app.mileage;

public interface MileagePresenterApi {
}
