// Stand-in for com.mob.adsdk.AdHelper of the mob ad SDK (not served): keeps the network configs registered.
package com.mob.adsdk;

import java.util.HashMap;
import java.util.Map;

public class AdHelper {

    private static final Map<String, Object> CONFIGS = new HashMap<String, Object>();

    public static void registerConfig(String network, Object config) {
        CONFIGS.put(network, config);
    }
}
