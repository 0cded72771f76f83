package common.core;

import java.util.HashMap;
import java.util.Map;

import app.ads.adapter.AdAdapter;
import common.constant.AdNetworks;

/**
 * Creates the adapter of an ad network by its key prefix; null when the network's adapter is not
 * in the app.
 */
public class AdapterFactory {

    private static final Map<String, String> ADAPTERS = new HashMap<String, String>();

    static {
        ADAPTERS.put(AdNetworks.PRIMARY, "app.ads.adapter.AdAdapterImpl");
        ADAPTERS.put(AdNetworks.SECONDARY, "app.ads.adapter.GdtAdProvider");
        ADAPTERS.put(AdNetworks.TERTIARY, "app.ads.adapter.AdSdkAdapter");
        ADAPTERS.put(AdNetworks.QUATERNARY, "app.ads.adapter.BaiduAdapter");
        ADAPTERS.put(AdNetworks.QUINARY, "app.ads.adapter.MintegralAdapter");
        ADAPTERS.put(AdNetworks.SENARY, "app.ads.adapter.Mob68Adapter");
    }

    public static AdAdapter create(String prefix) {
        String className = ADAPTERS.get(prefix);
        if (className == null) {
            return null;
        }
        try {
            return (AdAdapter) Class.forName(className).newInstance();
        } catch (Exception e) {
            return null;
        } catch (LinkageError e) {
            return null;
        }
    }
}
