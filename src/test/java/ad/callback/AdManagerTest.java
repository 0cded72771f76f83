package ad.callback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.ad.feed.ExpressAdManager;
import app.ads.adapter.AdAdapter;
import app.splash.SplashAdListener;
import app.splash.SplashPresenter;
import app.user.UserSession;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.lordara.mileage.MileageApplication;
import com.lordara.mileage.ui.splash.SplashActivity;
import com.lordara.mileage.ui.toutiao.video.TTRewardVideoActivity;
import com.lordara.mileage.widget.CustomStateDialog;

import host.Host;

import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubs.server.StandInServer;

/** The ad aggregator's jobs, from the app's callers to the ad-network stand-ins and the aggregator's server. */
@RunWith(RobolectricTestRunner.class)
public class AdManagerTest {
    private static StandInServer server;
    private static ObjectNode config;
    @Rule
    public final TestRule process = Host.process();
    private final List<String> calls = Collections.synchronizedList(new ArrayList<String>());
    private final Map<String, Object[]> arguments = new ConcurrentHashMap<>();
    private final int eventsBefore = server.adEvents().size();
    private LinearLayout column;

    @BeforeClass
    public static void startServer() throws Exception {
        server = Host.server();
        config = (ObjectNode) StandInServer.MAPPER.readTree(new java.net.URL(server.url() + "/sdk/config"));
    }

    /** The server's config comes back for the next test. */
    @After
    public void endProcess() {
        UserSession.INSTANCE.clearSession();
        server.route("GET", "/sdk/config", call -> StandInServer.Reply.json(config));
    }

    /** The aggregator the Application started, once its placement config is in. */
    private static AdManager ads() throws Exception {
        Host.idleUntil(() -> AdManager.getInstance().loadState == 2);
        return AdManager.getInstance();
    }

    /** Restarts the aggregator through the app's init facade against a changed copy of the server's config. */
    private static AdManager restart(java.util.function.Consumer<ObjectNode> change) throws Exception {
        ObjectNode changed = config.deepCopy();
        change.accept(changed);
        server.route("GET", "/sdk/config", call -> StandInServer.Reply.json(changed));
        AdManager.SingletonHolder.INSTANCE = new AdManager();
        ((MileageApplication) RuntimeEnvironment.getApplication()).initAdSdks();
        return ads();
    }

    private static ObjectNode slot(ObjectNode config, String placementId, int index) {
        for (JsonNode placement : config.get("placements")) {
            if (placementId.equals(placement.get("id").asText())) return (ObjectNode) placement.get("slots").get(index);
        }
        throw new AssertionError(placementId);
    }

    /** This test's ad events of one placement and kind, as the server got them. */
    private List<Map<String, Object>> events(String placementId, int event) {
        List<Map<String, Object>> found = new ArrayList<>();
        List<Map<String, Object>> all = server.adEvents();
        for (Map<String, Object> e : all.subList(eventsBefore, all.size())) {
            if (placementId.equals(e.get("placementId")) && Integer.valueOf(event).equals(e.get("event"))) found.add(e);
        }
        return found;
    }

    private static <T extends Activity> T host(Class<T> type) {
        return Robolectric.buildActivity(type).setup().get();
    }

    /** A new on-screen box in the activity, whose content becomes a column of such boxes. */
    private FrameLayout box(Activity activity) {
        if (column == null || column.getContext() != activity) {
            column = new LinearLayout(activity);
            activity.setContentView(column);
        }
        FrameLayout box = new FrameLayout(activity);
        box.setId(View.generateViewId());
        column.addView(box);
        return box;
    }

