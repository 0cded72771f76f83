package common.storage;

import ad.manager.util.AppContext;
import ad.manager.util.PrefsUtil;

/**
 * Keeps the news SDK's device id in its preferences.
 */
public class DeviceIdStore {

    private static final String KEY = "DeviceId";

    public static String load() {
        return AppContext.getContext() == null ? null : PrefsUtil.getString(AppContext.getContext(), KEY, null);
    }

    public static void save(String id) {
        if (AppContext.getContext() != null) {
            PrefsUtil.setString(AppContext.getContext(), KEY, id);
        }
    }
}
