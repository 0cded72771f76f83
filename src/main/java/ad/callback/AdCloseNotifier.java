/*
 * Runs on the UI thread and reports a reward earned to the owner's callback, which it reaches
 * through the task that posted it.
 */
package ad.callback;

public class AdCloseNotifier implements Runnable {

    public final AdCloseCheckTask task;

    public AdCloseNotifier(final AdCloseCheckTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        task.owner.callbackListener.onRewardEarned(task.owner.adTag);
    }
}
