package com.lordara.mileage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.NotificationManager;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Process;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.android.material.tabs.TabLayout;
import com.lordara.mileage.ui.main.MainActivity;
import com.lordara.mileage.ui.web.WebActivity;
import com.lordara.mileage.ui.web.WebFragment;
import com.zanlilife.say.R;

import host.Host;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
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
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowToast;

/** The app as a phone starts it: Application, launcher activity, privacy consent, splash ad, main tabs. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    @Rule
    public final TestRule process = Host.process();

    @BeforeClass
    public static void startServer() {
        Host.server();
    }

    /** The manifest's launcher activity, started with the launcher's intent. */
    private static FragmentActivity launch() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return (FragmentActivity) Robolectric.buildActivity(type, intent).setup().get();
    }

    private static DialogFragment privacyDialog(FragmentActivity activity) throws Exception {
        AtomicReference<Fragment> dialog = new AtomicReference<>();
        Host.idleUntil(() -> {
            dialog.set(activity.getSupportFragmentManager().findFragmentByTag("CancelSure"));
            return dialog.get() != null && dialog.get().getView() != null;
        });
        return (DialogFragment) dialog.get();
    }

    private static void answer(DialogFragment dialog, int button) {
        dialog.getView().findViewById(button).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    private static Map<String, Object> tab(String name, String text) {
        Map<String, Object> tab = new HashMap<>();
        tab.put("name", name);
        tab.put("text", text);
        return tab;
    }

    private static int accountInfoCalls() {
        return (int) Host.server().requests().stream().filter(r -> "/mile/v1/account/info".equals(r.get("path"))).count();
    }

    @Test
    public void coldStartReachesTheMainTabs() throws Exception {
        Map<String, Object> update = new HashMap<>();
        update.put("title", "1.0.1");
        Host.server().putConfig("100001", Collections.singletonMap("com.zanlilife.say", update));
        Map<String, Object> webTab = new HashMap<>();
        webTab.put("name", "activity");
        webTab.put("text", "活动");
        webTab.put("url", "https://docs.example/activity/");
        Host.server().putConfig("100000", Arrays.asList(tab("home", "首页"), tab("news", "资讯"), webTab, tab("mine", "我的")));
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app.getSystemService(NotificationManager.class)).setNotificationsEnabled(false);
        FragmentActivity splash = launch();
        answer(privacyDialog(splash), R.id.tv_sure);

        ShadowActivity.PermissionsRequest request = shadowOf(splash).getLastRequestedPermission();
        assertNotNull(request);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(request.requestedPermissions);
        int[] granted = new int[request.requestedPermissions.length];
        java.util.Arrays.fill(granted, PackageManager.PERMISSION_GRANTED);
        splash.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, granted);

        Intent main = Host.nextStarted();
        Host.idleUntil(() -> Host.server().adEvents().stream().anyMatch(e -> "s1".equals(e.get("placementId")) && Integer.valueOf(1).equals(e.get("event"))));
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        Host.idleUntil(splash::isFinishing);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, main).setup().get();
        TabLayout tabs = activity.findViewById(R.id.bottom_tabs);
        assertEquals(4, tabs.getTabCount());
        assertEquals("首页", ((TextView) tabs.getTabAt(0).getCustomView().findViewById(R.id.text)).getText().toString());
        tabs.getTabAt(2).select();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertTrue(activity.getSupportFragmentManager().findFragmentByTag("tab_2") instanceof WebFragment);
        Host.idleUntil(() -> activity.getSupportFragmentManager().findFragmentByTag("permissionTip") != null
                && activity.getSupportFragmentManager().findFragmentByTag("updateDialog") != null);
        Host.server().putConfig("100001", Collections.emptyMap());
        Host.server().putConfig("100000", Arrays.asList(tab("home", "首页"), tab("news", "资讯"), tab("mine", "我的")));
    }

    @Test
    public void decliningPrivacyTwiceEndsTheApp() throws Exception {
        FragmentActivity splash = launch();
        DialogFragment first = privacyDialog(splash);
        TextView content = first.getView().findViewById(R.id.tv_content);
        ClickableSpan[] links = ((Spanned) content.getText()).getSpans(0, content.length(), ClickableSpan.class);
        assertEquals(2, links.length);
        links[0].onClick(content);
        Intent web = Host.nextStarted();
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("https://docs.example/docs/document-a/", web.getStringExtra("url"));

        answer(first, R.id.tv_cancel);
        DialogFragment again = privacyDialog(splash);
        assertEquals(splash.getString(R.string.not_agree_and_exit), ((TextView) again.getView().findViewById(R.id.tv_cancel)).getText().toString());
        assertFalse(splash.isFinishing());
        answer(again, R.id.tv_cancel);
        assertTrue(splash.isFinishing());
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
    }

    @Test
    public void anOfflineFirstStartStillAsksForConsentAndGoesOn() throws Exception {
        for (NetworkInfo network : RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class).getAllNetworkInfo()) {
            shadowOf(network).setConnectionStatus(NetworkInfo.State.DISCONNECTED);
        }
        FragmentActivity splash = launch();
        answer(privacyDialog(splash), R.id.tv_sure);
        assertNotNull(shadowOf(splash).getLastRequestedPermission());
    }

    @Test
    public void tabsSwitchReselectRefreshesAndBackTwiceLeaves() throws Exception {
        Host.signedIn();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        TabLayout tabs = activity.findViewById(R.id.bottom_tabs);
        for (int position : new int[]{2, 1, 0}) {
            tabs.getTabAt(position).select();
            shadowOf(android.os.Looper.getMainLooper()).idle();
            for (int other = 0; other < 3; other++) {
                Fragment fragment = activity.getSupportFragmentManager().findFragmentByTag("tab_" + other);
                assertEquals("tab " + other + " after selecting " + position, other == position, fragment != null && fragment.isVisible());
            }
        }
        int infoCalls = accountInfoCalls();
        tabs.getTabAt(0).select();
        Host.idleUntil(() -> accountInfoCalls() > infoCalls);

        activity.onBackPressed();
        assertEquals(activity.getString(R.string.back_pressed_toast), ShadowToast.getTextOfLatestToast());
        activity.onBackPressed();
        assertEquals(1, ShadowToast.shownToastCount());
        assertFalse(activity.isFinishing());
    }
}
