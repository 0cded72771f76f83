/*
 * Initializes the ad network SDKs and routes every ad request to a per-network adapter, as a
 * single shared instance. init applies the manifest debug flag, initializes the SDK and image
 * loader, then addInitListener starts loading adPool; loadState moves from 0 to 1 to 2 and queued
 * InitListeners wait for the result. Public load methods wrap their work in Runnable tasks and
 * hand them to checkPrecondition, which runs them once loadState reaches 2. Those tasks come back
 * to the doLoad, loadSplash and loadRewardVideo methods, which pick an AdSlot2 through
 * resolveAdConfig and look up its adapter in loaders, which initAdapters fills. The accessors and
 * static delegates at the end expose this shared state and these steps to the task and listener
 * classes.
 */
package ad.callback;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.util.Pair;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import com.mob.adsdk.AdHelper;

import app.ads.adapter.AdAdapter;
import common.constant.AdNetworks;
import common.constant.AdType;
import common.core.AdException;
import app.config.AdConfig.AdSlot2;
import app.config.AdConfig.AppConfig;
import app.config.AdConfig.Placement;
import ui.fragment.FragmentHolder;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Random;

/**
 * 广告管理类
 */
public class AdManager {

    /**
     * Log tag for every DebugLog call in this class; getTag returns the same value.
     */
    public static final String TAG = app.util.ErrorMessages.get("");

    /**
     * Manifest meta-data key that restoreSettings reads as a boolean to override the config's
     * debug flag.
     */
    public static final String PREF_KEY = app.util.ErrorMessages.get("");

    /**
     * Created in init on the calling thread's looper and used to post the splash and reward video
     * timeout tasks. It stays null until init runs.
     */
    public Handler handler;

    /**
     * Assigned in init after restoreSettings has run. checkPrecondition, setUserData and
     * createRewardFragment refuse to work while it is null.
     */
    public AdConfig config;

    /**
     * 联盟SDK是否能用
     */
    public boolean sdkAvailable = true;

    // 0 未初始化  1初始化中  2初始化完成
    public int loadState = 0;
    /**
     * Holds the placements, per-network app configs and limits that resolveAdConfig, initAdapters
     * and checkAdLimit read; addInitListener starts its asynchronous init.
     */
    public common.core.AdPool adPool = new common.core.AdPool();
    /**
     * 是否初始化
     */
    public boolean initialized;

    /**
     * Listeners that arrive while loadState is 1 wait here for the pool result; duplicates are not
     * filtered, so a listener added twice is stored twice.
     */
    public List<InitListener> initListeners = new ArrayList<InitListener>();

    // 上次获取激励视频广告的时间
    public long lastRequestTime = 0;
    /**
     * Set when a reward video request goes out. While it stays true, a new request within 60
     * seconds of lastRequestTime is rejected with -10004; doLoadRewardVideo clears it on a config
     * failure, and helpers clear it through setRateLimited.
     */
    public boolean rateLimited = false;

    /**
     * Keyed by the full name of the config chosen for a network, not by its prefix. The value is
     * the adapter whose initSdk returned true, and the load methods look it up with
     * AdSlot2.getAdapterName().
     */
    public Map<String, AdAdapter> loaders = new HashMap<String, AdAdapter>();


    /**
     * 是否初始化
     *
     * @return
     */
    public boolean isInitialized() {
        // Becomes true at the very start of init, so it stays true even when SDK initialization
        // then fails and sdkAvailable turns false.
        return initialized;
    }

    /**
     * 获取广告管理类实例
     *
     * @return AdManager
     */
    public static AdManager getInstance() {
        // Returns the instance that SingletonHolder creates when its class loads.
        return SingletonHolder.getInstance();
    }

    /**
     * 初始化
     *
     * @param adConfig 广告配置
     */
    public void init(Context context, AdConfig adConfig, InitListener listener) {
        /******************************************************** 参数校验 ********************************************************/
        common.log.DebugLog.setLevel(adConfig.isAutoPlay()? Log.DEBUG:Log.ERROR);

        // 配置参数广告配置判空
        common.util.Preconditions.checkNotNull(adConfig, app.util.ErrorMessages.get(""));
        // 配置参数广告配置判空
        common.util.Preconditions.checkNotNull(adConfig, app.util.ErrorMessages.get(""));
        // Set before any step that can fail, so a failed SDK init still counts as initialized.
        initialized = true;
        // Handler() binds to the looper of the current thread, so init must run on a thread that
        // has one, normally the main thread where requests are checked.
        handler= new Handler();
        // From here on only the application context is used, so the manager keeps no reference to
        // the caller's Activity or Service.
        context = context.getApplicationContext();

        // Runs before the config is stored, so the meta-data debug value is already in place when
        // adapters later read config.isDebug().
        restoreSettings(context, adConfig);
        this.config = adConfig;

        // The auto-play flag also turns on debug logging above. checkFileProviders throws
        // IllegalArgumentException when a path does not resolve, and that exception leaves init
        // before the SDK is touched.
        if (this.config.isAutoPlay()) {
            checkFileProviders(context);
        }

        /******************************************************** 初始化联盟SDK ********************************************************/
        try {
            // 初始化联盟SDK
            common.core.SdkInitializer.getInstance().init(context, this.config);
        } catch (UnsatisfiedLinkError e) {
            // A missing native library counts as "SDK unavailable" and is not rethrown.
            common.log.DebugLog.warn(TAG, app.util.ErrorMessages.get(""));
            sdkAvailable = false;
            // Returning here skips the config loader and listener registration, so the caller's
            // InitListener is never notified. Later requests fail in checkPrecondition with -10008
            // instead.
            return;
        }

        /******************************************************** 初始化远程配置
         * 请求数据 ********************************************************/
        // 配置远程配置广告配置
        common.core.ConfigLoader.getInstance().setConfig(this.config);
        // 初始化图片加载器
        initImageLoader(context);

        // Called before ConfigLoader.start, so adPool loading is already under way and the
        // caller's listener is queued or called at once.
        addInitListener(context, listener);
        common.core.ConfigLoader.getInstance().start(context);

        ui.startup.Bootstrap.init(context);
        // Bootstrap gets a listener that holds this manager, so start-up callbacks can reach the
        // manager's state.
        ui.startup.Bootstrap.setListener(new AdInitListener(this));
    }

    /**
     * 设置用户信息
     *
     * @param data 用户信息
     */
    public void setUserData(String data) {

        // Needs a prior init; the value is stored on the config through setUrl.
        common.util.Preconditions.check(config != null, app.util.ErrorMessages.get(""));
        config.setUrl(data);
    }

    /**
     * A null listener makes the call a silent no-op. No request id is created, so errors from
     * checkPrecondition carry a null id.
     */
    public void loadFeedAds(Activity activity, String id, int count, FeedAdListener adListener) {
        if (adListener == null) {
            return;
        }
        Activity holder = activity;
        // Runs only after the pool has loaded; no failure task is given, so failures reach the
        // listener through checkPrecondition alone.
        Runnable actualRunner = new DelayedInterstitialTask(this, activity, id, count, adListener);
        Runnable failRunner=null;
        Runnable buffer = failRunner;
        checkPrecondition(holder, null, adListener, actualRunner, buffer);
    }

