/*
 * Runnable that sets an error text from ErrorMessages on the given FragmentHolder; the AdManager
 * argument is not stored.
 */
package ad.callback;

import app.util.ErrorMessages;
import ui.fragment.FragmentHolder;

public class InitTask implements Runnable {
    public final FragmentHolder ad;

    public InitTask(AdManager adManager, FragmentHolder callback) {
        this.ad = callback;
    }

    @Override
    public void run() {
        this.ad.setError(ErrorMessages.get(""));
    }
}
