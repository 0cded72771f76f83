package app.net;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * Keeps the subscriptions of running requests so that they can be dropped together.
 */
public class RunnerHelper {

    public final CompositeDisposable disposables = new CompositeDisposable();

    public void add(Disposable disposable) {
        disposables.add(disposable);
    }

    public void execute(Disposable disposable) {
        add(disposable);
    }

    /**
     * Disposes every pending request; the helper stays usable afterwards.
     */
    public void clear() {
        disposables.clear();
    }

    public void cancelAll() {
        clear();
    }
}
