/*
 * Process-wide singleton that initialises the ad SDK and loads its server settings once. init and
 * setUserId check that a config is set, which initSdk provides along with the application context,
 * SdkInfo setup and helper initialisation before calling ensureLoaded. ensureLoaded moves
 * loadState from 0 to 1, and requestSettings, AdSettingsRequest and SettingsCallbackImpl then move
 * it to 2 on success or back to 0 on failure. Callbacks wait in pendingCallbacks, so callers that
 * arrive during a load share one request. Settings are cached in preferences per app key and build
 * string and are read back when the request yields nothing.
 */
package ad.manager;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import ad.manager.util.AppContext;
import ad.manager.util.Checks;
import ad.manager.util.DisplayUtils;
import ad.manager.util.HttpClient;
import ad.manager.util.LocationHelper;
import ad.manager.util.NetworkUtils;
import ad.manager.util.PrefsUtil;
import ad.manager.util.StartupTasks;
import ad.manager.util.StringCipher;

import common.env.AppEnvironment;
import common.env.DeviceInfo;
import common.json.JsonMapper;
import common.log.DebugLog;
import common.model.SdkSettings;
import common.net.RequestParams;
import common.task.TaskManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps its state in public fields: loadState is 0 idle, 1 loading, 2 loaded, and initOk turns
 * false when SdkInfo init fails with a native link error.
 */
public class AdManager {
    /**  日志输出TAG */
    public static final String TAG = StringCipher.decode("09'++:3");

    /**  配置缓存键前缀 */
    public static final String CACHE_KEY_PREFIX = StringCipher.decode("P9'+N=,=1+q");
    /** AndroidManifest.xml 中 meta-data 的键 */
    public static final String META_ENABLE_KEY = StringCipher.decode("PYGK?KZS?JYKJ");
    
    /** 广告配置对象。 */
    public AdConfig config;
    /** 应用上下文 */
    public Context appContext;
    /** 是否已调用初始化 */
    public boolean initialized;
    /** 初始化是否成功，默认成功，失败为false */
    public boolean initOk = true;
    /** 配置加载状态，0 默认，1 加载中，2 加载完成 */
    public int loadState = 0;
    /** 等待配置加载结果的回调 */
    public List<InitCallback> pendingCallbacks = new ArrayList<InitCallback>();

    public AdProvider adProvider;

    /** 广告事件监听 */
    public AdListener listener;

    /**
     * AdManager内部静态类，实现单例的饿汉式实现方法
     */
    private static class SingletonHolder {
        /**
         * The holder class is initialised on first access to getInstance, and JVM class-init
         * locking creates this instance exactly once.
         */
        public static AdManager INSTANCE = new AdManager();

        public static AdManager getInstance() {
            return INSTANCE;
        }
    }

    public static String getTag() {
        return TAG;
    }

    /**
     * Returns the live list, not a copy; SettingsCallbackImpl iterates and clears it through this
     * accessor.
     */
    public static List getPendingCallbacks(AdManager manager) {
        return manager.pendingCallbacks;
    }


    /**
     * 获取AdManager单例对象
     */
    public static AdManager getInstance() {
        return AdManager.SingletonHolder.getInstance();
    }

    /**
     * 初始化后返回当前配置。
     */
    public AdConfig initAndGetConfig() {
        // Needs initSdk to have stored appContext and config first, since init checks the config
        // and calls getApplicationContext on the context.
        this.init(appContext,null);
        return this.config;
    }

    public AdProvider getAdProvider() {
        return adProvider;
    }

    public boolean isReady() {
        try {
            if (ad.callback.AdManager.getInstance().isInitialized()) {
                return true;
            }
            DebugLog.warn(TAG, StringCipher.decode("]:K:3~5+~0/*~505*5=25$9:"));
            return false;
        } catch (Throwable throwable) {
            DebugLog.warn(TAG, StringCipher.decode("]:K:3~5+~0/*~8/)0:"));
            return false;
        }
    }


    /**
     * 初始化 SDK，配置加载结束后（无论成功与否）执行回调。
     *
     * @param context  上下文环境对象。
     * @param callback 回调，可以为空。
     */
    public  void init(Context context, Runnable callback) {
        // Fails fast through Checks.checkState when no config has been set yet.
        Checks.checkState(config != null,StringCipher.decode("P9'+K:3~5+~0/*~505*5=25$9:"));
        // A failed native init in initSdk leaves initOk false, so init only logs an error and the
        // callback never runs.
        if(!initOk){
            DebugLog.error(TAG, StringCipher.decode("\u74a7\u8b76\u897f\u9964\u70ce\u7852"));
            return;
        }
        // Wraps the Runnable so it runs on both success and failure of the settings load.
        InitCallbackWrapper wrap = new InitCallbackWrapper(this,callback);
        this.ensureLoaded(context.getApplicationContext(), wrap);
    }


