package app.kit.common.rx;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * Keeps the subscriptions of running loads so that they can be cancelled together.
 */
public class RxManager {

    public CompositeDisposable disposables = new CompositeDisposable();

    public void add(Disposable disposable) {
        disposables.add(disposable);
    }

    /**
     * Disposes every load added so far; the manager stays usable for later loads.
     */
    public void cancelAll() {
        disposables.clear();
    }
}
