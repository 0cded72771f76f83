/*
 * Deferred check on an express load session: it delivers the ads gathered so far, but only when
 * fewer than the requested count arrived.
 */
package app.ads.adapter;

public class ExpressLoadTimeoutTask implements Runnable {
    public final ExpressLoadListener session;

    public ExpressLoadTimeoutTask(ExpressLoadListener session) {
        this.session = session;
    }

    @Override
    public void run() {
        if (session.ads.size() < session.count) {
            session.callback.onAdLoad(session.ads);
        }
    }
}
