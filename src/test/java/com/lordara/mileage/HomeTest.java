package com.lordara.mileage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import app.model.RecordQuery;
import app.sdk.fetch.FetchService;
import app.user.UserSession;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.lordara.mileage.ui.home.HomeFragment;
import com.lordara.mileage.ui.main.MainActivity;
import com.lordara.mileage.widget.CustomConfirmDialog;
import com.lordara.mileage.widget.CustomStateDialog;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.zanlilife.say.R;

import host.Host;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import stubs.server.StandInServer;

/** The Home tab: dashboard, one-tap clock-in, hourly red packet, WeChat steps exchange. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    @Rule
    public final TestRule process = Host.process();

    @BeforeClass
    public static void startServer() {
        Host.server();
    }

    /** Stands for WeChat's provider that launches a mini program: keeps each launch's arguments. */
    public static class WeChatProvider extends ContentProvider {
        static final List<String[]> launches = new CopyOnWriteArrayList<>();

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            if (uri.getPath().endsWith("launchWXMiniprogram")) {
                launches.add(args);
            }
            return null;
        }

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    private static HomeFragment home(MainActivity main) {
        return (HomeFragment) main.getSupportFragmentManager().findFragmentByTag("tab_0");
    }

    private static String text(TextView view) {
        return view.getText().toString();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The title of the newest state dialog once a new one is showing. */
    private static String nextDialogTitle(Dialog before) throws Exception {
        Host.idleUntil(() -> ShadowDialog.getLatestDialog() != before && ShadowDialog.getLatestDialog() instanceof CustomStateDialog
                && ShadowDialog.getLatestDialog().isShowing());
        return text(((CustomStateDialog) ShadowDialog.getLatestDialog()).mTvTitle);
    }

    /** Taps a view once its click throttle (one second from the last tap) has passed. */
    private static void tapAfterThrottle(View view, long lastTap) throws Exception {
        Host.idleUntil(() -> System.currentTimeMillis() - lastTap > 1100);
        view.performClick();
    }

    @Test
    public void dashboardShowsTheAccountAndPlaceholdersWhenLoggedOut() throws Exception {
        Host.signedIn();
        // A clock-in the account made before this start.
        AtomicReference<Boolean> clocked = new AtomicReference<>();
        FetchService.INSTANCE.fetchRecord(new RecordQuery(116.40, 39.90, "A"), (ok, r, m, e) -> clocked.set(ok));
        Host.idleUntil(() -> clocked.get() != null);
        MainActivity main = Host.startToMain();
        HomeFragment home = home(main);
        // The first clock-in of the day is 1000 m; config 400332 has 100 m per fen, so 1000 m is 10 fen.
        Host.idleUntil(() -> "1.0".equals(text(home.mTvMileage)) && home.mRecodeAdapter.getData().size() == 1);
        assertEquals("0.10", text(home.mTvMoney));
        assertEquals("1.0", text(home.mTvTodayMileage));
        assertEquals("A", home.mRecodeAdapter.getData().get(0).getAddress());

        Host.server().revokeTokens();
        main.mBottomTabLayout.getTabAt(0).select();
        Host.idleUntil(() -> !UserSession.INSTANCE.isLoggedIn() && home.mRecodeAdapter.getData().isEmpty());
        assertEquals("0.0", text(home.mTvMileage));
        assertEquals("0.00", text(home.mTvMoney));
        assertEquals("0.0", text(home.mTvTodayMileage));
    }

    @Test
    public void clockInTakesALocationFixAndTheServerRefusesTooSoon() throws Exception {
        Host.signedIn();
        MainActivity main = Host.startToMain();
        HomeFragment home = home(main);
        Application app = RuntimeEnvironment.getApplication();
        LocationManager locations = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(locations).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        Location fix = new Location(LocationManager.NETWORK_PROVIDER);
        fix.setLatitude(39.90);
        fix.setLongitude(116.40);

        home.mLayoutClock.performClick();
        idle();
        ShadowActivity.PermissionsRequest request = shadowOf(main).getLastRequestedPermission();
        assertEquals(Manifest.permission.ACCESS_FINE_LOCATION, request.requestedPermissions[0]);
        shadowOf(app).grantPermissions(request.requestedPermissions);
        main.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[request.requestedPermissions.length]);
        idle();
        shadowOf(locations).simulateLocation(fix);
        Host.idleUntil(() -> ShadowDialog.getLatestDialog() instanceof CustomStateDialog);
        CustomStateDialog clock = (CustomStateDialog) ShadowDialog.getLatestDialog();
        assertEquals("首次打卡，获得1.0公里", text(clock.mLayoutContent.findViewById(R.id.tv_title)));
        Host.idleUntil(() -> home.mRecodeAdapter.getData().size() == 1 && "1.0".equals(text(home.mTvMileage)));

        // Main again, as after the app was left: a second clock-in at once is for the server to refuse.
        HomeFragment again = home(Robolectric.buildActivity(MainActivity.class, main.getIntent()).setup().get());
        again.mLayoutClock.performClick();
        idle();
        shadowOf(locations).simulateLocation(fix);
        assertEquals(app.getString(R.string.title_clock_wait), nextDialogTitle(clock));
        assertEquals("打卡太频繁，请5分钟后再来", text(((CustomStateDialog) ShadowDialog.getLatestDialog()).mTvContent));
        assertEquals(1000, Host.server().userInfo(UserSession.INSTANCE.getToken()).get("totalDistance"));
    }

    @Test
    public void hourlyRedPacketIsClaimedOncePerHour() throws Exception {
        Host.signedIn();
        HomeFragment home = home(Host.startToMain());
        Host.idleUntil(() -> home.mLayoutBubbleRedPacket.getVisibility() == View.VISIBLE);
        home.mLayoutBubbleRedPacket.performClick();
        long tapped = System.currentTimeMillis();
        assertEquals("恭喜获得0.1公里", nextDialogTitle(null));
        Dialog claimed = ShadowDialog.getLatestDialog();
        assertEquals(home.getString(R.string.earn_more_mileage), text(((CustomStateDialog) claimed).mTvBtn));
        assertEquals(View.VISIBLE, ((CustomStateDialog) claimed).mTvBtn.getVisibility());
        Host.idleUntil(() -> "0.1".equals(text(home.mTvMileage)));

        tapAfterThrottle(home.mLayoutBubbleRedPacket, tapped);
        assertEquals("这个红包已经领过了", nextDialogTitle(claimed));
        assertEquals(100, Host.server().userInfo(UserSession.INSTANCE.getToken()).get("totalDistance"));
    }

    @Test
    public void hourlyBubbleHidesOnceTodaysLastPacketIsClaimed() throws Exception {
        JsonNode bubbles = Host.config("400330");
        for (JsonNode bubble : bubbles) {
            if ("hourly".equals(bubble.path("type").asText())) {
                ((ObjectNode) bubble).set("hours", StandInServer.MAPPER.readTree("[{\"time\":0,\"distance\":100}]"));
            }
        }
        Host.server().putConfig("400330", bubbles);
        try {
            Host.signedIn();
            HomeFragment home = home(Host.startToMain());
            Host.idleUntil(() -> home.mLayoutBubbleRedPacket.getVisibility() == View.VISIBLE);
            home.mLayoutBubbleRedPacket.performClick();
            assertEquals("恭喜获得0.1公里", nextDialogTitle(null));
            Host.idleUntil(() -> home.mLayoutBubbleRedPacket.getVisibility() == View.GONE);
        } finally {
            Host.server().putConfig("400330", Host.config("400330"));
        }
    }

    @Test
    public void weChatStepsAreExchangedInThousands() throws Exception {
        Host.signedIn();
        Application app = RuntimeEnvironment.getApplication();
        Host.weChatInstalled();
        Robolectric.setupContentProvider(WeChatProvider.class, "com.tencent.mm.sdk.comm.provider");
        WeChatProvider.launches.clear();
        Host.server().setWeRunSteps(3500);
        HomeFragment home = home(Host.startToMain());

        home.mLayoutBubbleStep.performClick();
        long tapped = System.currentTimeMillis();
        idle();
        Dialog steps = ShadowDialog.getLatestDialog();
        assertEquals("0", text(steps.findViewById(R.id.tv_step_num)));
        steps.findViewById(R.id.tv_exchange_now).performClick();
        assertEquals(app.getString(R.string.step_not_enough), nextDialogTitle(steps));

        tapAfterThrottle(home.mLayoutBubbleStep, tapped);
        idle();
        Dialog steps2 = ShadowDialog.getLatestDialog();
        steps2.findViewById(R.id.tv_get_newest_step).performClick();
        Host.idleUntil(() -> !WeChatProvider.launches.isEmpty());
        String[] launch = WeChatProvider.launches.get(0);
        assertEquals("gh_YOUR_MINI_PROGRAM_ID", launch[1]);
        assertTrue(launch[2], launch[2].startsWith("pages/werun/main?auth=" + UserSession.INSTANCE.getToken() + "&"));

        WXLaunchMiniProgram.Resp resp = new WXLaunchMiniProgram.Resp();
        resp.extMsg = "{\"step\":\"ok\"}";
        Host.weChatAnswers(resp);
        Host.idleUntil(() -> "3500".equals(text(steps2.findViewById(R.id.tv_step_num))));

        steps2.findViewById(R.id.tv_exchange_now).performClick();
        CustomConfirmDialog confirm = (CustomConfirmDialog) ShadowDialog.getLatestDialog();
        assertEquals("用3000步兑换3.0公里", text(confirm.mTvTitle));
        idle();
        confirm.mTvSure.performClick();
        assertEquals("恭喜获得3.0公里", nextDialogTitle(confirm));
        assertEquals(3000, Host.server().userInfo(UserSession.INSTANCE.getToken()).get("totalDistance"));
        Host.server().setWeRunSteps(8000);
    }
}
