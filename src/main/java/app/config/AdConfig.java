package app.config;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Remote placement config of the ad aggregator, as its server sends it (JSON).
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class AdConfig {

    /** Ad network configs by key; a key starts with the network's prefix (common.constant.AdNetworks). */
    public Map<String, AppConfig> adapters = new LinkedHashMap<String, AppConfig>();
    public List<Placement> placements = new ArrayList<Placement>();
    public Limits limits = new Limits();
    public Policy policy = new Policy();

    public Map<String, AppConfig> getAdapters() {
        return adapters;
    }

    public List<Placement> getPlacements() {
        return placements;
    }

    public Limits getLimits() {
        return limits;
    }

    public Policy getPolicy() {
        return policy;
    }

    /**
     * App registration with one ad network.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class AppConfig {
        public String appId;
        public String appKey;
        public String appName;
        public String userId;
        public int weight;

        public String getAppId() {
            return appId;
        }

        public String getAppKey() {
            return appKey;
        }

        public String getAppName() {
            return appName;
        }

        public String getUserId() {
            return userId;
        }

        public int getWeight() {
            return weight;
        }
    }

    /**
     * One ad position of the app (e.g. "s1" splash, "rv1" reward video), served by weighted slots.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Placement {
        public String id;
        public String type;
        public List<AdSlot2> slots = new ArrayList<AdSlot2>();

        public String getId() {
            return id;
        }

        public String getType() {
            return type;
        }

        public List<AdSlot2> getSlots() {
            return slots;
        }
    }

    /**
     * One ad unit of one network behind a placement.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class AdSlot2 {
        /** Key of the network config in {@link AdConfig#adapters}. */
        public String adapterName;
        public String slotId;
        /** The network's ad unit id. */
        public String unitId;
        /** Second id of networks that need two (Mintegral). */
        public String placementId;
        public String source;
        public int weight;

        public String getAdapterName() {
            return adapterName;
        }

        public String getSlotId() {
            return slotId;
        }

        public String getUnitId() {
            return unitId;
        }

        public String getPlacementId() {
            return placementId;
        }

        public String getSource() {
            return source;
        }

        public int getWeight() {
            return weight;
        }
    }

    /**
     * Click limits per ad: a toast from {@code limit} clicks on, refused at {@code capacity}.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Limits {
        public int limit = Integer.MAX_VALUE;
        public int capacity = Integer.MAX_VALUE;

        public int getLimit() {
            return limit;
        }

        public int getCapacity() {
            return capacity;
        }
    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Policy {
        /** Whether a reward is first confirmed with the server (/open/report). */
        public boolean serverVerify;

        public boolean isServerVerify() {
            return serverVerify;
        }
    }
}