    /** A listener of an aggregator interface that notes each call as "name method" and keeps its arguments. */
    private <T> T recorder(Class<T> type, String name) {
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> {
            if (method.getDeclaringClass() == Object.class) {
                return method.getName().equals("equals") ? proxy == args[0] : method.getName().equals("hashCode") ? System.identityHashCode(proxy) : name;
            }
            arguments.put(name + " " + method.getName(), args);
            calls.add(name + " " + method.getName());
            return null;
        }));
    }

    private Object arg(String call, int index) throws Exception {
        Host.idleUntil(() -> calls.contains(call));
        return arguments.get(call)[index];
    }

    /** SplashPresenter's listener, noting what reaches it. */
    private SplashAdListener splashListener(SplashPresenter presenter) {
        return new SplashAdListener(presenter) {
            @Override public void onAdShow(String id) { calls.add("show"); super.onAdShow(id); }
            @Override public void onAdClick(String id) { calls.add("click"); super.onAdClick(id); }
            @Override public void onAdDismiss(String id) { calls.add("dismiss"); super.onAdDismiss(id); }
            @Override public void onError(String id, int code, String message) { calls.add("error " + code); super.onError(id, code, message); }
        };
    }

    @Test
    public void initLoadsThePlacementConfigAndStartsEachNetwork() throws Exception {
        AdManager ads = ads();
        assertTrue(ads.isInitialized());
        Map<String, String> networks = new TreeMap<>();
        for (Map.Entry<String, AdAdapter> loader : ads.loaders.entrySet()) {
            networks.put(loader.getKey(), loader.getValue().getClass().getSimpleName());
        }
        assertEquals("{bd=BaiduAdapter, csj=AdAdapterImpl, gdt=GdtAdProvider, ks=AdSdkAdapter, mtg=MintegralAdapter}", networks.toString());
        assertEquals("reward_video", ads.adPool.getPlacement("rv1").getType());
        assertEquals(3, ads.adPool.getLimits().getLimit());
        assertTrue(ads.adPool.getPolicy().isServerVerify());
    }

    @Test
    public void splashAdShowsInTheContainerAndItsEventsReachTheListener() throws Exception {
        ads();
        SplashActivity activity = host(SplashActivity.class);
        SplashPresenter presenter = activity.presenter;
        FrameLayout container = (FrameLayout) activity.getSplashContainer();
        AdManager.getInstance().loadSplashAd(activity, "s1", container, 5000, splashListener(presenter));
        Host.idleUntil(() -> calls.contains("dismiss"));
        assertEquals(1, container.getChildCount());
        assertEquals(Arrays.asList("show", "dismiss"), calls);
        assertTrue(presenter.jumped);
        Host.idleUntil(() -> !events("s1", 1).isEmpty());
        assertEquals("splash", events("s1", 1).get(0).get("type"));

        // A click while the host is still up (the splash screen above finishes once the main page opens).
        FragmentActivity other = host(FragmentActivity.class);
        FrameLayout box = box(other);
        AdManager.getInstance().loadSplashAd(other, "s1", box, 5000, recorder(AdManager.SplashAdListener.class, "splash"));
        Host.idleUntil(() -> calls.contains("splash onAdDismiss"));
        box.getChildAt(0).performClick();
        Host.idleUntil(() -> calls.contains("splash onAdClick") && !events("s1", 2).isEmpty());
    }

    @Test
    public void splashAdNotShownInTimeOrWithoutAContainerEndsWithAnError() throws Exception {
        ads();
        SplashActivity activity = host(SplashActivity.class);
        FrameLayout offScreen = new FrameLayout(activity);
        AdManager.getInstance().loadSplashAd(activity, "s1", offScreen, 5000, splashListener(activity.presenter));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4000));
        assertEquals(Collections.emptyList(), calls);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertEquals(Collections.singletonList("error -10005"), calls);
        assertTrue(activity.presenter.jumped);

        calls.clear(); // no container at all: the one error, and no load
        AdManager.getInstance().loadSplashAd(host(FragmentActivity.class), "s1", null, 5000, recorder(AdManager.SplashAdListener.class, "splash"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5500));
        assertEquals(Collections.singletonList("splash onError"), calls);
        assertEquals(-10002, arguments.get("splash onError")[1]);
    }

    @Test
    public void rewardVideoIsVerifiedByTheServerAndEarnsMileage() throws Exception {
        ads();
        AtomicReference<Boolean> registered = new AtomicReference<>();
        UserSession.INSTANCE.registerWithPassword("rewarded", "secret", (success, t) -> registered.set(success));
        Host.idleUntil(() -> registered.get() != null);
        int reports = server.rewardReports().size();
        TTRewardVideoActivity activity = host(TTRewardVideoActivity.class);
        Host.idleUntil(() -> ShadowDialog.getLatestDialog() instanceof CustomStateDialog);
        assertEquals(reports + 1, server.rewardReports().size());
        assertTrue(server.rewardReports().get(reports).contains("rv1"));
        assertTrue(activity.presenter.rewarded);
        for (int event : new int[]{6, 1, 5, 3}) {
            Host.idleUntil(() -> !events("rv1", event).isEmpty());
        }
    }

    @Test
    public void expressAdIsRenderedIntoTheContainer() throws Exception {
        ads();
        FragmentActivity activity = host(FragmentActivity.class);
        FrameLayout container = box(activity);
        ExpressAdManager manager = new ExpressAdManager();
        manager.loadAd(activity, container, 600);
        Host.idleUntil(() -> container.getChildCount() > 0);
        Host.idleUntil(() -> !events("n1", 1).isEmpty());
        assertEquals("express", events("n1", 1).get(0).get("type"));
        manager.destroyAd();
    }

    @Test
    public void drawFeedInterstitialNativeEntryAndContentPageReachTheirListeners() throws Exception {
        AdManager ads = ads();
        FragmentActivity activity = host(FragmentActivity.class);
        ads.loadFeedAds(activity, "d1", 2, recorder(AdManager.FeedAdListener.class, "draw"));
        List<?> draws = (List<?>) arg("draw onAdLoad", 0);
        assertEquals(2, draws.size());
        ((AdManager.FeedAd) draws.get(0)).render(box(activity));
        arg("draw onAdShow", 0);

        ads.loadInterstitialAd(activity, "i1", 300, recorder(AdManager.InterstitialAdListener2.class, "interstitial"));
        arg("interstitial onAdClose", 0);
        assertTrue(calls.indexOf("interstitial onAdLoad") < calls.indexOf("interstitial onAdShow"));

        ads.loadNativeAd(activity, "e1", recorder(AdManager.NativeAdListener.class, "entry"));
        FrameLayout entryBox = box(activity);
        ((AdManager.NativeAd) arg("entry onLoad", 1)).render(entryBox);
        entryBox.getChildAt(0).performClick();
        arg("entry onClick", 0);

        Fragment page = ads.createRewardFragment(activity, "c1", recorder(AdManager.VideoAdListener.class, "page"));
        activity.getSupportFragmentManager().beginTransaction().add(box(activity).getId(), page).commitNow();
        arg("page onVideoShow", 0);
        Host.idleUntil(() -> !events("c1", 6).isEmpty() && events("d1", 1).size() >= 2);
        assertEquals("fragment", events("c1", 6).get(0).get("type"));
    }

    @Test
    public void adEventsAndSlotErrorsReachTheAggregatorServer() throws Exception {
        ads();
        FragmentActivity activity = host(FragmentActivity.class);
        FrameLayout container = box(activity);
        new ExpressAdManager().loadAd(activity, container, 600);
        Host.idleUntil(() -> !events("n1", 1).isEmpty());
        View ad = container;
        while (!ad.hasOnClickListeners()) ad = ((ViewGroup) ad).getChildAt(0);
        ad.performClick();
        Host.idleUntil(() -> !events("n1", 2).isEmpty() && !events("n1", 6).isEmpty());
        Map<String, Object> click = events("n1", 2).get(0);
        assertEquals("express", click.get("type"));
        assertEquals("YOUR_SDK_APP_ID", click.get("appId"));
        assertTrue(Arrays.asList("csj", "gdt").contains(click.get("source")));

        int errors = server.adErrors().size();
        AdManager ads = restart(c -> {
            slot(c, "i1", 0).put("adapterName", "ks").put("source", "ks");
            slot(c, "i1", 1).put("weight", 0);
        });
        ads.loadInterstitialAd(activity, "i1", 300, recorder(AdManager.InterstitialAdListener2.class, "interstitial"));
        assertEquals(-50001, arg("interstitial onError", 1));
        Host.idleUntil(() -> !events("i1", 4).isEmpty() && server.adErrors().size() > errors);
        Map<String, Object> error = server.adErrors().get(server.adErrors().size() - 1);
        assertEquals(Arrays.asList("interstitial", "ks", -50001), Arrays.asList(error.get("type"), error.get("adapterName"), error.get("code")));
        assertEquals(-50001, events("i1", 4).get(0).get("code"));
    }

    @Test
    public void slotsOfWeightZeroAreNeverPickedAndUnknownPlacementsAreRefused() throws Exception {
        AdManager ads = restart(c -> {
            slot(c, "s1", 0).put("weight", 0);
            slot(c, "s1", 2).put("weight", 0);
            slot(c, "i1", 0).put("weight", 0);
            slot(c, "i1", 1).put("weight", 0);
        });
        for (int i = 0; i < 30; i++) {
            assertEquals("gdt", ads.resolveAdConfig(RuntimeEnvironment.getApplication(), "splash", "s1").getAdapterName());
        }
        FragmentActivity activity = host(FragmentActivity.class);
        ads.loadInterstitialAd(activity, "i1", 300, recorder(AdManager.InterstitialAdListener2.class, "weightless"));
        ads.loadInterstitialAd(activity, "i9", 300, recorder(AdManager.InterstitialAdListener2.class, "unknown"));
        ads.loadInterstitialAd(activity, "s1", 300, recorder(AdManager.InterstitialAdListener2.class, "wrong type"));
        assertEquals(Arrays.asList(-10013, -10011, -10012), Arrays.asList(arg("weightless onError", 1), arg("unknown onError", 1), arg("wrong type onError", 1)));
    }

    @Test
    public void clicksFromTheLimitOnAreWarnedAndAtCapacityRefused() throws Exception {
        ads();
        FragmentActivity activity = host(FragmentActivity.class);
        FrameLayout container = box(activity);
        AdManager.getInstance().loadSplashAd(activity, "s1", container, 5000, recorder(AdManager.SplashAdListener.class, "splash"));
        arg("splash onAdShow", 0);
        View ad = container.getChildAt(0);
        for (int click = 1; click < 10; click++) {
            ad.performClick();
            assertEquals(Math.max(0, click - 2), ShadowToast.shownToastCount());
        }
        try {
            ad.performClick();
            fail("the tenth click went through");
        } catch (IllegalStateException expected) {
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(9, Collections.frequency(calls, "splash onAdClick"));
    }

    @Test
    public void rewardVideoRequestsAreSpacedAndTheRewardWaitsOnlyForAServerThatVerifies() throws Exception {
        AdManager ads = ads();
        FragmentActivity activity = host(FragmentActivity.class);
        ads.loadRewardVideoAd(activity, "rv1", false, recorder(AdManager.RewardVideoAdListener.class, "first"));
        ads.loadRewardVideoAd(activity, "rv1", false, recorder(AdManager.RewardVideoAdListener.class, "at once"));
        assertEquals(-10003, arguments.get("at once onError")[1]);
        assertEquals(1, ShadowToast.shownToastCount());
        ads.lastRequestTime -= 6_000; // the first, still unanswered, was asked for 6 s ago
        ads.loadRewardVideoAd(activity, "rv1", false, recorder(AdManager.RewardVideoAdListener.class, "pending"));
        assertEquals(-10004, arguments.get("pending onError")[1]);
        ads.lastRequestTime -= 55_000; // and 61 s ago
        ads.loadRewardVideoAd(activity, "rv1", false, recorder(AdManager.RewardVideoAdListener.class, "later"));
        arg("later onRewardEarned", 0);
        arg("first onAdClose", 0);
        assertFalse(calls.contains("later onError"));

        int reports = server.rewardReports().size();
        ads = restart(c -> ((ObjectNode) c.get("policy")).put("serverVerify", false));
        ads.loadRewardVideoAd(activity, "rv1", false, recorder(AdManager.RewardVideoAdListener.class, "unverified"));
        arg("unverified onAdClose", 0);
        assertTrue(calls.indexOf("unverified onRewardEarned") > 0);
        assertEquals(reports, server.rewardReports().size());
    }

    @Test
    public void requestsWaitForTheConfigAndAFailedLoadFailsThemUntilTheNextRequestLoadsItAgain() throws Exception {
        server.route("GET", "/sdk/config", call -> StandInServer.Reply.text(500, "down"));
        AdManager.SingletonHolder.INSTANCE = new AdManager();
        ((MileageApplication) RuntimeEnvironment.getApplication()).initAdSdks();
        FragmentActivity activity = host(FragmentActivity.class);
        AdManager.getInstance().loadInterstitialAd(activity, "i1", 300, recorder(AdManager.InterstitialAdListener2.class, "down"));
        assertEquals(-10000, arg("down onError", 1));
        server.route("GET", "/sdk/config", call -> StandInServer.Reply.json(config));
        AdManager.getInstance().loadInterstitialAd(activity, "i1", 300, recorder(AdManager.InterstitialAdListener2.class, "up"));
        assertEquals(1, AdManager.getInstance().loadState);
        arg("up onAdShow", 0);
    }
}
