package b.k.b.k;

import io.reactivex.disposables.Disposable;

/**
 * Rx helpers.
 */
public class RxUtils {

    /**
     * Disposes the subscription when there is one that is still live.
     */
    public static void dispose(Disposable disposable) {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }
}
