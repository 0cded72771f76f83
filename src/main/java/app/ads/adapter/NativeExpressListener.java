/*
 * Turns a loaded batch of native express views into ExpressAd items and routes each view's later
 * events to the feed callback by id. onADLoaded gives every view a fresh id, records it in adIdMap
 * and wraps it in an ExpressAdItem. Click, close, exposure and render-failure events look the view
 * up in that map to report its id. Failures for the whole load (no ad, or a null or empty list)
 * report a null id.
 */
package app.ads.adapter;

import com.qq.e.ads.nativ.NativeExpressAD;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.comm.util.AdError;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import ad.callback.AdManager;
import app.util.ErrorMessages;
import app.util.IdGenerator;

public class NativeExpressListener implements NativeExpressAD.NativeExpressADListener {

	public final AdAdapter.FeedAdCallback callback;

	/**
	 * Keyed by the view object and filled only in onADLoaded; looking up a view that was never
	 * loaded here gives a null id.
	 */
	public Map<NativeExpressADView, String> adIdMap;

	public NativeExpressListener(GdtAdProvider adapter, AdAdapter.FeedAdCallback callback) {
		this.callback = callback;
		this.adIdMap = new HashMap<>();
	}

	@Override
	public void onADClicked(NativeExpressADView view) {
		String id = adIdMap.get(view);
		callback.onAdClick(id);
	}

	@Override
	public void onADClosed(NativeExpressADView view) {
		String id = adIdMap.get(view);
		callback.onAdClose(id);
	}

	@Override
	public void onADExposure(NativeExpressADView view) {
		String id = adIdMap.get(view);
		callback.onAdShow(id);
	}

	@Override
	public void onADLoaded(List<NativeExpressADView> adList) {
		// A null or empty list is reported as an error with a null id, and nothing is recorded in
		// the map.
		if (adList == null || adList.isEmpty()) {
			callback.onError(null, -20000, ErrorMessages.get(""));
			return;
		}
		final List<AdManager.ExpressAd> ads = new ArrayList<>(adList.size());
		for (NativeExpressADView view : adList) {
			// Each view gets its own id, so two views in one batch are reported apart even when
			// they come from the same load.
			String id = IdGenerator.generate();
			this.adIdMap.put(view, id);
			ads.add(new ExpressAdItem(this, id, view));
		}
		callback.onAdLoad(ads);
		return;
	}

	@Override
	public void onADCloseOverlay(NativeExpressADView view) {
		
	}

	@Override
	public void onADLeftApplication(NativeExpressADView view) {
		
	}

	@Override
	public void onADOpenOverlay(NativeExpressADView view) {
		
	}

	@Override
	public void onNoAD(AdError e) {
		callback.onError(null, e.getErrorCode(), e.getErrorMsg());
	}

	/**
	 * A render failure belongs to a single view, so unlike onNoAD it carries that view's id.
	 */
	@Override
	public void onRenderFail(NativeExpressADView view) {
		String id = adIdMap.get(view);
		callback.onError(id, -20001, ErrorMessages.get(""));
	}

	@Override
	public void onRenderSuccess(NativeExpressADView view) {
		
	}
}
