/*
 * Lets an object be given the presenter of type T that drives it.
 */
package app.feed;

/**
 * Presenter Holder
 */

public interface PresenterHolder<T> {

    void setPresenter(T presenter);

}