    /**
     * 获取广告状态监听
     */
    public AdListener getListener() {
        return this.listener;
    }
    /**
     * 初始化SDK。
     * @param context  应用上下文对象。
     * @param config   应用配置对象，必须传入。
     * @param callback 初始化回调，可以为空。
     */
    public void initSdk(Context context, AdConfig config, final InitCallback callback) {
        // 根据配置设置日志级别
        DebugLog.setLevel(config.getCacheEnabled() ? 3 : 6);
        Checks.checkNotNull(config, StringCipher.decode(";/0*9&*"));
        Checks.checkNotNull(config, StringCipher.decode(";/0857"));
       
        // Set before anything that can fail, so it stays true even when the native init below
        // fails.
        this.initialized = true;

        // 得到上下文引用对象。
        this.appContext = context.getApplicationContext();

        // 读取AndroidManifest.xml文件中meta data参数配置
        applyMetaData(this.appContext, config);

        // 应用广告配置。
        if (null == this.config) {
            // A config that is already set is kept, and the passed one is adopted only when none
            // exists; applyMetaData above still writes into the passed one either way.
            this.config = config;
        }

        // Only UnsatisfiedLinkError is caught; it sets initOk false, which skips the session,
        // location, settings load and startup report below and makes later init calls return
        // early, while other exceptions propagate.
        try {
            SdkInfo.getInstance().init(this.appContext, this.config);
        } catch (UnsatisfiedLinkError e) {
            DebugLog.error(TAG, StringCipher.decode("\u74a7\u8b76\u897f\u9964\u70ce\u7852"));
            initOk = false;
        }

        if (initOk) {

            ReportClient.getInstance().setSession(this.config);
            // 请求定位信息
            LocationHelper.getInstance().requestLocation(this.appContext);
        }

        // These utility initialisations run whether or not initOk is true.
        AppContext.init(this.appContext);
        TaskManager.getInstance().start();

        StartupTasks.run();

        PrefsUtil.init(this.appContext);
        DeviceInfo.init(this.appContext);
        DisplayUtils.init();

        AppEnvironment.getInstance().init(this.appContext);

        if (initOk) {
            // Passes the InitCallback straight to ensureLoaded; a null callback is allowed and is
            // not queued.
            ensureLoaded(this.appContext, callback);
            // 上报启动事件
            ReportClient.getInstance().reportStartup(this.appContext);
        }

    }



    /**
     * 设置用户Id。
     */
    public void setUserId(String userId) {
        Checks.checkState(config != null, StringCipher.decode("P9'+K:3~5+~0/*~505*5=25$9:"));

        config.setUserId(userId);
    }

    public static AdConfig getConfig(AdManager manager) {
        return manager.config;
    }

    /**
     * Returns the state it set so it can be used inside an expression.
     */
    public static int setLoadState(AdManager manager, int loadState) {
        manager.loadState = loadState;
        return loadState;
    }

    public static void storeSettings(AdManager manager, Context context, String appKey, String appBuild, SdkSettings settings) {
        manager.cacheSettings(context, appKey, appBuild, settings);
    }

    public static SdkSettings loadCachedSettings(AdManager manager, Context context, String appKey, String appBuild) {
        return manager.readSettingsCache(context, appKey, appBuild);
    }

    /**
     * 将 AndroidManifest.xml 中 meta 参数回写到 config 中
     */
    public final void applyMetaData(Context context, AdConfig config) {
        // Without a meta-data bundle the config is left alone; otherwise verboseLog takes the
        // manifest value and keeps its current value when the key is absent.
        Bundle m = NetworkUtils.getMetaData(context);
        if (null == m) return;
        config.setVerboseLog(m.getBoolean(META_ENABLE_KEY, config.getVerboseLog()));
    }

    /**
     * 确保广告配置已加载，加载结束后通知回调。
     */
    public final void ensureLoaded(Context context, final InitCallback callback) {
        // Already loaded: the callback succeeds at once and is neither queued nor the trigger of a
        // new request.
        if (2 == loadState) {
            if (null != callback) {
                callback.onSuccess();
            }
            return;
        }

        if (null != callback) {
            // Queued before the state check, so both waiting callers and the caller that starts
            // the load are notified by SettingsCallbackImpl.
            pendingCallbacks.add(callback);
        }

        // 正在加载，等待本次加载结果
        if (1 == loadState) {
            // A request is already in flight, so this caller only waits in the queue. Example:
            // three calls during one load queue three callbacks but send a single request.
            return;
        }

        // 开始加载
        loadState = 1;
        // State 0, including after a failed load, sends a new request; the fixed build string
        // given here also becomes part of the cache key.
        requestSettings(context, config.getAppKey(), "2.1.0(40)", new SettingsCallbackImpl(this));
    }

