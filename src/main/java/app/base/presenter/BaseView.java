/*
 * Marker that bounds which views the base presenter accepts.
 */
package app.base.presenter;

import mvp.MvpView;

public interface BaseView extends MvpView {

}
