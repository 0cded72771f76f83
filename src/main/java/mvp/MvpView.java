/*
 * Declares an empty interface used as the bound for presenter view types.
 */
package mvp;

public interface MvpView {
}
