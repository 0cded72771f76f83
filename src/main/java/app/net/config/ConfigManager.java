/*
 * Reads config entries from a key-value store and unwraps their ParamBean values into typed forms:
 * the raw item, a list, the first list element, or an update descriptor for the running package.
 * Each reader returns null when the key is absent or the stored value has another shape.
 */
package app.net.config;

import app.core.common.storage.cache.KeyValueStore;
import app.config.bean.ParamBean;
import app.util.JsonUtils;
import com.lordara.commonlibrary.utils.AppUtils;
import com.lordara.mileage.MileageApplication;
import com.lordara.mileage.bean.UpdateBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public enum ConfigManager {
    INSTANCE;

    public KeyValueStore store;

    ConfigManager() {
        store = KeyValueStore.create(MileageApplication.getAppContext());
    }

    public ParamBean getConfigItem(String key) {
        Object obj = store.get(key);
        ParamBean bean = null;
        if (obj instanceof ParamBean) {
            bean = (ParamBean) obj;
        }
        return bean;
    }

    /**
     * A List value is cast unchecked, so its elements are not checked against clazz. A single
     * value whose class is exactly clazz is wrapped in a one-element list, and any other value
     * gives null.
     */
    public <T> List<T> getList(String key, Class<T> clazz) {
        List<T> list = null;
        try {
            Object value = store.get(key);
            if (value instanceof ParamBean) {
                Object paramValue = ((ParamBean) value).getParamValue();
                if (paramValue instanceof List) {
                    list = (List<T>) paramValue;
                } else if (paramValue.getClass().equals(clazz)) {
                    list = new ArrayList<>();
                    list.add((T) paramValue);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return list;
    }

    public <T> T getFirst(String key, Class<T> clazz) {
        List<T> list = getList(key, clazz);
        if (list != null && list.size() > 0) {
            return list.get(0);
        }
        return null;
    }

    /**
     * Expects the value to be a HashMap keyed by package name, where the entry for the running
     * package is itself a HashMap converted to UpdateBean; any other shape gives null.
     */
    public UpdateBean getUpdateBean(String key) {
        ParamBean bean = INSTANCE.getConfigItem(key);
        if (bean == null) return null;
        Object value = bean.getParamValue();
        if (value instanceof HashMap) {
            HashMap map = (HashMap) value;
            String packageName = AppUtils.getApp().getPackageName();
            if (map.containsKey(packageName)) {
                Object obj = map.get(packageName);
                if (obj instanceof HashMap) {
                    return JsonUtils.mapToBean((Map) obj, UpdateBean.class);
                }
            }
        }
        return null;
    }
}
