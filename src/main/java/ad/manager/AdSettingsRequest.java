/*
 * Handles the settings HTTP response and always finishes by giving the SettingsCallback exactly
 * one SdkSettings, possibly null. Fresh settings are used only when the response succeeds, its
 * body has code 0 and the entry list under the requested key is non-empty; the first entry's value
 * is then cached under the app key and version. Every other outcome, including a transport
 * failure, logs the reason and falls back to the cached settings. It is built with the context's
 * main looper, and its callback drives AdManager's load state.
 */
package ad.manager;

import android.content.Context;
import android.os.Looper;

import ad.manager.util.StringCipher;

import common.log.DebugLog;
import c.Ca.BaseResponse;
import common.model.ConfigEntry;
import common.model.SdkSettings;
import c.c.RequestCall;
import c.c.RequestResponse;
import c.c.MainThreadCallback;

import java.util.List;
import java.util.Map;

public class AdSettingsRequest extends MainThreadCallback<BaseResponse<Map<Integer, List<ConfigEntry<SdkSettings>>>>> {
    public final AdManager manager;
    public final Context context;
    public final String appKey;
    public final String sdkVersion;
    public final AdManager.SettingsCallback callback;


    public AdSettingsRequest(AdManager manager, Looper mainLooper, Context context, String appKey, String sdkVersion, AdManager.SettingsCallback callback) {
        super(mainLooper);
        this.manager = manager;
        this.context = context;
        this.appKey = appKey;
        this.sdkVersion = sdkVersion;
        this.callback = callback;
    }

    @Override
    public void onResponse(RequestCall h, RequestResponse<BaseResponse<Map<Integer, List<ConfigEntry<SdkSettings>>>>> r) {
        SdkSettings s = null;
        // Checks run in order: HTTP success, non-null body, body code 0, then non-null data map;
        // the first failure logs and leaves s null.
        if (!r.isSuccessful()) {
            DebugLog.debug(AdManager.getTag(), StringCipher.decode("2/=:N=,=1+d~;/:9a") + r.code());
        } else if (null == r.body()) {
            DebugLog.debug(AdManager.getTag(), StringCipher.decode("2/=:N=,=1+d~</:%a0)22"));
        } else if (0 != r.body().getCode()) {
            BaseResponse body = r.body();
            DebugLog.debug(AdManager.getTag(), StringCipher.decode("2/=:N=,=1+d~9,,[/:9a") + body.getCode() + StringCipher.decode("~9,,Q+7a") + body.getMessage());
        } else {
            BaseResponse body = r.body();
            Map<Integer, List<ConfigEntry<SdkSettings>>> rs = (Map<Integer, List<ConfigEntry<SdkSettings>>>) body.getData();
            if (null == rs) {
                DebugLog.debug(AdManager.getTag(), StringCipher.decode("2/=:N=,=1+d~:=*=a0)22"));
            } else {
                // Uses the same number requestSettings sent; only the first list entry is taken
                // and the rest are ignored.
                List<ConfigEntry<SdkSettings>> ls = rs.get(610100);
                if (null != ls && !ls.isEmpty()) {
                    s = ls.get(0).getValue();
                } else {
                    DebugLog.debug(AdManager.getTag(), StringCipher.decode("2/=:N=,=1+d~91.*%"));
                }
            }
        }

        // 有新配置时缓存，否则读取本地缓存
        if (null != s) {
            // Fresh settings replace the cache for this app key and version.
            AdManager.storeSettings(manager, context, appKey, sdkVersion, s);
        } else {
            // If the cache is empty too, the callback receives null, which SettingsCallbackImpl
            // treats as failure.
            s = AdManager.loadCachedSettings(manager, context, appKey, sdkVersion);
        }
        callback.onSettingsLoaded(s);
    }

    @Override
    public void onFailure(RequestCall h, Throwable e) {
        DebugLog.debug(AdManager.getTag(), StringCipher.decode("2/=:N=,=1+d~") + e.getMessage());
        // A transport failure falls back the same way as a bad response: cached settings or null.
        SdkSettings s = AdManager.loadCachedSettings(manager, context, appKey, sdkVersion);
        callback.onSettingsLoaded(s);
    }
}
