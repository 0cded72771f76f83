package common.core;

import android.content.Context;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.ads.report.ServerConfig;
import app.ads.util.HttpUtil;
import app.config.AdConfig;
import c.c.MainThreadCallback;
import c.c.RequestCall;
import c.c.RequestResponse;
import common.log.DebugLog;

/**
 * Loads the remote placement config from the aggregator's server (GET sdk/config). Loads asked
 * for before {@link #start(Context)} wait for it.
 */
public class ConfigLoader {

    private static final String TAG = "ConfigLoader";
    private static final ConfigLoader INSTANCE = new ConfigLoader();

    private ad.callback.AdConfig config;
    private boolean started;
    private final List<Runnable> pending = new ArrayList<Runnable>();

    public static ConfigLoader getInstance() {
        return INSTANCE;
    }

    public interface ConfigCallback {
        /**
         * @param config the config loaded, or null when the load failed
         */
        void onConfigLoaded(AdConfig config);
    }

    public void setConfig(ad.callback.AdConfig config) {
        this.config = config;
    }

    public void start(Context context) {
        started = true;
        List<Runnable> tasks = new ArrayList<Runnable>(pending);
        pending.clear();
        for (Runnable task : tasks) {
            task.run();
        }
    }

    public void load(final String appId, final String channel, final ConfigCallback callback) {
        Runnable task = new Runnable() {
            @Override
            public void run() {
                fetch(appId, channel, callback);
            }
        };
        if (started) {
            task.run();
        } else {
            pending.add(task);
        }
    }

    private void fetch(String appId, String channel, final ConfigCallback callback) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("appId", appId);
        params.put("channel", channel);
        if (config != null && config.getUrl() != null) {
            params.put("userId", config.getUrl());
        }
        HttpUtil.getInstance().request("GET", ServerConfig.getInstance().getApiUrl() + "sdk/config", null, params, null, null,
                new MainThreadCallback<AdConfig>(Looper.getMainLooper()) {
                    @Override
                    public void onResponse(RequestCall call, RequestResponse<AdConfig> response) {
                        if (!response.isSuccessful()) {
                            DebugLog.warn(TAG, "config: http " + response.code());
                        }
                        callback.onConfigLoaded(response.isSuccessful() ? response.body() : null);
                    }

                    @Override
                    public void onFailure(RequestCall call, Throwable t) {
                        DebugLog.warn(TAG, "config: " + t.getMessage());
                        callback.onConfigLoaded(null);
                    }
                });
    }
}
