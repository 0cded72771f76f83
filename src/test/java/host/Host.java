package host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;

import ad.callback.AdManager;
import app.api.ApiClient;
import app.core.common.storage.cache.KeyValueStore;
import app.net.config.ConfigFetcher;
import app.net.config.ConfigManager;
import app.sdk.report.ReportSender;
import app.user.UserSession;
import app.util.SpUtils;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.igexin.sdk.PushManager;
import com.igexin.sdk.Tag;
import com.lordara.mileage.bean.UserInfoBean;
import com.lordara.mileage.ui.main.MainActivity;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.zanlilife.say.R;
import com.zanlilife.say.wxapi.WXEntryActivity;
import com.fasterxml.jackson.databind.JsonNode;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONObject;
import org.junit.rules.TestRule;
import org.junit.runners.model.Statement;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import stubs.server.StandInServer;

/**
 * What the phone and the network give the app: one stand-in server on loopback for the whole run, with every
 * client's host setting pointed at it before the Application starts, and the main looper run until an answer is in.
 */
public final class Host {
    private static StandInServer server;

    private Host() {
    }

    public static synchronized StandInServer server() {
        if (server == null) {
            try {
                server = new StandInServer().start(0).pointApp();
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
        return server;
    }

    /** A config param's value as config.json has it (the server's state before a test changes it). */
    public static JsonNode config(String code) throws IOException {
        return StandInServer.MAPPER.readTree(new File("stubs/server/config.json")).at("/params/" + code + "/paramValue");
    }

    /**
     * Each test is one run of the app's process; what the app sets up once per process starts anew with the next
     * test's Application: the ad aggregator and the news SDK's managers, ARouter (which otherwise keeps the first
     * Application it was given, its route tables and its interceptors' ready flag), the preference files' handles,
     * the event bus and its subscribers, the push client's tags and alias, FileProvider's roots (each process has its
     * own folders); and, before the test runs, the singletons that read this test's storage or host settings when
     * first used (session, config cache and fetcher, the event reports' client).
     */
    public static TestRule process() {
        return (base, description) -> new Statement() {
            @Override
            public void evaluate() throws Throwable {
                Application app = RuntimeEnvironment.getApplication();
                UserSession.INSTANCE.context = app;
                UserSession.INSTANCE.token = UserSession.INSTANCE.readSavedToken();
                UserInfoBean saved = UserSession.INSTANCE.readSavedUserInfo();
                UserSession.INSTANCE.userInfo = saved != null ? saved : new UserInfoBean();
                ConfigManager.INSTANCE.store = KeyValueStore.create(app);
                ConfigFetcher.INSTANCE.store = KeyValueStore.create(app);
                ConfigFetcher.INSTANCE.client2 = ApiClient.getInstance().getApi();
                ReportSender.client = ApiClient.getInstance().getApi();
                try {
                    base.evaluate();
                } finally {
                    ARouter.getInstance().destroy();
                    Method clear = Class.forName("com.alibaba.android.arouter.core.Warehouse").getDeclaredMethod("clear");
                    clear.setAccessible(true);
                    clear.invoke(null);
                    setStatic("com.alibaba.android.arouter.core.InterceptorServiceImpl", "interceptorHasInit", false);
                    AdManager.SingletonHolder.INSTANCE = new AdManager();
                    renew("ad.manager.AdManager$SingletonHolder", "INSTANCE");
                    renew("ad.manager.ReportClient$InstanceHolder", "instance");
                    renew("ad.manager.util.LocationHelper$InstanceHolder", "instance");
                    setStatic("org.greenrobot.eventbus.EventBus", "defaultInstance", null);
                    SpUtils.instances.clear();
                    Field fileProviderRoots = FileProvider.class.getDeclaredField("sCache");
                    fileProviderRoots.setAccessible(true);
                    ((Map<?, ?>) fileProviderRoots.get(null)).clear();
                    set(PushManager.getInstance(), "tags", new Tag[0]);
                    set(PushManager.getInstance(), "alias", null);
                }
            }
        };
    }

    /** Puts a new instance of the field's type, made with its no-argument constructor, into a static field. */
    private static void renew(String className, String name) throws Exception {
        Field field = Class.forName(className).getDeclaredField(name);
        Constructor<?> constructor = field.getType().getDeclaredConstructor();
        constructor.setAccessible(true);
        setStatic(className, name, constructor.newInstance());
    }

    private static void setStatic(String className, String name, Object value) throws Exception {
        Field field = Class.forName(className).getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, value);
    }

    private static void set(Object target, String name, Object value) throws Exception {
        Field field = target.getClass().getDeclaredField(name);
        field.setAccessible(true);
        field.set(target, value);
    }

    /**
     * The app as a user starts it: the launcher's intent, the privacy dialog agreed, the permissions it asks for
     * allowed, and Main as the splash starts it.
     */
    public static MainActivity startToMain() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        FragmentActivity splash = (FragmentActivity) Robolectric.buildActivity(
                Class.forName(launcher.getComponent().getClassName()).asSubclass(Activity.class), launcher).setup().get();
        AtomicReference<Fragment> privacy = new AtomicReference<>();
        idleUntil(() -> {
            privacy.set(splash.getSupportFragmentManager().findFragmentByTag("CancelSure"));
            return privacy.get() != null && privacy.get().getView() != null;
        });
        privacy.get().getView().findViewById(R.id.tv_sure).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity.PermissionsRequest request = shadowOf(splash).getLastRequestedPermission();
        shadowOf(app).grantPermissions(request.requestedPermissions);
        int[] granted = new int[request.requestedPermissions.length];
        Arrays.fill(granted, PackageManager.PERMISSION_GRANTED);
        splash.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, granted);
        Intent main = nextStarted();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        return Robolectric.buildActivity(MainActivity.class, main).setup().get();
    }

    /** Registers a new account on the server under a fresh name and keeps its session, as a logged-in user has. */
    public static String signedIn() throws Exception {
        String name = "user" + System.nanoTime() % 1_000_000;
        AtomicReference<Boolean> registered = new AtomicReference<>();
        UserSession.INSTANCE.registerWithPassword(name, "secret", (success, t) -> registered.set(success));
        idleUntil(() -> registered.get() != null);
        assertEquals(true, registered.get());
        return name;
    }

    /** WeChat on the phone: its package, signed with the certificate the WeChat SDK checks before it sends. */
    public static void weChatInstalled() throws Exception {
        Field certificate = Class.forName("com.tencent.mm.opensdk.openapi.WXApiImplComm").getDeclaredField("WX_APP_SIGNATURE");
        certificate.setAccessible(true);
        PackageInfo weChat = new PackageInfo();
        weChat.packageName = "com.tencent.mm";
        weChat.signatures = new Signature[]{new Signature((String) certificate.get(null))};
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(weChat);
    }

    /** WeChat's answer, sent by WeChat's package through the SDK's channel to the app's WXEntryActivity; gives that screen. */
    public static WXEntryActivity weChatAnswers(BaseResp resp) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        MMessageActV2.Args answer = new MMessageActV2.Args();
        answer.bundle = new Bundle();
        resp.toBundle(answer.bundle);
        answer.bundle.putString(ConstantsAPI.Token.WX_TOKEN_KEY, ConstantsAPI.Token.WX_TOKEN_VALUE_MSG);
        answer.targetPkgName = app.getPackageName();
        answer.content = "weixin://sendresp";
        assertTrue(MMessageActV2.send(new ContextWrapper(app) {
            @Override
            public String getPackageName() {
                return "com.tencent.mm";
            }
        }, answer));
        Intent started = nextStarted();
        assertEquals(WXEntryActivity.class.getName(), started.getComponent().getClassName());
        return Robolectric.buildActivity(WXEntryActivity.class, started).setup().get();
    }

    /** The next activity the app starts by class name (the system's own screens are passed over). */
    public static Intent nextStarted() throws Exception {
        AtomicReference<Intent> started = new AtomicReference<>();
        idleUntil(() -> {
            started.set(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
            return started.get() != null && started.get().getComponent() != null;
        });
        return started.get();
    }

    /** A page's dsBridge.call(name, arg), made on a thread of its own as a page's calls are; the bridge's answer {code, data}. */
    public static JSONObject callBridge(WebView page, String name, Object arg) throws Exception {
        Object bridge = shadowOf(page).getJavascriptInterface("_dsbridge");
        Method call = bridge.getClass().getMethod("call", String.class, String.class);
        call.setAccessible(true);
        String args = new JSONObject().put("data", arg == null ? JSONObject.NULL : arg).toString();
        FutureTask<Object> onBridgeThread = new FutureTask<>(() -> call.invoke(bridge, name, args));
        new Thread(onBridgeThread).start();
        JSONObject answer = new JSONObject((String) onBridgeThread.get());
        shadowOf(Looper.getMainLooper()).idle();
        return answer;
    }

    /** Taps a view until the app takes the tap (its buttons drop taps within a second of the last one). */
    public static void tapUntil(View view, Callable<Boolean> taken) throws Exception {
        idleUntil(() -> {
            view.performClick();
            return taken.call();
        });
    }

    /** Runs the main looper until done answers true, for up to ten seconds. */
    public static void idleUntil(Callable<Boolean> done) throws Exception {
        long end = System.currentTimeMillis() + 10_000;
        while (!done.call()) {
            shadowOf(Looper.getMainLooper()).idle();
            if (System.currentTimeMillis() > end) {
                fail("no answer within 10 s");
            }
            Thread.sleep(10);
        }
    }
}
