/*
 * Declares an empty interface pairing a view type with a presenter for it.
 */
package mvp;

public interface MvpHolder<V extends MvpView, P extends Presenter<V>> {
}
