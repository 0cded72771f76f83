package com.lordara.mileage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ClipboardManager;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.user.UserSession;

import com.google.android.material.tabs.TabLayout;
import com.igexin.sdk.GTIntentService;
import com.igexin.sdk.PushManager;
import com.igexin.sdk.message.GTTransmitMessage;
import com.lordara.mileage.ui.logout.SettingActivity;
import com.lordara.mileage.ui.main.MainActivity;
import com.lordara.mileage.ui.mileage_recode.MileageRecordActivity;
import com.lordara.mileage.ui.mine.MineFragment;
import com.lordara.mileage.ui.phone_login.UserNameLoginActivity;
import com.zanlilife.say.R;

import host.Host;

import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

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

/** The Mine tab and what it leads to: its rows, settings and logout, deep links, push notifications. */
@RunWith(RobolectricTestRunner.class)
public class MineTest {
    @Rule
    public final TestRule process = Host.process();

    @BeforeClass
    public static void startServer() {
        Host.server();
    }

    private static MineFragment mineTab(MainActivity main) {
        TabLayout tabs = main.findViewById(R.id.bottom_tabs);
        for (int i = 0; i < tabs.getTabCount(); i++) {
            TextView text = tabs.getTabAt(i).getCustomView().findViewById(R.id.text);
            if (main.getString(R.string.tab_mine_name).contentEquals(text.getText())) {
                tabs.getTabAt(i).select();
                shadowOf(Looper.getMainLooper()).idle();
                return (MineFragment) main.getSupportFragmentManager().findFragmentByTag("tab_" + i);
            }
        }
        throw new AssertionError("no Mine tab");
    }

