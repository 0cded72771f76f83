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
import common.model.RemoteConfig.AdSlot;
import common.model.RemoteConfig.AdapterConfig;
import common.model.RemoteConfig.Placement;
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

    public static final String TAG = common.util.StringDecoder.decode("");

    public static final String PREF_KEY = common.util.StringDecoder.decode("");

    public Handler handler;

    public AdConfig config;

    /**
     * 联盟SDK是否能用
     */
    public boolean sdkAvailable = true;

    // 0 未初始化  1初始化中  2初始化完成
    public int loadState = 0;
    public common.core.AdPool adPool = new common.core.AdPool();
    /**
     * 是否初始化
     */
    public boolean initialized;

    public List<InitListener> initListeners = new ArrayList<InitListener>();

    // 上次获取激励视频广告的时间
    public long lastRequestTime = 0;
    public boolean rateLimited = false;

    public Map<String, AdAdapter> loaders = new HashMap<String, AdAdapter>();


    /**
     * 是否初始化
     *
     * @return
     */
    public boolean isInitialized() {
        return initialized;
    }

    /**
     * 获取广告管理类实例
     *
     * @return AdManager
     */
    public static AdManager getInstance() {
        return SingletonHolder.getInstance();
    }

    /**
     * 初始化
     *
     * @param adConfig 广告配置
     */
    public void init(Context context, AdConfig adConfig, InitListener listener) {
        /******************************************************** 参数校验 ********************************************************/
        common.log.Logger.setLevel(adConfig.isAutoPlay()? Log.DEBUG:Log.ERROR);

        // 配置参数广告配置判空
        common.util.Preconditions.checkNotNull(adConfig, common.util.StringDecoder.decode(""));
        // 配置参数广告配置判空
        common.util.Preconditions.checkNotNull(adConfig, common.util.StringDecoder.decode(""));
        initialized = true;
        handler= new Handler();
        context = context.getApplicationContext();

        restoreSettings(context, adConfig);
        this.config = adConfig;

        if (this.config.isAutoPlay()) {
            checkFileProviders(context);
        }

        /******************************************************** 初始化联盟SDK ********************************************************/
        try {
            // 初始化联盟SDK
            common.core.SdkInitializer.getInstance().init(context, this.config);
        } catch (UnsatisfiedLinkError e) {
            common.log.Logger.warn(TAG, common.util.StringDecoder.decode(""));
            sdkAvailable = false;
            return;
        }

        /******************************************************** 初始化远程配置
         * 请求数据 ********************************************************/
        // 配置远程配置广告配置
        common.core.ConfigLoader.getInstance().setConfig(this.config);
        // 初始化图片加载器
        initImageLoader(context);

        addInitListener(context, listener);
        common.core.ConfigLoader.getInstance().start(context);

        ui.startup.Bootstrap.init(context);
        ui.startup.Bootstrap.setListener(new AdInitListener(this));
    }

    /**
     * 设置用户信息
     *
     * @param data 用户信息
     */
    public void setUserData(String data) {

        common.util.Preconditions.check(config != null, common.util.StringDecoder.decode(""));
        config.setUrl(data);
    }

    public void loadFeedAds(Activity activity, String id, int count, FeedAdListener adListener) {
        if (adListener == null) {
            return;
        }
        Activity holder = activity;
        Runnable actualRunner = new DelayedInterstitialTask(this, activity, id, count, adListener);
        Runnable failRunner=null;
        Runnable buffer = failRunner;
        checkPrecondition(holder, null, adListener, actualRunner, buffer);
    }

    /****************************ImageLoader初始化****************************/

    public final void initImageLoader(Context context) {
        common.image.ImageLoaderConfig.Builder config = new common.image.ImageLoaderConfig.Builder(context);
        // 最大线程数
        config.setThreadPoolSize(3);
        config.useDefaults();
        // 设置硬盘缓存文件名生成器
        config.setDiskCacheFileNameGenerator(new common.naming.Md5FileNamer());
        // 设置最大硬盘缓存大小 50M
        config.setDiskCacheSize(50 * 1024 * 1024);
        // 设置任务处理顺序
        config.setQueueProcessingType(common.queue.QueueType.LIFO);
        // 调试模式下输出日志
        if (this.config.isAutoPlay()) {
            config.enableDebugLogs();
        }
        common.image.ImageLoaderManager.getInstance().init(config.build());
    }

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
        Map<String, AdapterConfig> configs = this.adPool.getAdapterConfigs();
        Map<String, AdAdapter> adapters = new HashMap<String, AdAdapter>();
        String[] prefixes = new String[]{AdNetworks.PRIMARY, AdNetworks.SECONDARY, AdNetworks.TERTIARY,
                AdNetworks.QUATERNARY, AdNetworks.QUINARY, AdNetworks.SENARY};
        // 按前缀为每个联盟创建一个适配器
        for (String name : configs.keySet()) {
            for (String prefix : prefixes) {
                if (name.startsWith(prefix)) {
                    if (!adapters.containsKey(prefix)) {
                        adapters.put(prefix, common.core.AdapterFactory.create(prefix));
                    }
                    break;
                }
            }
        }

        for (Map.Entry<String, AdAdapter> entry : adapters.entrySet()) {
            boolean weighted = false;
            try {
                weighted = entry.getValue().isWeightedRandom();
            } catch (Throwable e) {
            }
            Map.Entry<String, AdapterConfig> selected = null;
            if (!weighted) {
                for (Map.Entry<String, AdapterConfig> candidate : configs.entrySet()) {
                    if (candidate.getKey().equals(entry.getKey())) {
                        selected = candidate;
                        break;
                    }
                }
            } else {
                // 按权重随机选择一个配置
                List<Map.Entry<String, AdapterConfig>> candidates = new ArrayList<Map.Entry<String, AdapterConfig>>(configs.size());
                int totalWeight = 0;
                for (Map.Entry<String, AdapterConfig> candidate : configs.entrySet()) {
                    if (candidate.getKey().startsWith(entry.getKey())) {
                        candidates.add(candidate);
                        totalWeight += candidate.getValue().getWeight();
                    }
                }
                if (totalWeight > 0) {
                    int random = new Random().nextInt(totalWeight);
                    int sum = 0;
                    for (Map.Entry<String, AdapterConfig> candidate : candidates) {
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
                AdapterConfig value = selected.getValue();
                if (weighted) {
                    AdHelper.registerConfig(entry.getKey(), value);
                }
                try {
                    common.log.Logger.info(TAG, common.util.StringDecoder.decode("") + key);
                    AdAdapter adapter = entry.getValue();
                    if (adapter.init(context, value, config.getUserId(), config.isAutoPlay())) {
                        common.log.Logger.info(TAG, common.util.StringDecoder.decode("") + key);
                        loaders.put(key, adapter);
                        continue;
                    }
                    common.log.Logger.info(TAG, common.util.StringDecoder.decode("") + key);
                } catch (Throwable e) {
                    common.log.Logger.logThrowable(TAG, common.util.StringDecoder.decode(""), e);
                }
            }
        }

        Iterator<Map.Entry<String, AdapterConfig>> iterator = configs.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<String, AdapterConfig> entry = iterator.next();
            if (!loaders.containsKey(entry.getKey())) {
                iterator.remove();
            }
        }
    }

    public final void restoreSettings(Context context, AdConfig adconfig) {
        Bundle metaData = common.util.MetaDataReader.read(context);
        if (metaData != null) {
            adconfig.setDebug(metaData.getBoolean(PREF_KEY, adconfig.isDebug()));
        }
    }

    public final void checkFileProviders(Context context) {

        // 检查并提供更详细的错误信息
        File externalFile = new File(context.getExternalCacheDir() + common.util.StringDecoder.decode(""));
        Uri uri = null;
        try {
            uri = FileProvider.getUriForFile(context, context.getPackageName() + common.util.StringDecoder.decode(""), externalFile);
            common.log.Logger.info(TAG, common.util.StringDecoder.decode("") + uri);
        } catch (Exception e) {
        }
        if (uri == null || !uri.toString().endsWith(common.util.StringDecoder.decode(""))) {
            throw new IllegalArgumentException(common.util.StringDecoder.decode(""));
        }

        File filesFile = new File(context.getExternalFilesDir(null) + common.util.StringDecoder.decode(""));
        uri = null;
        try {
            uri = FileProvider.getUriForFile(context, context.getPackageName() + common.util.StringDecoder.decode(""), filesFile);
            common.log.Logger.info(TAG, common.util.StringDecoder.decode("") + uri);
        } catch (Exception e) {
        }
        if (uri == null || !(uri.toString().endsWith(common.util.StringDecoder.decode("")) || uri.toString().endsWith(common.util.StringDecoder.decode("")))) {
            throw new IllegalArgumentException(common.util.StringDecoder.decode(""));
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
            if (listener != null) {
                listener.onSuccess();
            }
            return;
        }
        if (listener != null) {
            initListeners.add(listener);
        }

        // 是否正在初始化
        if (1 == loadState) {
            return;
        }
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
        common.util.Preconditions.check(config != null, common.util.StringDecoder.decode(""));
        if (!sdkAvailable) {
            if (listener != null && (!(context instanceof Activity) || common.util.ActivityUtil.isValid((Activity) context))) {
                listener.onError(requestId, -10008, common.util.StringDecoder.decode(""));
            }
            return;
        }
        // 只能在主线程调用
        if (Looper.getMainLooper() != Looper.myLooper()) {
            if (listener != null && (!(context instanceof Activity) || common.util.ActivityUtil.isValid((Activity) context))) {
                listener.onError(requestId, -10007, common.util.StringDecoder.decode(""));
            }
            return;
        }
        addInitListener(context.getApplicationContext(), new PendingInitListener(this, actualRunner, failRunner, listener, context, requestId));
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
        long l = System.currentTimeMillis();
        String s = common.util.IdGenerator.next();
        if (null == container && null != splashAdListener2 && common.util.ActivityUtil.isValid(activity)) {
            splashAdListener2.onError(s, -10002, common.util.StringDecoder.decode(""));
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
        AdSlot adRemoteConfig;
        try {
            adRemoteConfig = resolveAdConfig(activity, AdType.SPLASH, adId);
        } catch (AdException ex) {
            if (null != splashAdListener && common.util.ActivityUtil.isValid(activity)) {
                splashAdListener.onError(id, ex.getCode(), ex.getMessage());
            }
            return;
        }
        /****************************广告超时****************************/

        final boolean[] failed = new boolean[]{false};
        final ShowTimeoutTask task = new ShowTimeoutTask(this, failed, splashAdListener, activity, id);
        int timeout = (int) (expiryTimestamp - System.currentTimeMillis());
        handler.postDelayed(task, timeout + 200);

        final int[] retryTime = new int[]{0};
        /****************************广告打开****************************/
        final boolean[] success = new boolean[]{true};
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
        if (bannerAdListener == null) {
            return;
        }
        String requestId = common.util.IdGenerator.next();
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
        String requestId = common.util.IdGenerator.next();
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
        String requestId = common.util.IdGenerator.next();
        Activity holder = activity;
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
        long timeDifference = currentTimeStamp - lastRequestTime;
        if (timeDifference < 5 * 1000) {
            // 广告请求过于频繁
            if (rewardVideoAdListener != null) {
                rewardVideoAdListener.onError(id, -10003, common.util.StringDecoder.decode(""));
                Toast.makeText(activity, common.util.StringDecoder.decode(""), Toast.LENGTH_LONG).show();
            }
            return;
        }
        if (rateLimited && timeDifference < 60 * 1000) {
            // 激励视频广告请求过于频繁
            if (rewardVideoAdListener != null) {
                rewardVideoAdListener.onError(id, -10004, common.util.StringDecoder.decode(""));
            }
            return;
        }

        lastRequestTime = currentTimeStamp;
        rateLimited = true;
        long expireTimestamp = currentTimeStamp + 1 * 1000;
        doLoadRewardVideo(activity, id, adId, fallbackPlayable, rewardVideoAdListener, 2, expireTimestamp);
    }

    public final void doLoadRewardVideo(final Activity activity, final String id, String adId, boolean fallbackPlayable, RewardVideoAdListener rewardVideoAdListener, int retryTime, final long expireTimestamp) {
        /****************************广告获取配置****************************/
        AdSlot adRemoteConfig;
        try {
            adRemoteConfig = resolveAdConfig(activity, AdType.REWARD_VIDEO, adId);
        } catch (AdException ex) {
            if (null != rewardVideoAdListener && common.util.ActivityUtil.isValid(activity)) {
                rewardVideoAdListener.onError(id, ex.getCode(), ex.getMessage());
            }
            rateLimited = false;
            return;
        }

        /****************************激励视频预加载****************************/
        final boolean[] failed = new boolean[]{false};
        final ExpireAndHideTask task = new ExpireAndHideTask(this, failed, rewardVideoAdListener, activity, id);
        handler.postDelayed(task, 10 * 1000);

        final RewardVideoAdListener rewardVideoAdListenerBuf = rewardVideoAdListener;
        final int[] retryTimeBuffer = new int[]{0};
        /****************************激励视频打开****************************/
        final boolean[] success = new boolean[]{true};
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
        final Map<Pair<String, AdSlot>, Integer> map = new HashMap<Pair<String, AdSlot>, Integer>();
        List<Pair<String, AdSlot>> names = new ArrayList<Pair<String, AdSlot>>();
        for (int i = 0; i < count; i++) {

            AdSlot adRemoteConfig;
            try {
                adRemoteConfig = resolveAdConfig(activity, AdType.EXPRESS, id);
            } catch (AdException ex) {
                if (common.util.ActivityUtil.isValid(activity)) {
                    expressAdListener.onError(null, ex.getCode(), ex.getMessage());
                }
                return;
            }

            Pair<String, AdSlot> pair = Pair.create(adRemoteConfig.getAdapterName(), adRemoteConfig);
            names.add(pair);
            Integer integer = map.get(pair);
            integer = integer == null ? 1 : integer + 1;
            map.put(pair, integer);
        }


        final Map listMap = new HashMap(map.size());

        /****************************广告加载****************************/

        for (Map.Entry<Pair<String, AdSlot>, Integer> entry : map.entrySet()) {
            final Pair<String, AdSlot> nameAndAdRemoteConfig = entry.getKey();
            final int number = entry.getValue();
            final AdAdapter adapter = loaders.get(nameAndAdRemoteConfig.first);
            assert adapter != null;
            // 加载信息流广告
            final Map result = new HashMap();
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


        AdSlot adRemoteConfig;
        try {
            adRemoteConfig = resolveAdConfig(activity, AdType.INTERSTITIAL, adId);
        } catch (AdException ex) {
            if (null != interactionAdListener && common.util.ActivityUtil.isValid(activity)) {
                interactionAdListener.onError(id, ex.getCode(), ex.getMessage());
            }
            return;
        }

        /****************************广告加载****************************/
        final AdAdapter adapter = loaders.get(adRemoteConfig.getAdapterName());
        assert adapter != null;
        // 加载插屏广告
        final int[] retryTime = new int[]{0};
        adapter.loadInteractionAd(activity, adRemoteConfig, width, new InterstitialAdForwarder(this, id, adId, adRemoteConfig, interactionAdListener, activity, retryTime));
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
        final Map<Pair<String, AdSlot>, Integer> map = new HashMap<Pair<String, AdSlot>, Integer>();
        List<Pair<String, AdSlot>> unionAdRemoteConfigs = new ArrayList<Pair<String, AdSlot>>();
        for (int i = 0; i < count; i++) {
            AdSlot adRemoteConfig;
            try {
                adRemoteConfig = resolveAdConfig(activity, AdType.FEED, id);
            } catch (AdException ex) {
                if (common.util.ActivityUtil.isValid(activity)) {
                    adListener.onError(null, ex.getCode(), ex.getMessage());
                }
                return;
            }

            Pair<String, AdSlot> pair = Pair.create(adRemoteConfig.getAdapterName(), adRemoteConfig);
            unionAdRemoteConfigs.add(pair);
            Integer integer = map.get(pair);
            integer = integer == null ? 1 : integer + 1;
            map.put(pair, integer);
        }


        final Map listMap = new HashMap(map.size());
        /****************************广告加载****************************/

        for (Map.Entry<Pair<String, AdSlot>, Integer> entry : map.entrySet()) {
            final Pair<String, AdSlot> pair = entry.getKey();
            int number = entry.getValue();
            AdAdapter adapter = loaders.get(pair.first);
            assert adapter != null;
            // 加载信息流广告
            final Map result = new HashMap();
            adapter.loadDrawAd2(activity, pair.second, number, new FeedAdForwarder(this, pair, id, listMap, map, unionAdRemoteConfigs, activity, adListener, result));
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

        AdSlot adRemoteConfig;
        try {
            adRemoteConfig = resolveAdConfig(activity, AdType.NATIVE, adId);
        } catch (AdException ex) {
            if (null != bannerAdListener && common.util.ActivityUtil.isValid(activity)) {
                bannerAdListener.onError(id, ex.getCode(), ex.getMessage());
            }
            return;
        }

        /****************************广告加载****************************/
        final AdAdapter adapter = loaders.get(adRemoteConfig.getAdapterName());
        assert adapter != null;
        // 加载原生广告
        adapter.loadContentPage2(activity, adRemoteConfig, new BannerAdListener2(this, id, adId, adRemoteConfig, activity, bannerAdListener));
    }


    public Fragment createRewardFragment(Activity activity, final String id, final VideoAdListener adListener) {

        common.util.Preconditions.check(config != null, common.util.StringDecoder.decode(""));

        FragmentHolder holder = FragmentHolder.create();
        Runnable actualRunner = new DelayedSplashLoadTask(this, holder, activity, id,  adListener);
        holder.setLoader(actualRunner);
        return holder;
    }

    public final void showRewardFragment(FragmentHolder fragmentHolder, Activity activity, final String id, final VideoAdListener adListener) {
        if (2 != loadState) {
            Activity holder = activity;
            Runnable actualRunner = new LoadTask(this, fragmentHolder, activity, id, adListener);
            Runnable failRunner = new InitTask(this, fragmentHolder);
            checkPrecondition(holder, null, adListener, actualRunner, failRunner);
            return;
        }
        AdSlot adRemoteConfig;
        try {
            adRemoteConfig = resolveAdConfig(activity, AdType.FRAGMENT, id);
        } catch (AdException ex) {
            if (null != adListener && common.util.ActivityUtil.isValid(activity)) {
                adListener.onError(null, ex.getCode(), ex.getMessage());
            }
            fragmentHolder.setError("" + ex.getCode() + "" + ex.getMessage());
            return;
        }

        /****************************广告加载****************************/
        final AdAdapter adapter = loaders.get(adRemoteConfig.getAdapterName());
        assert adapter != null;
        // 加载广告Fragment

        Fragment fragment = adapter.startLoadTimeout(activity, adRemoteConfig, new VideoAdForwarder(this, id, adRemoteConfig, adListener, activity));
        if (fragment == null) {
            fragmentHolder.setError(common.util.StringDecoder.decode(""));
        } else {
            fragmentHolder.setFragment(fragment);
        }
    }


    public interface AdBase {

    }

    public final <T> List<T> mergeAds(List<Pair<String, AdSlot>> pairs, Map<Pair<String, AdSlot>, List<T>> adDataListMap) {

        List<T> adList = new ArrayList<T>(pairs.size());
        for (Pair<String, AdSlot> pair : pairs) {
            List<T> ads2 = adDataListMap.get(pair);
            if (ads2 != null && !ads2.isEmpty()) {
                adList.add(ads2.remove(0));
            }
        }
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
    public final AdSlot resolveAdConfig(Context context, String type, String id) throws AdException {
        Placement placement = adPool.getPlacement(id);
        if (placement == null) {
            common.log.Logger.warn(TAG, common.util.StringDecoder.decode(""));
            throw new AdException(-10011, common.util.StringDecoder.decode(""));
        }
        if (!type.equals(placement.getType())) {
            common.log.Logger.warn(TAG, common.util.StringDecoder.decode(""));
            throw new AdException(-10012, common.util.StringDecoder.decode(""));
        }
        AdSlot adRemoteConfig = adPool.pickSlot(context, type, id);
        if (adRemoteConfig == null) {
            common.log.Logger.warn(TAG, common.util.StringDecoder.decode(""));
            throw new AdException(-10013, common.util.StringDecoder.decode(""));
        }
        common.log.Logger.info(TAG, common.util.StringDecoder.decode("") + adRemoteConfig.getAdapterName() + "" + adRemoteConfig.getSlotId());
        return adRemoteConfig;
    }

    public static class SingletonHolder {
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

        void onAdLoad(String id);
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

    public interface NativeAd {
        String getId();

        public void render(ViewGroup container);

    }

    public interface ExpressAd {
        String getId();

        public void destroy();

        public void render(ViewGroup container);


    }

    public final void checkAdLimit(Context context, int count) {
        int adCountPerAdId = adPool.getLimits().getLimit();
        if (count >= adCountPerAdId) {
            Toast.makeText(context, common.util.StringDecoder.decode(""), Toast.LENGTH_SHORT).show();
        }
        common.util.Preconditions.check(count < adPool.getLimits().getCapacity(), common.util.StringDecoder.decode(""));
    }

    public final String sanitize(String msg) {
        if (msg == null) {
            return msg;
        }
        return msg.replaceAll(common.util.StringDecoder.decode(""), common.util.StringDecoder.decode("")).replaceAll(common.util.StringDecoder.decode(""), common.util.StringDecoder.decode("")).replaceAll(common.util.StringDecoder.decode(""), common.util.StringDecoder.decode(""));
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
    public final void reportError(String requestId, AdSlot adRemoteConfig, String adId, int code, String message) {
        this.adPool.reportError(requestId, adRemoteConfig, adId, code);
        if (adRemoteConfig.getAdapterName().startsWith(AdNetworks.SECONDARY) && 6000 == code) {
            // 65306 为全角冒号
            int indexOf = message.indexOf(65306);
            if (indexOf >= 0) {
                indexOf++;
                try {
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

        void onLoad(String adId, NativeAd ad);

    }

}
