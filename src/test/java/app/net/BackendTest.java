package app.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import app.model.ActivityPanelBean;
import app.model.AppConfigBean;
import app.net.bubble.BubbleConfigLoader;
import app.net.config.ConfigFetcher;
import app.net.config.ConfigManager;
import app.response.bean.LoginState;
import app.sdk.groupconfig.GroupConfigManager;
import app.sdk.report.ReportSender;
import app.user.UserSession;

import com.lordara.commonlibrary.eventbus.Event;
import com.lordara.mileage.bean.UpdateBean;
import com.lordara.mileage.ui.phone_login.UserNameLoginActivity;

import host.Host;

import http.error.ApiException;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;

import stubs.server.StandInServer;

/** The app's backend jobs, through its own clients, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class BackendTest {
    private static StandInServer server;
    @Rule
    public final TestRule process = Host.process();
    private final List<Event> events = Collections.synchronizedList(new ArrayList<Event>());

    @BeforeClass
    public static void startServer() {
        server = Host.server();
    }

    @Before
    public void setUp() {
        UserSession.INSTANCE.clearSession();
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEvent(Event event) {
        events.add(event);
    }

    private static void register(String name) throws Exception {
        AtomicReference<Boolean> done = new AtomicReference<>();
        UserSession.INSTANCE.registerWithPassword(name, "secret", (success, t) -> done.set(success));
        Host.idleUntil(() -> done.get() != null);
        assertTrue(done.get());
    }

    private static Object loadUserInfo() throws Exception {
        AtomicReference<Object> answer = new AtomicReference<>();
        UserSession.INSTANCE.loadUserInfo((info, t) -> answer.set(info != null ? info : t));
        Host.idleUntil(() -> answer.get() != null);
        return answer.get();
    }

    @Test
    public void remoteConfigIsFetchedCachedAndRead() throws Exception {
        Map<String, Object> update = new HashMap<>();
        update.put("title", "New version");
        update.put("force", true);
        server.putConfig("100001", Collections.singletonMap("com.zanlilife.say", update));
        AtomicReference<Object> fetched = new AtomicReference<>();
        ConfigFetcher.INSTANCE.fetch((config, t) -> fetched.set(config != null ? config : t), "400330", "400332", "100001");
        Host.idleUntil(() -> fetched.get() != null);
        assertTrue(String.valueOf(fetched.get()), fetched.get() instanceof Map);

        List<ActivityPanelBean> bubbles = ConfigManager.INSTANCE.getList("400330", ActivityPanelBean.class);
        assertFalse(bubbles.isEmpty());
        UpdateBean bean = ConfigManager.INSTANCE.getUpdateBean("100001");
        assertEquals("New version", bean.getTitle());
        assertTrue(bean.isForce());
        AppConfigBean rates = ConfigManager.INSTANCE.getFirst("400332", AppConfigBean.class);
        AtomicReference<AppConfigBean> group = new AtomicReference<>();
        GroupConfigManager.INSTANCE.getGroupConfig(group::set);
        assertEquals(rates.getMetersPerFen(), group.get().getMetersPerFen());
        AtomicReference<List<ActivityPanelBean>> loaded = new AtomicReference<>();
        BubbleConfigLoader.INSTANCE.getBubbleConfig(loaded::set);
        assertEquals(bubbles.size(), loaded.get().size());
    }

    @Test
    public void reportedEventsReachTheServer() throws Exception {
        int before = server.reports(10001).size();
        ReportSender.sendEvent(10001);
        Host.idleUntil(() -> server.reports(10001).size() > before);
    }

    @Test
    public void authenticatedCallsCarryTheTokenAndDeviceHeaders() throws Exception {
        assertEquals(400001, ((ApiException) loadUserInfo()).getCode());
        register("alice");
        String token = UserSession.INSTANCE.getToken();
        assertNotNull(token);
        loadUserInfo();
        assertEquals("alice", UserSession.INSTANCE.getUserInfo().getNickName());
        List<Map<String, Object>> requests = server.requests();
        @SuppressWarnings("unchecked")
        Map<String, String> headers = (Map<String, String>) requests.get(requests.size() - 1).get("headers");
        assertEquals(token, headers.get("Authorization"));
        assertNotNull(headers.get("Deviceid"));
    }

    @Test
    public void anExpiredSessionIsClearedAndAnnounced() throws Exception {
        register("bob");
        server.revokeTokens();
        events.clear();
        loadUserInfo();
        assertNull(UserSession.INSTANCE.getToken());
        assertEquals(1, events.size());
        assertEquals(1, events.get(0).getCode());
        assertFalse(((LoginState) events.get(0).getData()).isLoginState());
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        AtomicReference<Intent> started = new AtomicReference<>();
        Host.idleUntil(() -> started.get() != null || started.compareAndSet(null, app.getNextStartedActivity()) && started.get() != null);
        assertEquals(UserNameLoginActivity.class.getName(), started.get().getComponent().getClassName());
    }
}