    /** The titles of the rows Mine shows, top to bottom. */
    private static List<String> titles(MineFragment mine) {
        List<String> titles = new ArrayList<>();
        RecyclerView list = mine.mRecyclerView;
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView title = list.getChildAt(i).findViewById(R.id.tv_title);
            if (title != null) {
                titles.add(title.getText().toString());
            }
        }
        return titles;
    }

    private static View row(MineFragment mine, String title) {
        RecyclerView list = mine.mRecyclerView;
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView text = list.getChildAt(i).findViewById(R.id.tv_title);
            if (text != null && title.contentEquals(text.getText())) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no row " + title);
    }

    private static Map<String, Object> configRow(String id, String title, String url, boolean show) {
        Map<String, Object> row = new HashMap<>();
        row.put("id", id);
        row.put("type", "1001");
        row.put("title", title);
        row.put("icon", "");
        row.put("url", url);
        row.put("rightContent", "");
        row.put("isShow", show);
        return row;
    }

    /** The next activity intent the app starts, resolved or not. */
    private static Intent nextIntent() throws Exception {
        AtomicReference<Intent> next = new AtomicReference<>();
        Host.idleUntil(() -> {
            next.set(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
            return next.get() != null;
        });
        return next.get();
    }

    /** A link as the system opens it: the activity its intent resolves to, started with it; gives the screen it opens. */
    private static Intent open(Intent view) throws Exception {
        ResolveInfo target = RuntimeEnvironment.getApplication().getPackageManager()
                .resolveActivity(view, PackageManager.MATCH_DEFAULT_ONLY);
        Activity entry = Robolectric.buildActivity(Class.forName(target.activityInfo.name).asSubclass(Activity.class), view)
                .setup().get();
        Intent screen = Host.nextStarted();
        assertTrue(entry.isFinishing());
        return screen;
    }

    @Test
    public void logoutFromSettingsEndsTheSessionAndMineShowsLoggedOut() throws Exception {
        String name = Host.signedIn();
        String token = UserSession.INSTANCE.getToken();
        MineFragment mine = mineTab(Host.startToMain());
        Host.idleUntil(() -> name.contentEquals(mine.mTvNickname.getText()));

        mine.mIvSetting.performClick();
        Intent started = Host.nextStarted();
        assertEquals(SettingActivity.class.getName(), started.getComponent().getClassName());
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class, started).setup().get();
        assertEquals(settings.getString(R.string.wx_count, name), settings.mTvWxCount.getText().toString());
        settings.mTvLogout.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure).performClick();
        Host.idleUntil(settings::isFinishing);

        assertNull(Host.server().userInfo(token));
        assertFalse(UserSession.INSTANCE.isLoggedIn());
        assertTrue(UserSession.INSTANCE.readSavedToken().isEmpty());
        assertEquals(mine.getString(R.string.default_nickname), mine.mTvNickname.getText().toString());
    }

    @Test
    public void aLinkOpensItsScreenAndAsksForLoginWhenItNeedsOne() throws Exception {
        Host.startToMain();
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("mileage://app.example/app/mileageRecord?f=link"));
        assertEquals(UserNameLoginActivity.class.getName(), open(link).getComponent().getClassName());

        Host.signedIn();
        Intent screen = open(link);
        assertEquals(MileageRecordActivity.class.getName(), screen.getComponent().getClassName());
        assertEquals("link", screen.getStringExtra("f"));
    }

    @Test
    public void aPushedMessageNotifiesAndItsTapOpensTheLinkAndIsReported() throws Exception {
        Host.signedIn();
        Host.startToMain();
        Field registered = PushManager.class.getDeclaredField("intentService");
        registered.setAccessible(true);
        GTIntentService service = Robolectric.buildService(
                ((Class<?>) registered.get(PushManager.getInstance())).asSubclass(GTIntentService.class)).create().get();
        NotificationManager notifications = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
        service.onReceiveMessageData(service, new GTTransmitMessage("t0", "not json".getBytes(StandardCharsets.UTF_8)));
        assertEquals(0, shadowOf(notifications).size());

        String link = "mileage://app.example/app/mileageRecord?f=push";
        String message = "{\"url\":\"" + link + "\",\"title\":\"Walk more\",\"content\":\"Today's mileage is waiting\"}";
        service.onReceiveMessageData(service, new GTTransmitMessage("t1", message.getBytes(StandardCharsets.UTF_8)));
        Notification shown = shadowOf(notifications).getAllNotifications().get(0);
        assertEquals("Walk more", String.valueOf(shown.extras.getCharSequence(Notification.EXTRA_TITLE)));

        int reported = Host.server().reports(10007).size();
        shown.contentIntent.send();
        Intent view = nextIntent();
        assertEquals(link + "&GeTuiPush=true", view.getDataString());
        assertEquals(MileageRecordActivity.class.getName(), open(view).getComponent().getClassName());
        Host.idleUntil(() -> Host.server().reports(10007).size() > reported);
        List<Map<String, Object>> reports = Host.server().reports(10007);
        assertEquals(link, ((Map<?, ?>) reports.get(reports.size() - 1).get("ct")).get("url"));
    }

    @Test
    public void mineRowsComeFromConfigWithDefaultsCopyTheOfficialIdAndCheckForUpdates() throws Exception {
        Map<String, Object> invite = configRow("invite", "邀请好友", "mileage://app.example/app/activityImage?f=mine", true);
        Host.server().putConfig("400331", Arrays.asList(invite, configRow("hidden", "隐藏", "https://docs.example/hidden/", false)));
        MineFragment mine = mineTab(Host.startToMain());
        List<String> expected = Arrays.asList("里程明细", "邀请好友", "官方微信号", "当前版本");
        Host.idleUntil(() -> expected.equals(titles(mine)));

        int copies = Host.server().reports(10006).size();
        row(mine, "官方微信号").performClick();
        Application app = RuntimeEnvironment.getApplication();
        ClipboardManager clipboard = app.getSystemService(ClipboardManager.class);
        assertEquals("example_support", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals(app.getString(R.string.copy_success_toast), ShadowToast.getTextOfLatestToast());
        Host.idleUntil(() -> Host.server().reports(10006).size() > copies);

        row(mine, "当前版本").performClick();
        Host.idleUntil(() -> app.getString(R.string.no_update_toast).equals(ShadowToast.getTextOfLatestToast()));
        Host.server().putConfig("400331", Arrays.asList(invite));
    }
}
