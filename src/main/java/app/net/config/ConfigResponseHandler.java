/*
 * Handles a config response by converting each recognised key's raw value into its bean type,
 * storing the updated ParamBean in the owning fetcher's store and passing the whole map to the
 * callback. Unrecognised keys and null entries are neither converted nor stored, but they stay in
 * the map that is passed on. A failure reaches the callback as a null map plus the throwable, and
 * no toast is requested.
 */
package app.net.config;

import http.ResultWrapper;
import http.error.ApiError;
import app.api.ApiSubscriber;
import app.model.ActivityPanelBean;
import app.model.AppConfigBean;
import app.config.bean.ConfigItemBean;
import app.config.bean.DomainBean;
import app.config.bean.ParamBean;
import app.config.bean.ReviewStatusBean;
import app.net.config.ConfigSource.ConfigCallback;
import app.util.JsonUtils;

import com.lordara.mileage.bean.BottomTabBean;
import com.lordara.mileage.bean.config.ConfigBean100120;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ConfigResponseHandler extends ApiSubscriber<ResultWrapper<Map<String, ParamBean>>> {
    public final ConfigCallback callback;
    public final ConfigFetcher owner;

    public ConfigResponseHandler(ConfigFetcher owner, ConfigCallback callback) {
        this.owner = owner;
        this.callback = callback;

    }

    @Override
    public void onSuccess(ResultWrapper<Map<String, ParamBean>> data) {
        // A missing response or result returns without calling the callback, so a caller waiting
        // on it gets no reply.
        if (data == null || data.getResult() == null) {
            return;
        }

        Map<String, ParamBean> config = data.getResult();
        for (String key : config.keySet()) {
            ParamBean paramBean = config.get(key);
            if (paramBean == null) continue;
            Object paramValue = paramBean.getParamValue();
            if (paramValue == null) continue;
            Class genericClz = null;

            // Picks the class each recognised key's value is converted into; list values are
            // converted element by element into this class.
            switch (key) {
                case "400330":
                    genericClz = ActivityPanelBean.class;
                    break;
                case "400332":
                    genericClz = AppConfigBean.class;
                    break;
                case "100001":
                case "100002":
                    genericClz = HashMap.class;
                    break;
                case "100000":
                    genericClz = BottomTabBean.class;
                    break;
                case "100003":
                    genericClz = ReviewStatusBean.class;
                    break;
                case "100012":
                    genericClz = DomainBean.class;
                    break;
                case "100120":
                    genericClz = ConfigBean100120.class;
                    break;
                case "400331":
                case "400333":
                    genericClz = ConfigItemBean.class;
                    break;

                default:
                    break;
            }
            if (genericClz == null) continue;

            // List values round-trip through JSON into a List of genericClz, Map values are
            // converted directly, and any other value is parsed from its string form.
            Serializable value;
            if (paramValue instanceof List) {
                value = (Serializable) JsonUtils.fromJsonGeneric(JsonUtils.toJson(paramValue), List.class, genericClz);
            } else if (paramValue instanceof Map) {
                value = (Serializable) JsonUtils.mapToBean((Map) paramValue, genericClz);
            } else {
                value = (Serializable) JsonUtils.fromJson(paramValue.toString(), genericClz);
            }
            paramBean.setParamValue(value);
            // Stores the converted ParamBean under its key in the owner's store.
            ConfigFetcher.getStore(owner).put(key, paramBean, 1);
            // The key already exists, so this put is not a structural change and the ongoing
            // keySet loop keeps going.
            config.put(key, paramBean);
        }

        // There is no null check on callback here, unlike the callback check in
        // BubbleConfigLoader.
        callback.onConfigLoaded(config, null);
    }

    @Override
    public void onError(Throwable e) {
        // The parent's error handling runs first; the callback then gets a null config and the
        // error.
        super.onError(e);
        callback.onConfigLoaded(null, e);
    }

    @Override
    public boolean shouldShowToast(ApiError e) {
        return false;
    }
}
