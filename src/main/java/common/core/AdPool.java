package common.core;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import app.ads.report.ServerConfig;
import app.ads.util.HttpUtil;
import app.config.AdConfig;
import app.config.AdConfig.AdSlot2;
import app.config.AdConfig.AppConfig;
import app.config.AdConfig.Placement;

/**
 * The placements and network configs of the remote config, and the slot choice per request.
 */
public class AdPool {

    private final Map<String, AppConfig> adapterConfigs = new LinkedHashMap<String, AppConfig>();
    private final Map<String, Placement> placements = new HashMap<String, Placement>();
    private AdConfig.Limits limits = new AdConfig.Limits();
    private AdConfig.Policy policy = new AdConfig.Policy();
    private final Random random = new Random();

    /**
     * Loads the remote config; the callback gets it (null on failure) after the pool took it.
     */
    public void init(Context context, String appId, String channel, final ConfigLoader.ConfigCallback callback) {
        ConfigLoader.getInstance().load(appId, channel, new ConfigLoader.ConfigCallback() {
            @Override
            public void onConfigLoaded(AdConfig config) {
                if (config != null) {
                    apply(config);
                }
                callback.onConfigLoaded(config);
            }
        });
    }

    private void apply(AdConfig config) {
        adapterConfigs.clear();
        if (config.getAdapters() != null) {
            adapterConfigs.putAll(config.getAdapters());
        }
        placements.clear();
        if (config.getPlacements() != null) {
            for (Placement placement : config.getPlacements()) {
                placements.put(placement.getId(), placement);
            }
        }
        if (config.getLimits() != null) {
            limits = config.getLimits();
        }
        if (config.getPolicy() != null) {
            policy = config.getPolicy();
        }
    }

    /**
     * Network configs by key. The map is live: configs whose network could not start are removed
     * from it, and their slots are no longer picked.
     */
    public Map<String, AppConfig> getAdapterConfigs() {
        return adapterConfigs;
    }

    public Placement getPlacement(String id) {
        return placements.get(id);
    }

    /**
     * Picks one slot of the placement by weight among those whose network config is left, or null.
     */
    public AdSlot2 pickSlot(Context context, String type, String id) {
        Placement placement = placements.get(id);
        if (placement == null || placement.getSlots() == null) {
            return null;
        }
        List<AdSlot2> candidates = new ArrayList<AdSlot2>();
        int totalWeight = 0;
        for (AdSlot2 slot : placement.getSlots()) {
            if (adapterConfigs.containsKey(slot.getAdapterName()) && slot.getWeight() > 0) {
                candidates.add(slot);
                totalWeight += slot.getWeight();
            }
        }
        if (totalWeight <= 0) {
            return null;
        }
        int value = random.nextInt(totalWeight);
        for (AdSlot2 slot : candidates) {
            value -= slot.getWeight();
            if (value < 0) {
                return slot;
            }
        }
        return null;
    }

    /**
     * Reports a failed request of a slot to the server (POST sdk/error, JSON).
     */
    public void reportError(String requestId, AdSlot2 slot, String type, int code) {
        JSONObject json = new JSONObject();
        try {
            json.put("requestId", requestId);
            json.put("type", type);
            json.put("adapterName", slot.getAdapterName());
            json.put("slotId", slot.getSlotId());
            json.put("unitId", slot.getUnitId());
            json.put("code", code);
        } catch (JSONException e) {
            return;
        }
        HttpUtil.getInstance().request(null, ServerConfig.getInstance().getApiUrl() + "sdk/error", null, null,
                json.toString().getBytes(Charset.forName("UTF-8")), "application/json; charset=utf-8", null);
    }

    public AdConfig.Limits getLimits() {
        return limits;
    }

    public AdConfig.Policy getPolicy() {
        return policy;
    }
}