    /****************************ImageLoader初始化****************************/

    public final void initImageLoader(Context context) {
        // This local builder shadows the config field, so the field is reached below as
        // this.config.
        com.nostra13.universalimageloader.core.ImageLoaderConfiguration.Builder config = new com.nostra13.universalimageloader.core.ImageLoaderConfiguration.Builder(context);
        // 最大线程数
        config.threadPoolSize(3);
        // Keeps one decoded size per image in the memory cache. The pool has three threads, a 50
        // MB disk cache with MD5 file names and LIFO order, so the newest requests load first.
        config.denyCacheImageMultipleSizesInMemory();
        // 设置硬盘缓存文件名生成器
        config.diskCacheFileNameGenerator(new com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator());
        // 设置最大硬盘缓存大小 50M
        config.diskCacheSize(50 * 1024 * 1024);
        // 设置任务处理顺序
        config.tasksProcessingOrder(com.nostra13.universalimageloader.core.assist.QueueProcessingType.LIFO);
        // 调试模式下输出日志
        if (this.config.isAutoPlay()) {
            config.writeDebugLogs();
        }
        // Sets up the global ImageLoader instance that the rest of the app shares.
        com.nostra13.universalimageloader.core.ImageLoader.getInstance().init(config.build());
    }

    /**
     * Same flow as loadFeedAds, with the width carried into the deferred task; a null listener is
     * ignored.
     */
    public void loadExpressAds(Activity activity, String id, float width, int count, ExpressAdListener adListener) {
        if (adListener == null) {
            return;
        }
        Activity holder = activity;
        Runnable actualRunner = new DelayedBannerTask(this, activity, id, width, count, adListener);
        Runnable failRunner=null;
        Runnable buffer = failRunner;
        checkPrecondition(holder, null, adListener, actualRunner, buffer);
    }

