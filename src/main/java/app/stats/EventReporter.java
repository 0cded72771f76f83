package app.stats;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.Charset;

import ad.callback.AdConfig;
import app.ads.report.ServerConfig;
import app.ads.util.HttpUtil;
import common.core.SdkInitializer;
import common.log.DebugLog;

/**
 * Sends ad events to the aggregator's server (POST sdk/event, JSON). Events: 1 show, 2 click,
 * 3 reward, 4 error, 5 video complete, 6 loaded.
 */
public class EventReporter {

    private static final String TAG = "EventReporter";
    private static final EventReporter INSTANCE = new EventReporter();

    public static EventReporter getInstance() {
        return INSTANCE;
    }

    /**
     * @param requestId   request id (or the network's ad id)
     * @param type        ad format (common.constant.AdType)
     * @param placementId the app's placement id
     * @param slotId      slot id
     * @param source      slot source
     * @param event       event code
     * @param code        result code (errors)
     * @param message     error message
     */
    public void report(String requestId, String type, String placementId, String slotId, String source, int event, int code, String message) {
        AdConfig config = SdkInitializer.getInstance().getConfig();
        JSONObject json = new JSONObject();
        try {
            json.put("appId", config == null ? null : config.getName());
            json.put("userId", config == null ? null : config.getUrl());
            json.put("requestId", requestId);
            json.put("type", type);
            json.put("placementId", placementId);
            json.put("slotId", slotId);
            json.put("source", source);
            json.put("event", event);
            json.put("code", code);
            json.put("message", message);
            json.put("time", System.currentTimeMillis());
        } catch (JSONException e) {
            return;
        }
        DebugLog.debug(TAG, json.toString());
        HttpUtil.getInstance().request(null, ServerConfig.getInstance().getApiUrl() + "sdk/event", null, null,
                json.toString().getBytes(Charset.forName("UTF-8")), "application/json; charset=utf-8", null);
    }
}
