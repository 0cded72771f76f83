package ad.callback;

public class AdCloseAndHideTask implements Runnable {

    public final RewardAdListener owner;

    public AdCloseAndHideTask(final RewardAdListener owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.listener.onAdClose(owner.adUnitId);
        // Reported is set after onAdClose, so the request handler's close path skips a second
        // close.
        owner.setReported(true);
    }
}