    /**
     * 初始化各联盟适配器，未能初始化的配置会被移除
     *
     * @param context 上下文
     */
    public final void initAdapters(Context context) {
        // The pruning loop at the end removes entries from this map, so it changes the pool's own
        // set of adapter configs.
        Map<String, AppConfig> configs = this.adPool.getAdapterConfigs();
        Map<String, AdAdapter> adapters = new HashMap<String, AdAdapter>();
        // A config name belongs to the first prefix in this order that it starts with. If one
        // prefix began another, the order would decide which network claims the config.
        String[] prefixes = new String[]{AdNetworks.PRIMARY, AdNetworks.SECONDARY, AdNetworks.TERTIARY,
                AdNetworks.QUATERNARY, AdNetworks.QUINARY, AdNetworks.SENARY};
        // 按前缀为每个联盟创建一个适配器
        for (String name : configs.keySet()) {
            for (String prefix : prefixes) {
                if (name.startsWith(prefix)) {
                    if (!adapters.containsKey(prefix)) {
                        // One adapter is created per network prefix, even when several configs
                        // share that prefix.
                        adapters.put(prefix, common.core.AdapterFactory.create(prefix));
                    }
                    break;
                }
            }
        }

        for (Map.Entry<String, AdAdapter> entry : adapters.entrySet()) {
            boolean weighted = false;
            try {
                // The adapter's answer decides between weighted random choice and an exact-name
                // match; an exception counts as false.
                weighted = entry.getValue().isSdkAvailable();
            } catch (Throwable e) {
            }
            Map.Entry<String, AppConfig> selected = null;
            // Without weighting, only a config whose key equals the prefix itself is chosen. If
            // there is none, the network gets no adapter and all its configs are pruned below.
            if (!weighted) {
                for (Map.Entry<String, AppConfig> candidate : configs.entrySet()) {
                    if (candidate.getKey().equals(entry.getKey())) {
                        selected = candidate;
                        break;
                    }
                }
            } else {
                // 按权重随机选择一个配置
                List<Map.Entry<String, AppConfig>> candidates = new ArrayList<Map.Entry<String, AppConfig>>(configs.size());
                // Weighted choice covers every config whose key starts with the prefix, the
                // exact-name config included.
                int totalWeight = 0;
                for (Map.Entry<String, AppConfig> candidate : configs.entrySet()) {
                    if (candidate.getKey().startsWith(entry.getKey())) {
                        candidates.add(candidate);
                        totalWeight += candidate.getValue().getWeight();
                    }
                }
                // A total of 0 means no config is chosen, so the network is skipped just as if it
                // had none.
                if (totalWeight > 0) {
                    // Weights 1 and 3 give a total of 4 and a draw from 0 to 3. A draw of 0 is
                    // below the first sum of 1 and picks the first config; draws 1 to 3 are below
                    // the second sum of 4 and pick the second.
                    int random = new Random().nextInt(totalWeight);
                    int sum = 0;
                    for (Map.Entry<String, AppConfig> candidate : candidates) {
                        sum += candidate.getValue().getWeight();
                        if (random < sum) {
                            selected = candidate;
                            break;
                        }
                    }
                }
            }
            if (selected != null) {
                String key = selected.getKey();
                AppConfig value = selected.getValue();
                if (weighted) {
                    // Only weighted choices are registered with AdHelper, under the network
                    // prefix.
                    AdHelper.registerConfig(entry.getKey(), value);
                }
                try {
                    common.log.DebugLog.info(TAG, app.util.ErrorMessages.get("") + key);
                    AdAdapter adapter = entry.getValue();
                    // initSdk gets the chosen config plus the debug and auto-play flags. A true
                    // result registers the adapter under the chosen config's name; false or a
                    // throw leaves it out of loaders.
                    if (adapter.initSdk(context, value, config.isDebug(), config.isAutoPlay())) {
                        common.log.DebugLog.info(TAG, app.util.ErrorMessages.get("") + key);
                        loaders.put(key, adapter);
                        continue;
                    }
                    common.log.DebugLog.info(TAG, app.util.ErrorMessages.get("") + key);
                } catch (Throwable e) {
                    common.log.DebugLog.logThrowable(TAG, app.util.ErrorMessages.get(""), e);
                }
            }
        }

        // Every config whose name is not a key in loaders is dropped: unchosen weighted siblings
        // as well as networks that failed to initialize.
        Iterator<Map.Entry<String, AppConfig>> iterator = configs.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<String, AppConfig> entry = iterator.next();
            if (!loaders.containsKey(entry.getKey())) {
                iterator.remove();
            }
        }
    }

    public final void restoreSettings(Context context, AdConfig adconfig) {
        // Reads the application's manifest meta-data; a null bundle leaves the debug flag
        // unchanged.
        Bundle metaData = common.util.MetaDataReader.read(context);
        if (metaData != null) {
            // The current debug value is the default, so the flag only changes when the key is
            // present.
            adconfig.setDebug(metaData.getBoolean(PREF_KEY, adconfig.isDebug()));
        }
    }

    /**
     * Checks that the app's FileProvider authority can map a file under the external cache dir and
     * one under the external files dir. Both URIs must end with the expected path, or
     * IllegalArgumentException is thrown.
     */
    public final void checkFileProviders(Context context) {

        // 检查并提供更详细的错误信息
        File externalFile = new File(context.getExternalCacheDir() + app.util.ErrorMessages.get(""));
        // Failures from getUriForFile are swallowed on purpose so that they leave uri null and end
        // in the same IllegalArgumentException below.
        Uri uri = null;
        try {
            uri = FileProvider.getUriForFile(context, context.getPackageName() + app.util.ErrorMessages.get(""), externalFile);
            common.log.DebugLog.info(TAG, app.util.ErrorMessages.get("") + uri);
        } catch (Exception e) {
        }
        if (uri == null || !uri.toString().endsWith(app.util.ErrorMessages.get(""))) {
            throw new IllegalArgumentException(app.util.ErrorMessages.get(""));
        }

        // getExternalFilesDir(null) is the app's top-level external files directory.
        File filesFile = new File(context.getExternalFilesDir(null) + app.util.ErrorMessages.get(""));
        uri = null;
        try {
            uri = FileProvider.getUriForFile(context, context.getPackageName() + app.util.ErrorMessages.get(""), filesFile);
            common.log.DebugLog.info(TAG, app.util.ErrorMessages.get("") + uri);
        } catch (Exception e) {
        }
        // The second check accepts either of two URI endings.
        if (uri == null || !(uri.toString().endsWith(app.util.ErrorMessages.get("")) || uri.toString().endsWith(app.util.ErrorMessages.get("")))) {
            throw new IllegalArgumentException(app.util.ErrorMessages.get(""));
        }
    }

    /**
     * 初始化监听
     *
     * @param listener 监听
     */
    public final void addInitListener(Context context, InitListener listener) {
        // 是否初始化完成
        if (2 == loadState) {
            // The pool is already loaded, so the listener is called at once and not stored.
            if (listener != null) {
                listener.onSuccess();
            }
            return;
        }
        // A null listener is allowed; it only triggers the load without waiting for a result.
        if (listener != null) {
            initListeners.add(listener);
        }

        // 是否正在初始化
        if (1 == loadState) {
            // Loading is already under way; the queued listener will be told when it ends.
            return;
        }
        // The state is marked as loading before adPool.init runs, so a nested call cannot start a
        // second load. The pool's result goes to a LoadResultHandler that holds this manager and
        // the context.
        loadState = 1;

        /******************************************************** 初始化广告池 ********************************************************/

        adPool.init(context, config.getName(), "", new LoadResultHandler(this, context));
    }

    /**
     * 校验调用条件，初始化完成后执行加载任务
     *
     * @param context      上下文
     * @param requestId    请求ID
     * @param listener     广告监听
     * @param actualRunner 初始化成功后执行的任务
     * @param failRunner   初始化失败后执行的任务
     */
    public final void checkPrecondition(Context context, String requestId, AdErrorListener listener, Runnable actualRunner, Runnable failRunner) {
        // Needs init first; the SDK and thread checks follow.
        common.util.Preconditions.check(config != null, app.util.ErrorMessages.get(""));
        if (!sdkAvailable) {
            // An error is reported only when the context is not an Activity or the Activity is
            // still alive, so finished screens get no callbacks. Code -10008 means the SDK did not
            // load.
            if (listener != null && (!(context instanceof Activity) || app.util.ActivityUtil.isAlive((Activity) context))) {
                listener.onError(requestId, -10008, app.util.ErrorMessages.get(""));
            }
            return;
        }
        // 只能在主线程调用
        if (Looper.getMainLooper() != Looper.myLooper()) {
            // Calls from a background thread fail with -10007, under the same liveness rule. This
            // keeps loadState and initListeners on the main thread.
            if (listener != null && (!(context instanceof Activity) || app.util.ActivityUtil.isAlive((Activity) context))) {
                listener.onError(requestId, -10007, app.util.ErrorMessages.get(""));
            }
            return;
        }
        // The runners are wrapped into an InitListener: with the pool loaded it runs at once,
        // otherwise it waits in initListeners. ResultCallbackImpl chooses between actualRunner and
        // failRunner.
        addInitListener(context.getApplicationContext(), new ResultCallbackImpl(this, actualRunner, failRunner, listener, context, requestId));
    }


    /**
     * 加载开屏广告
     *
     * @param activity          {@link Activity}
     * @param id                广告位ID
     * @param container         广告展示区域
     * @param fetchDelay        拉取时长
     * @param splashAdListener2 广告监听
     */
    public void loadSplashAd(Activity activity, String id, ViewGroup container, int fetchDelay, SplashAdListener splashAdListener2) {
        // The start time is taken before any wait for init and goes into the task, so time spent
        // waiting for the pool can count against the fetch delay.
        long l = System.currentTimeMillis();
        String s = app.util.IdGenerator.generate();
        // A missing container fails at once with -10002, before the SDK and thread checks.
        if (null == container) {
            if (null != splashAdListener2 && app.util.ActivityUtil.isAlive(activity)) {
                splashAdListener2.onError(s, -10002, app.util.ErrorMessages.get(""));
            }
            return;
        }
        Activity holder = activity;
        Runnable actualRunner = new RetryLoadTask(this, l, fetchDelay, splashAdListener2, activity, s, id, container);
        Runnable failRunner=null;
        Runnable buffer = failRunner;
        checkPrecondition(holder, s, splashAdListener2, actualRunner, buffer);
    }

    /**
     * 加载开屏广告
     *
     * @param activity           {@link Activity}
     * @param id                 请求ID
     * @param adId               广告位ID
     * @param container          {@link ViewGroup}广告展示区域
     * @param expiryTimestamp    超时时间戳
     * @param splashAdListener   广告监听
     * @param remainRetryTime    剩余重试次数
     * @param remainRetryMaxTime 剩余重试最大时间
     */
    public final void loadSplash(final Activity activity, final String id, String adId, final ViewGroup container, final long expiryTimestamp, final SplashAdListener splashAdListener, int remainRetryTime, long remainRetryMaxTime) {
        /****************************广告获取配置****************************/
        AdSlot2 adRemoteConfig;
        try {
            // Resolution errors are passed to the listener with their own code (-10011, -10012 or
            // -10013) and message.
            adRemoteConfig = resolveAdConfig(activity, AdType.SPLASH, adId);
        } catch (AdException ex) {
            if (null != splashAdListener && app.util.ActivityUtil.isAlive(activity)) {
                splashAdListener.onError(id, ex.getCode(), ex.getMessage());
            }
            return;
        }
        /****************************广告超时****************************/

        final boolean[] failed = new boolean[]{false};
        // The timeout task and the adapter callback share the failed flag through this one-element
        // array, so whichever acts first can be seen by the other.
        final ShowTimeoutTask task = new ShowTimeoutTask(this, failed, splashAdListener, activity, id);
        // Remaining time until expiry: an expiry 3000 ms ahead gives 3000, and the timeout task
        // fires at 3200 ms, 200 ms after the adapter's own limit. Handler treats a negative delay
        // as 0, so an expired request times out at once.
        int timeout = (int) (expiryTimestamp - System.currentTimeMillis());
        handler.postDelayed(task, timeout + 200);

        // Mutable retry counter shared with AdEventDispatcher; remainRetryTime and
        // remainRetryMaxTime limit further loadSplash calls for the same request.
        final int[] retryTime = new int[]{0};
        /****************************广告打开****************************/
        final boolean[] success = new boolean[]{true};
        // The adapter is found by the slot's adapter name, which matches the config-name keys that
        // initAdapters stored.
        final AdAdapter adapter = loaders.get(adRemoteConfig.getAdapterName());
        assert adapter != null;
        // 加载开屏广告
        adapter.loadSplashAd2(activity, adRemoteConfig, container, timeout, new AdEventDispatcher(this, success, id, adId, adRemoteConfig, failed, task, splashAdListener, activity, retryTime, remainRetryTime, remainRetryMaxTime, container, expiryTimestamp));
    }

    /**
     * 加载原生广告
     *
     * @param activity        {@link Activity}
     * @param id              广告位ID
     * @param bannerAdListener 广告监听
     */
    public void loadNativeAd(Activity activity, String id, NativeAdListener bannerAdListener) {
        // A null listener makes the call a no-op, unlike loadInterstitialAd and loadRewardVideoAd,
        // which still go ahead.
        if (bannerAdListener == null) {
            return;
        }
        // The generated request id is passed both to the task and to checkPrecondition, so errors
        // and later callbacks carry the same id.
        String requestId = app.util.IdGenerator.generate();
        Activity holder = activity;
        Runnable actualRunner = new DelayedNamedTask(this, activity, requestId, id, bannerAdListener);
        Runnable failRunner=null;
        Runnable buffer = failRunner;
        checkPrecondition(holder, requestId, bannerAdListener, actualRunner, buffer);
    }

    /**
     * 加载插屏广告
     *
     * @param activity              {@link Activity}
     * @param id                    广告位ID
     * @param width                 广告宽度
     * @param interstitialAdListener 广告监听
     */
    public void loadInterstitialAd(Activity activity, String id, float width, InterstitialAdListener2 interstitialAdListener) {
        // No listener null check here; checkPrecondition and the error paths below test for null
        // before calling it.
        String requestId = app.util.IdGenerator.generate();
        Activity holder = activity;
        Runnable actualRunner = new DelayedNativeTask(this, activity, requestId, id, width, interstitialAdListener);
        Runnable failRunner=null;
        Runnable buffer = failRunner;
        checkPrecondition(holder, requestId, interstitialAdListener, actualRunner, buffer);
    }

    /**
     * 加载激励视频广告
     *
     * @param activity              {@link Activity}
     * @param id                    广告位ID
     * @param fallbackPlayable      当没有激励视频广告时能否播放视频广告
     * @param rewardVideoAdListener 广告监听
     */
    public void loadRewardVideoAd(final Activity activity, final String id, boolean fallbackPlayable, RewardVideoAdListener rewardVideoAdListener ) {
        String requestId = app.util.IdGenerator.generate();
        Activity holder = activity;
        // The fallback flag is carried into the deferred task and later to the adapter.
        Runnable actualRunner = new DelayedSplashShowTask(this, activity, requestId, id, fallbackPlayable, rewardVideoAdListener);
        Runnable failRunner=null;
        Runnable buffer = failRunner;
        checkPrecondition(holder, requestId, rewardVideoAdListener, actualRunner, buffer);
    }

    /**
     * 加载激励视频广告
     *
     * @param activity              {@link Activity}
     * @param id                    请求ID
     * @param adId                  广告位ID
     * @param fallbackPlayable      当没有激励视频广告时能否播放视频广告
     * @param rewardVideoAdListener 广告监听
     */
    public final void loadRewardVideo(final Activity activity, final String id, String adId, boolean fallbackPlayable, RewardVideoAdListener rewardVideoAdListener) {
        // 控制激励视频广告请求频次
        long currentTimeStamp = System.currentTimeMillis();
        // The first request compares against 0, so the difference is the whole epoch time and the
        // checks pass.
        long timeDifference = currentTimeStamp - lastRequestTime;
        // Requests less than 5 seconds apart fail with -10003, and a toast is shown only when a
        // listener exists. Example: previous request at t=0 and a new one at t=3000 is rejected.
        if (timeDifference < 5 * 1000) {
            // 广告请求过于频繁
            if (rewardVideoAdListener != null) {
                rewardVideoAdListener.onError(id, -10003, app.util.ErrorMessages.get(""));
                Toast.makeText(activity, app.util.ErrorMessages.get(""), Toast.LENGTH_LONG).show();
            }
            return;
        }
        // Past 5 seconds, a request still fails with -10004 while the last one is marked active
        // and less than 60 seconds old. With the flag still set, t=20000 is rejected and t=70000
        // goes through.
        if (rateLimited && timeDifference < 60 * 1000) {
            // 激励视频广告请求过于频繁
            if (rewardVideoAdListener != null) {
                rewardVideoAdListener.onError(id, -10004, app.util.ErrorMessages.get(""));
            }
            return;
        }

        // Both values are recorded before loading, so a second request made while this one runs is
        // limited too.
        lastRequestTime = currentTimeStamp;
        rateLimited = true;
        long expireTimestamp = currentTimeStamp + 1 * 1000;
        // Allows 2 retries, with an expiry 1 second after this request.
        doLoadRewardVideo(activity, id, adId, fallbackPlayable, rewardVideoAdListener, 2, expireTimestamp);
    }

    public final void doLoadRewardVideo(final Activity activity, final String id, String adId, boolean fallbackPlayable, RewardVideoAdListener rewardVideoAdListener, int retryTime, final long expireTimestamp) {
        /****************************广告获取配置****************************/
        AdSlot2 adRemoteConfig;
        try {
            adRemoteConfig = resolveAdConfig(activity, AdType.REWARD_VIDEO, adId);
        } catch (AdException ex) {
            if (null != rewardVideoAdListener && app.util.ActivityUtil.isAlive(activity)) {
                rewardVideoAdListener.onError(id, ex.getCode(), ex.getMessage());
            }
            // A failed slot lookup clears the flag so the next request only waits the 5-second
            // window, not 60 seconds.
            rateLimited = false;
            return;
        }

        /****************************激励视频预加载****************************/
        final boolean[] failed = new boolean[]{false};
        // Fixed 10-second timeout, independent of expireTimestamp; the task shares the failed flag
        // with the adapter and RewardAdListener.
        final ExpireAndHideTask task = new ExpireAndHideTask(this, failed, rewardVideoAdListener, activity, id);
        handler.postDelayed(task, 10 * 1000);

        final RewardVideoAdListener rewardVideoAdListenerBuf = rewardVideoAdListener;
        // Counter the listener uses while retryTime and expireTimestamp limit further
        // doLoadRewardVideo attempts.
        final int[] retryTimeBuffer = new int[]{0};
        /****************************激励视频打开****************************/
        final boolean[] success = new boolean[]{true};
        // Same adapter lookup as the other load paths; the failed array also goes to loadRewardAd
        // itself.
        final AdAdapter adapter = loaders.get(adRemoteConfig.getAdapterName());
        assert adapter != null;
        // 加载激励视频广告
        adapter.loadRewardAd(activity, adRemoteConfig, fallbackPlayable, failed, new RewardAdListener(this, success, task, id, adId, adRemoteConfig, rewardVideoAdListenerBuf, activity, retryTimeBuffer, retryTime, expireTimestamp, fallbackPlayable));
    }

    /**
     * 加载信息流广告
     *
     * @param activity           {@link Activity}
     * @param id                 广告位ID
     * @param width              广告宽度
     * @param count              请求广告数量
     * @param expressAdListener 广告监听
     */
    public final void doLoadExpress(final Activity activity, final String id, float width, int count, @NonNull final ExpressAdListener expressAdListener) {
        // 请求广告列表
        final Map<Pair<String, AdSlot2>, Integer> map = new HashMap<Pair<String, AdSlot2>, Integer>();
        // One slot is resolved for each requested ad, and each resolution may pick a different
        // slot. Picks A, B, A give names [A, B, A] and the count map {A: 2, B: 1}, so pairs with
        // equal name and slot share one request.
        List<Pair<String, AdSlot2>> names = new ArrayList<Pair<String, AdSlot2>>();
        for (int i = 0; i < count; i++) {

            AdSlot2 adRemoteConfig;
            try {
                adRemoteConfig = resolveAdConfig(activity, AdType.EXPRESS, id);
            } catch (AdException ex) {
                // One failed resolution stops the whole batch with a null id, even if earlier
                // picks worked. A count of 0 sends nothing and never calls the listener.
                if (app.util.ActivityUtil.isAlive(activity)) {
                    expressAdListener.onError(null, ex.getCode(), ex.getMessage());
                }
                return;
            }

            Pair<String, AdSlot2> pair = Pair.create(adRemoteConfig.getAdapterName(), adRemoteConfig);
            names.add(pair);
            Integer integer = map.get(pair);
            integer = integer == null ? 1 : integer + 1;
            map.put(pair, integer);
        }


        // Shared by all the callbacks of this batch to collect per-pair results, sized by the
        // number of distinct pairs.
        final Map listMap = new HashMap(map.size());

        /****************************广告加载****************************/

        for (Map.Entry<Pair<String, AdSlot2>, Integer> entry : map.entrySet()) {
            final Pair<String, AdSlot2> nameAndAdRemoteConfig = entry.getKey();
            final int number = entry.getValue();
            final AdAdapter adapter = loaders.get(nameAndAdRemoteConfig.first);
            assert adapter != null;
            // 加载信息流广告
            final Map result = new HashMap();
            // One feed request per distinct pair, asking for as many ads as that pair was picked.
            // Each callback gets the shared maps and the ordered names list so that the results
            // can be merged in pick order.
            adapter.loadFeedAd2(activity, nameAndAdRemoteConfig.second, width, number, new NativeAdCallback(this, nameAndAdRemoteConfig, id, listMap, map,
                    names, activity, expressAdListener, result));
        }
    }

    /**
     * 加载插屏广告
     *
     * @param activity               {@link Activity}
     * @param id                     请求ID
     * @param adId                   广告位ID
     * @param width                  广告宽度
     * @param interactionAdListener 广告监听
     */
    public final void doLoadInterstitial(final Activity activity, final String id, String adId, float width, final InterstitialAdListener2 interactionAdListener) {


        AdSlot2 adRemoteConfig;
        try {
            // Interstitial slots must belong to a placement of type INTERSTITIAL, or
            // resolveAdConfig throws -10012.
            adRemoteConfig = resolveAdConfig(activity, AdType.INTERSTITIAL, adId);
        } catch (AdException ex) {
            if (null != interactionAdListener && app.util.ActivityUtil.isAlive(activity)) {
                interactionAdListener.onError(id, ex.getCode(), ex.getMessage());
            }
            return;
        }

        /****************************广告加载****************************/
        final AdAdapter adapter = loaders.get(adRemoteConfig.getAdapterName());
        assert adapter != null;
        // 加载插屏广告
        final int[] retryTime = new int[]{0};
        // The retry counter and the original ad id travel with the listener so that it can try
        // another slot.
        adapter.loadInteractionAd(activity, adRemoteConfig, width, new ad.callback.InterstitialAdListener2(this, id, adId, adRemoteConfig, interactionAdListener, activity, retryTime));
    }

    /**
     * 加载信息流广告
     *
     * @param activity           {@link Activity}
     * @param id                 广告位ID
     * @param count              请求广告数量
     * @param adListener         广告监听
     */
    public final void doLoadFeed(final Activity activity, final String id, int count,
                           final FeedAdListener adListener) {
        // 请求广告列表
        final Map<Pair<String, AdSlot2>, Integer> map = new HashMap<Pair<String, AdSlot2>, Integer>();
        // Same grouping as doLoadExpress, but each distinct pair goes out as a draw ad request
        // through loadDrawAd2.
        List<Pair<String, AdSlot2>> unionAdRemoteConfigs = new ArrayList<Pair<String, AdSlot2>>();
        for (int i = 0; i < count; i++) {
            AdSlot2 adRemoteConfig;
            try {
                adRemoteConfig = resolveAdConfig(activity, AdType.FEED, id);
            } catch (AdException ex) {
                // As in doLoadExpress, the first failed resolution aborts the batch with a null
                // id.
                if (app.util.ActivityUtil.isAlive(activity)) {
                    adListener.onError(null, ex.getCode(), ex.getMessage());
                }
                return;
            }

            Pair<String, AdSlot2> pair = Pair.create(adRemoteConfig.getAdapterName(), adRemoteConfig);
            unionAdRemoteConfigs.add(pair);
            Integer integer = map.get(pair);
            integer = integer == null ? 1 : integer + 1;
            map.put(pair, integer);
        }


        // Shared result map for all VideoAdListener callbacks of this batch.
        final Map listMap = new HashMap(map.size());
        /****************************广告加载****************************/

        for (Map.Entry<Pair<String, AdSlot2>, Integer> entry : map.entrySet()) {
            final Pair<String, AdSlot2> pair = entry.getKey();
            int number = entry.getValue();
            AdAdapter adapter = loaders.get(pair.first);
            assert adapter != null;
            // 加载信息流广告
            final Map result = new HashMap();
            // Each callback receives the pair, the shared maps and the ordered list so that it can
            // merge the results once all pairs have answered.
            adapter.loadDrawAd2(activity, pair.second, number, new ad.callback.VideoAdListener(this, pair, id, listMap, map, unionAdRemoteConfigs, activity, adListener, result));
        }
    }

    /**
     * 加载原生广告
     *
     * @param activity        {@link Activity}
     * @param id              请求ID
     * @param adId            广告位ID
     * @param bannerAdListener 广告监听
     */
    public final void doLoadNative(final Activity activity, final String id, String adId, final NativeAdListener bannerAdListener) {

        AdSlot2 adRemoteConfig;
        try {
            // Native slots need a NATIVE placement; any AdException goes to the listener with the
            // request id.
            adRemoteConfig = resolveAdConfig(activity, AdType.NATIVE, adId);
        } catch (AdException ex) {
            if (null != bannerAdListener && app.util.ActivityUtil.isAlive(activity)) {
                bannerAdListener.onError(id, ex.getCode(), ex.getMessage());
            }
            return;
        }

        /****************************广告加载****************************/
        final AdAdapter adapter = loaders.get(adRemoteConfig.getAdapterName());
        assert adapter != null;
        // 加载原生广告
        adapter.startLoadTimeout(activity, adRemoteConfig, new BannerAdListener2(this, id, adId, adRemoteConfig, activity, bannerAdListener));
    }


    /**
     * Returns the holder at once with the load task set as its loader. showRewardFragment later
     * fills it through setFragment or setError.
     */
    public Fragment createRewardFragment(Activity activity, final String id, final VideoAdListener adListener) {

        common.util.Preconditions.check(config != null, app.util.ErrorMessages.get(""));

        FragmentHolder holder = FragmentHolder.create();
        Runnable actualRunner = new DelayedSplashLoadTask(this, holder, activity, id,  adListener);
        holder.setLoader(actualRunner);
        return holder;
    }

    public final void showRewardFragment(FragmentHolder fragmentHolder, Activity activity, final String id, final VideoAdListener adListener) {
        // Before the pool has loaded, the call is deferred: LoadTask runs on success and InitTask
        // on failure. This is the only caller here that passes a failure task.
        if (2 != loadState) {
            Activity holder = activity;
            Runnable actualRunner = new LoadTask(this, fragmentHolder, activity, id, adListener);
            Runnable failRunner = new InitTask(this, fragmentHolder);
            checkPrecondition(holder, null, adListener, actualRunner, failRunner);
            return;
        }
        AdSlot2 adRemoteConfig;
        try {
            adRemoteConfig = resolveAdConfig(activity, AdType.FRAGMENT, id);
        } catch (AdException ex) {
            if (null != adListener && app.util.ActivityUtil.isAlive(activity)) {
                adListener.onError(null, ex.getCode(), ex.getMessage());
            }
            // The holder gets the error code and message joined into one string, in addition to
            // the listener callback.
            fragmentHolder.setError("" + ex.getCode() + "" + ex.getMessage());
            return;
        }

        /****************************广告加载****************************/
        final AdAdapter adapter = loaders.get(adRemoteConfig.getAdapterName());
        assert adapter != null;
        // 加载广告Fragment

        Fragment fragment = adapter.loadContentPage2(activity, adRemoteConfig, new VideoAdForwarder(this, id, adRemoteConfig, adListener, activity));
        // A null Fragment from the adapter counts as a load failure for the holder; the listener
        // gets no error for it here.
        if (fragment == null) {
            fragmentHolder.setError(app.util.ErrorMessages.get(""));
        } else {
            fragmentHolder.setFragment(fragment);
        }
    }


    /**
     * Lifecycle contract with destroy and a refresh interval for ad objects.
     */
    public interface AdBase {

        void destroy();

        void setRefreshInterval(int interval);
    }

    /**
     * Rebuilds one list in the original pick order, taking the next ad from each pair's list. For
     * names [A, B, A] with A: [a1, a2] and B: [b1], the result is [a1, b1, a2]. Missing or empty
     * lists are skipped, so the result can be shorter than the picks.
     */
    public final <T> List<T> mergeAds(List<Pair<String, AdSlot2>> pairs, Map<Pair<String, AdSlot2>, List<T>> adDataListMap) {

        List<T> adList = new ArrayList<T>(pairs.size());
        for (Pair<String, AdSlot2> pair : pairs) {
            List<T> ads2 = adDataListMap.get(pair);
            if (ads2 != null && !ads2.isEmpty()) {
                // remove(0) empties the lists in place, so a pair picked twice gets a different ad
                // each time.
                adList.add(ads2.remove(0));
            }
        }
        // The map is cleared after merging, so the caller's collected results are used up.
        adDataListMap.clear();
        return adList;
    }

    /**
     * 获取广告位对应的广告配置
     *
     * @param context 上下文
     * @param type    广告类型
     * @param id      广告位ID
     * @return 广告配置
     * @throws AdException 广告位不存在、类型不匹配或没有可用配置
     */
    public final AdSlot2 resolveAdConfig(Context context, String type, String id) throws AdException {
        // Three checks, in this order: an unknown placement id gives -10011, a placement of
        // another type gives -10012, and no slot picked by the pool gives -10013. Each failure is
        // logged as a warning before the throw.
        Placement placement = adPool.getPlacement(id);
        if (placement == null) {
            common.log.DebugLog.warn(TAG, app.util.ErrorMessages.get(""));
            throw new AdException(-10011, app.util.ErrorMessages.get(""));
        }
        if (!type.equals(placement.getType())) {
            common.log.DebugLog.warn(TAG, app.util.ErrorMessages.get(""));
            throw new AdException(-10012, app.util.ErrorMessages.get(""));
        }
        // The pool picks the concrete slot for this placement and type, and the adapter name on
        // that slot selects the entry in loaders.
        AdSlot2 adRemoteConfig = adPool.pickSlot(context, type, id);
        if (adRemoteConfig == null) {
            common.log.DebugLog.warn(TAG, app.util.ErrorMessages.get(""));
            throw new AdException(-10013, app.util.ErrorMessages.get(""));
        }
        common.log.DebugLog.info(TAG, app.util.ErrorMessages.get("") + adRemoteConfig.getAdapterName() + "" + adRemoteConfig.getSlotId());
        return adRemoteConfig;
    }

    public static class SingletonHolder {
        /**
         * Created as soon as SingletonHolder is loaded; the field is public and not final, so it
         * can be replaced.
         */
        public static AdManager INSTANCE = new AdManager();

        public static AdManager getInstance() {
            return INSTANCE;
        }
    }

    /**
     * 广告管理类开屏广告监听接口
     */
    public interface SplashAdListener extends AdErrorListener {
        /**
         * 开屏广告展示回调
         *
         * @param id 广告位ID
         */
        void onAdShow(String id);

        /**
         * 开屏广告点击回调
         *
         * @param id 广告位ID
         */
        void onAdClick(String id);

        /**
         * 开屏广告跳过回调
         *
         * @param id 广告位ID
         */
        void onAdDismiss(String id);
    }


    public static String getTag() {
        return TAG;
    }

    /**
     * 广告配置初始化监听
     */
    public interface InitListener {
        /**
         * 初始化成功
         */
        void onSuccess();

        /**
         * 初始化失败
         */
        void onFailure();
    }

    /**
     * 广告信息
     */
    public interface RewardVideoAdListener extends AdErrorListener {

        /**
         * 广告展示
         *
         * @param id 广告位ID
         */
        void onAdShow(String id);

        /**
         * 广告点击
         *
         * @param id 广告位ID
         */
        void onAdClick(String id);

        /**
         * 跳过视频
         *
         * @param id 广告位ID
         */
        void onVideoSkip(String id);

        /**
         * 视频完整播放完毕
         *
         * @param id 广告位ID
         */
        void onVideoComplete(String id);

        /**
         * 广告关闭
         *
         * @param id 广告位ID
         */
        void onAdClose(String id);

        /**
         * 获取奖励
         *
         * @param id 广告位ID
         */
        void onRewardEarned(String id);

        /**
         * Called when the reward video has loaded, before onAdReady, which has an empty default
         * body.
         */
        void onAdLoad(String id);

        /**
         * 视频缓存完毕
         *
         * @param id 广告位ID
         */
        default void onAdReady(String id) {
        }
    }

    /**
     * 广告信息
     */
    public interface ExpressAdListener extends AdErrorListener {

        /**
         * @param ad 广告对象
         */
        void onAdLoad(List<ExpressAd> ad);

        /**
         * 广告展示
         *
         * @param id 广告位ID
         */
        void onAdShow(String id);

        /**
         * 广告点击
         *
         * @param id 广告位ID
         */
        void onAdClick(String id);

        /**
         * 广告关闭
         *
         * @param id 广告位ID
         */
        void onAdClose(String id);

    }

    /**
     * A loaded native ad, which draws itself into the container it is given.
     */
    public interface NativeAd {
        String getId();

        public void render(ViewGroup container);

    }

    /**
     * A loaded express ad; destroy releases it once it is no longer shown.
     */
    public interface ExpressAd {
        String getId();

        public void destroy();

        public void render(ViewGroup container);


    }

    /**
     * Two limits: reaching getLimit() only shows a short toast, while getCapacity() is enforced.
     * With a limit of 3 and a capacity of 5, a count of 3 shows the toast and passes, and a count
     * of 5 fails the check.
     */
    public final void checkAdLimit(Context context, int count) {
        int adCountPerAdId = adPool.getLimits().getLimit();
        if (count >= adCountPerAdId) {
            Toast.makeText(context, app.util.ErrorMessages.get(""), Toast.LENGTH_SHORT).show();
        }
        common.util.Preconditions.check(count < adPool.getLimits().getCapacity(), app.util.ErrorMessages.get(""));
    }

    /**
     * Null is returned unchanged; otherwise three regex replacements are applied one after the
     * other, each working on the previous result.
     */
    public final String sanitize(String msg) {
        if (msg == null) {
            return msg;
        }
        return msg.replaceAll(app.util.ErrorMessages.get(""), app.util.ErrorMessages.get("")).replaceAll(app.util.ErrorMessages.get(""), app.util.ErrorMessages.get("")).replaceAll(app.util.ErrorMessages.get(""), app.util.ErrorMessages.get(""));
    }

    /**
     * 上报广告错误，错误码6000时再上报消息中冒号后的详细错误码
     *
     * @param requestId      请求ID
     * @param adRemoteConfig 广告配置
     * @param adId           广告位ID
     * @param code           错误码
     * @param message        错误描述
     */
    public final void reportError(String requestId, AdSlot2 adRemoteConfig, String adId, int code, String message) {
        // The code is always reported. For the SECONDARY network with code 6000, the text after
        // the first full-width colon is parsed as a second code, so "错误：40020" also reports 40020.
        this.adPool.reportError(requestId, adRemoteConfig, adId, code);
        if (adRemoteConfig.getAdapterName().startsWith(AdNetworks.SECONDARY) && 6000 == code) {
            // 65306 为全角冒号
            int indexOf = message.indexOf(65306);
            if (indexOf >= 0) {
                indexOf++;
                try {
                    // Text after the colon that is not a number is ignored, and only the first
                    // report stands.
                    int detailCode = Integer.parseInt(message.substring(indexOf));
                    this.adPool.reportError(requestId, adRemoteConfig, adId, detailCode);
                } catch (Throwable e) {
                }
            }
        }
    }

    /**
     * 广告信息
     */
    public interface FeedAd {


        /**
         * Frees the ad; the video methods below pause and resume playback of video feed ads.
         */
        public void destroy();

        public void render(ViewGroup container);

        public void resumeVideo();

        public void pauseVideo();

    }

    /**
     * 广告管理类监听接口
     */
    public interface AdErrorListener {
        /**
         * 加载失败回调
         *
         * @param id             广告位ID
         * @param code           失败状态码
         * @param failureMessage 失败原因描述
         */
        void onError(String id, int code, String failureMessage);
    }


    /**
     * 广告管理类视频广告监听接口
     */
    public interface VideoAdListener extends AdErrorListener {
        /**
         * 视频广告开始播放回调
         *
         * @param id 广告位ID
         * @param index
         */
        void onVideoStart(String id, int index);

        /**
         * 视频广告暂停播放回调
         *
         * @param id 广告位ID
         * @param index
         */
        void onVideoPause(String id, int index);

        /**
         * 视频广告再次播放回调
         *
         * @param id 广告位ID
         * @param index
         */
        void onVideoResume(String id, int index);

        /**
         * 视频广告全部播放完成回调
         *
         * @param id 广告位ID
         * @param index
         */
        void onVideoComplete(String id, int index);

        /**
         * 视频播放出错拉取失败
         *
         * @param id         广告位ID
         * @param failCode   失败状态码
         * @param detailCode 详细错误码
         */
        void onVideoError(String id, int failCode, int detailCode);

        /**
         * 视频真正显示
         *
         * @param id 广告位ID
         * @param index
         */
        void onVideoShow(String id, int index);
    }

    /**
     * 广告管理类视频广告监听接口
     */
    public interface FeedAdListener extends AdErrorListener {

        /**
         * 广告展示回调
         *
         * @param id 广告位ID
         */
        void onAdShow(String id);

        /**
         * 广告点击回调
         *
         * @param id 广告位ID
         */
        void onAdClick(String id);

        /**
         * 广告加载回调
         *
         * @param ads 广告对象
         */
        void onAdLoad(List<FeedAd> ads);

        /**
         * 视频广告开始播放回调
         *
         * @param id 广告位ID
         */
        void onVideoStart(String id);

        /**
         * 视频广告再次播放回调
         *
         * @param id 广告位ID
         */
        void onVideoResume(String id);

        /**
         * 视频广告暂停播放回调
         *
         * @param id 广告位ID
         */
        void onVideoPause(String id);

        /**
         * 视频广告全部播放完成回调
         *
         * @param id 广告位ID
         */
        void onVideoComplete(String id);
    }

    /**
     * 广告管理类插屏广告监听接口
     */
    public interface InterstitialAdListener2 extends AdErrorListener {
        /**
         * 插屏广告关闭
         *
         * @param id 广告位ID
         */
        void onAdClose(String id);

        /**
         * 插屏广告展示
         *
         * @param id 广告位ID
         */
        void onAdShow(String id);

        /**
         * 插屏广告点击
         *
         * @param id 广告位ID
         */
        void onAdClick(String id);

        /**
         * Called when the interstitial has loaded, before it is shown.
         */
        void onAdLoad(String id);
    }

    /**
     * 广告管理类原生广告监听接口
     */
    public interface NativeAdListener extends AdErrorListener {
        /**
         * 广告点击回调
         *
         * @param id 广告位ID
         */
        void onClick(String id, int index);

        /**
         * Delivers one loaded native ad together with the ad id.
         */
        void onLoad(String adId, NativeAd ad);

    }


    /****************************辅助类调用的成员****************************/

    public Handler getHandler() {
        // Returns null before init, since the Handler is only created there.
        return handler;
    }

    /**
     * The static forms mirror the instance accessors, so holders of a manager reference can read
     * or set its fields.
     */
    public static Handler getHandler(AdManager manager) {
        return manager.handler;
    }

    public void setRateLimited(boolean rateLimited) {
        this.rateLimited = rateLimited;
    }

    public static void setRateLimited(AdManager manager, boolean rateLimited) {
        manager.rateLimited = rateLimited;
    }

    /**
     * Resetting this value reopens the 5-second and 60-second windows in loadRewardVideo.
     */
    public static void setLastRequestTime(AdManager manager, long time) {
        manager.lastRequestTime = time;
    }

    /**
     * Drives the 0/1/2 states that addInitListener and showRewardFragment check.
     */
    public void setLoadState(int loadState) {
        this.loadState = loadState;
    }

    public static int getLoadState(AdManager manager) {
        return manager.loadState;
    }

    /**
     * Returns the live list, not a copy, so callers can go through it and clear it.
     */
    public List<InitListener> getInitListeners() {
        return initListeners;
    }

    public static common.core.AdPool getAdPool(AdManager manager) {
        return manager.adPool;
    }

    public static AdConfig getConfig(AdManager manager) {
        return manager.config;
    }

    /**
     * Only runs initAdapters; nothing is loaded here.
     */
    public void delegateSelectAndLoadAds(Context context) {
        initAdapters(context);
    }

    public static void delegateCheckPrecondition(AdManager manager, Context context, String requestId, AdErrorListener listener, Runnable actualRunner, Runnable failRunner) {
        manager.checkPrecondition(context, requestId, listener, actualRunner, failRunner);
    }

    public void delegateCheckAdLimit(Context context, int count) {
        checkAdLimit(context, count);
    }

    public static void delegateCheckAdLimit(AdManager manager, Context context, int count) {
        manager.checkAdLimit(context, count);
    }

    public String delegateSanitize(String msg) {
        return sanitize(msg);
    }

    public static String delegateSanitize(AdManager manager, String msg) {
        return manager.sanitize(msg);
    }

    /**
     * Argument order differs from reportError: type is passed as the ad id, and requestId and code
     * keep their meaning.
     */
    public void delegateTrackResult(String type, AdSlot2 adRemoteConfig, String requestId, int code, String message) {
        reportError(requestId, adRemoteConfig, type, code, message);
    }

    public static void delegateTrackResult(AdManager manager, String type, AdSlot2 adRemoteConfig, String requestId, int code, String message) {
        manager.reportError(requestId, adRemoteConfig, type, code, message);
    }

    /**
     * Static access to mergeAds, which empties the given map.
     */
    public static <T> List<T> delegateMergeAds(AdManager manager, List<Pair<String, AdSlot2>> pairs, Map<Pair<String, AdSlot2>, List<T>> adDataListMap) {
        return manager.mergeAds(pairs, adDataListMap);
    }

    public void delegateDoLoadSplash(Activity activity, String id, String adId, ViewGroup container, long expiryTimestamp, SplashAdListener splashAdListener, int remainRetryTime, long remainRetryMaxTime) {
        loadSplash(activity, id, adId, container, expiryTimestamp, splashAdListener, remainRetryTime, remainRetryMaxTime);
    }

    public void delegateLoadRewardVideo(Activity activity, String id, String adId, boolean fallbackPlayable, RewardVideoAdListener rewardVideoAdListener) {
        // Goes through the rate limits in loadRewardVideo, unlike delegateDoLoadRewardVideo, which
        // skips them.
        loadRewardVideo(activity, id, adId, fallbackPlayable, rewardVideoAdListener);
    }

    public static void delegateDoLoadRewardVideo(AdManager manager, Activity activity, String id, String adId, boolean fallbackPlayable, RewardVideoAdListener rewardVideoAdListener, int retryTime, long expireTimestamp) {
        // Skips the rate limits and passes the remaining retries and expiry straight on, as used
        // for retries.
        manager.doLoadRewardVideo(activity, id, adId, fallbackPlayable, rewardVideoAdListener, retryTime, expireTimestamp);
    }

    public void delegateDoLoadExpress(Activity activity, String id, float width, int count, ExpressAdListener expressAdListener) {
        doLoadExpress(activity, id, width, count, expressAdListener);
    }

    public void delegateDoLoadFeed(Activity activity, String id, int count, FeedAdListener adListener) {
        doLoadFeed(activity, id, count, adListener);
    }

    public void delegateDoLoadNative(Activity activity, String id, String adId, NativeAdListener nativeAdListener) {
        doLoadNative(activity, id, adId, nativeAdListener);
    }

    public void delegateDoLoadInterstitial(Activity activity, String id, String adId, float width, InterstitialAdListener2 interstitialAdListener) {
        doLoadInterstitial(activity, id, adId, width, interstitialAdListener);
    }

    public void delegateShowRewardFragment(FragmentHolder fragmentHolder, Activity activity, String id, VideoAdListener adListener) {
        // Same path as the internal call: it defers through checkPrecondition until loadState is
        // 2.
        showRewardFragment(fragmentHolder, activity, id, adListener);
    }

    public static void delegateShowRewardFragment(AdManager manager, FragmentHolder fragmentHolder, Activity activity, String id, VideoAdListener adListener) {
        manager.showRewardFragment(fragmentHolder, activity, id, adListener);
    }
}
