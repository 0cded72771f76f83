package app.ads.adapter;

/**
 * Delivers the ads loaded so far when fewer than the requested count arrived.
 */
public class AdCountChecker implements Runnable {
	public final TtExpressLoadCallback owner;

	public AdCountChecker(TtExpressLoadCallback owner) {
		this.owner = owner;
	}

	@Override
	public void run() {
		if (owner.ads.size() < owner.count) {
			owner.callback.onAdLoad(owner.ads);
		}
	}
	
}
