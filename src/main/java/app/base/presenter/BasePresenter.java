/*
 * Base for presenters that caches each instance's concrete class simple name.
 */
package app.base.presenter;

import mvp.MvpPresenter;

public abstract class BasePresenter<V extends BaseView> extends MvpPresenter<V> {

  public final String simpleName = getClass().getSimpleName();

}