    /**
     * 请求广告配置
     */
    public final void requestSettings(Context context, String appKey, String appBuild, SettingsCallback callback) {
        RequestParams p = new RequestParams();
        p.put(StringCipher.decode("=..U:"), appKey);
        p.put(StringCipher.decode("=..H9,+5/0"), appBuild);
        p.put(StringCipher.decode(";/0857H9,+5/0"), StringCipher.decode("n"));
        p.put(StringCipher.decode("/+J%.9"), StringCipher.decode("=0:,/5:"));
        // The same number is the key AdSettingsRequest looks up in the response data map.
        p.put(StringCipher.decode(".=,=1[/:9+"), String.valueOf(610100));
        p.put(StringCipher.decode(".,/(50;9"), String.valueOf(LocationHelper.getInstance().province));
        p.put(StringCipher.decode(";5*%"), String.valueOf(LocationHelper.getInstance().city));
        // The base URL comes from SdkInfo.getLogUrl, so SdkInfo.init must have run; verboseLog
        // switches it to the main URL, and the app key sits between fixed path segments.
        String url = SdkInfo.getInstance().getLogUrl() + StringCipher.decode("o;/0857o") + appKey + StringCipher.decode("o79*[/0857+o;=;69");
        // AdSettingsRequest handles the response, built with the context's main looper, and
        // reports back through the given SettingsCallback.
        HttpClient.getInstance().request(url, p, new AdSettingsRequest(this, context.getMainLooper(), context, appKey, appBuild, callback));
    }

    /**
     * 读取缓存的广告配置
     */
    public final SdkSettings readSettingsCache(Context context, String appKey, String appBuild) {
        StringBuilder k = new StringBuilder();
        // Key is the prefix, then appKey, a dash and appBuild; for example appKey k and build b
        // give prefix + "k-b", and cacheSettings builds the identical key.
        k.append(CACHE_KEY_PREFIX).append(appKey).append("-").append(appBuild);
        String setting = PrefsUtil.getString(context, k.toString(), null);
        // A missing or empty entry means there is no cache, and null is returned.
        if (TextUtils.isEmpty(setting)) return null;
        JsonMapper parser = new JsonMapper();
        try {
            return parser.fromJson(setting, SdkSettings.class);
        } catch (Exception e) {
            DebugLog.error(TAG, StringCipher.decode(".=,+9~4+/0~9,,/,d~") + e.getMessage());
            return null;
        }
    }

    /**
     * 缓存广告配置
     */
    public final void cacheSettings(Context context, String appKey, String appBuild, SdkSettings settings) {
        StringBuilder k = new StringBuilder();
        k.append(CACHE_KEY_PREFIX).append(appKey).append("-").append(appBuild);
        JsonMapper parser = new JsonMapper();
        String json = parser.toJson(settings);
        // Overwrites any earlier entry for the same app key and build.
        PrefsUtil.setString(context, k.toString(), json);
    }

    /**
     * 配置加载结果回调
     */
    public interface InitCallback {
        /**
         * Called when a load ended with no settings from either the server or the cache.
         */
        void onFailure();

        /**
         * Called at once when settings are already loaded, otherwise after a successful load.
         */
        void onSuccess();
    }

    /**
     * 广告配置请求回调
     */
    interface SettingsCallback {
        /**
         * Receives fresh server settings, the cached ones as fallback, or null when neither
         * exists.
         */
        void onSettingsLoaded(SdkSettings settings);
    }

    /**
     * 广告状态监听
     */
    public interface AdListener {
        /**
         * 在广告展示时被调用。
         */
        void onAdShow(String type);


        /**
         * 在广告被点击时被调用。
         */
        void onAdClick(String type);

        /**
         * 在广告关闭时被调用。
         */
        void onAdClose(String type);


        /**
         * 出错时被调用。
         *
         * @param error_type 出错的类型。
         * @param errcode    错误码。
         * @param msg        错误信息。
         */
        void onError(String error_type, int errcode, String msg);
    }


    
    /**
     * Marker type with no members; AdProvider.getAdSpec declares it as its return type.
     */
    public interface AdSpec {

    }

    /** Starts the reading countdown of an article: its length, the pause delay and its tag. */
    public interface AdRequestCallback {
        void startCountdown(int second, int delay, Object tag);
    }



}
