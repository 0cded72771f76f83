package com.lordara.mileage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ClipData;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.util.Base64;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebViewClient;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.mine.ConfigDataBuilder;
import app.user.UserSession;

import com.google.android.material.tabs.TabLayout;
import com.lordara.commonlibrary.download.dialog.DownloadDialogFragment;
import com.lordara.mileage.share.ui.ShareDialogFragment;
import com.lordara.mileage.ui.main.MainActivity;
import com.lordara.mileage.ui.mine.MineFragment;
import com.lordara.mileage.ui.update.UpdateDialogFragment;
import com.lordara.mileage.ui.web.WebActivity;
import com.lordara.mileage.ui.web.WebFragment;
import com.zanlilife.say.R;

import host.Host;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONObject;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

/** Web pages (load, offline page, other schemes, inserted script, JS bridge, file chooser, APK download) and app update. */
@RunWith(RobolectricTestRunner.class)
public class WebTest {
    private static final String APK_TYPE = "application/vnd.android.package-archive";

    @Rule
    public final TestRule process = Host.process();

    @BeforeClass
    public static void startServer() {
        Host.server();
    }

    /** Puts back the config this class changes: Mine's rows and the updates offered. */
    @After
    public void restoreConfig() throws Exception {
        for (String code : new String[]{"400331", "100001", "100002"}) {
            Host.server().putConfig(code, Host.config(code));
        }
    }

    private static String file(String name) {
        return Host.server().url() + "/files/" + name;
    }

    private static byte[] served(String name) throws Exception {
        return Files.readAllBytes(new File("stubs/server/files", name).toPath());
    }

    /** Main on its Mine tab; with a link, Mine's config rows are one row opening it. */
    private static MineFragment mine(String link) throws Exception {
        if (link != null) {
            Map<String, Object> row = new HashMap<>();
            row.put("id", "web");
            row.put("type", "1001");
            row.put("title", "活动");
            row.put("url", link);
            row.put("isShow", true);
            Host.server().putConfig("400331", Collections.singletonList(row));
        }
        MainActivity main = Host.startToMain();
        ((TabLayout) main.findViewById(R.id.bottom_tabs)).getTabAt(2).select();
        MineFragment mine = (MineFragment) main.getSupportFragmentManager().findFragmentByTag("tab_2");
        Host.idleUntil(() -> link == null || ConfigDataBuilder.getInstance().findItemIndex(mine.mConfigAdapter.getData(), link) >= 0);
        return mine;
    }

    /** Taps the Mine row whose link contains part. */
    private static void tap(MineFragment mine, String part) {
        shadowOf(Looper.getMainLooper()).idle();
        int index = ConfigDataBuilder.getInstance().findItemIndex(mine.mConfigAdapter.getData(), part);
        mine.mRecyclerView.findViewHolderForAdapterPosition(index + mine.mConfigAdapter.getHeaderLayoutCount()).itemView.performClick();
    }

    /** The web page the app opens next, as WebActivity shows it. */
    private static WebFragment opened() throws Exception {
        Intent intent = Host.nextStarted();
        assertEquals(WebActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(WebActivity.class, intent).setup().get().mFragment;
    }

    /** A Mine row opening the stand-in's page, tapped. */
    private static WebFragment page() throws Exception {
        tap(mine("mileage://app.example/app/web?url=" + Uri.encode(file("page.html"))), "/app/web");
        return opened();
    }

    private static <T extends Fragment> T shown(FragmentManager fm, String tag) throws Exception {
        Host.idleUntil(() -> fm.findFragmentByTag(tag) != null);
        @SuppressWarnings("unchecked")
        T fragment = (T) fm.findFragmentByTag(tag);
        return fragment;
    }

    /** The next intent the app hands to the system (no component). */
    private static Intent handed() throws Exception {
        AtomicReference<Intent> started = new AtomicReference<>();
        Host.idleUntil(() -> {
            started.set(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
            return started.get() != null && started.get().getComponent() == null;
        });
        return started.get();
    }

    private static Map<String, Object> update(boolean force) {
        Map<String, Object> update = new HashMap<>();
        update.put("title", "1.0.2");
        update.put("desc", "修复已知问题");
        update.put("url", file("game.apk"));
        update.put("force", force);
        return Collections.singletonMap("com.zanlilife.say", update);
    }

    @Test
    public void pageLoadsShowsTheOfflinePageRetriesRoutesTheAppsLinksAndHandsOtherSchemesOut() throws Exception {
        WebFragment web = page();
        ShadowWebView webView = shadowOf(web.mWebView);
        String page = file("page.html");
        assertEquals(page, webView.getLastLoadedUrl());
        WebViewClient client = webView.getWebViewClient();
        client.onPageStarted(web.mWebView, page, null);
        assertEquals(View.VISIBLE, web.mLoading.getVisibility());
        WebResourceRequest request = new WebResourceRequest() {
            public Uri getUrl() {
                return Uri.parse(page);
            }

            public boolean isForMainFrame() {
                return true;
            }

            public boolean isRedirect() {
                return false;
            }

            public boolean hasGesture() {
                return false;
            }

            public String getMethod() {
                return "GET";
            }

            public Map<String, String> getRequestHeaders() {
                return Collections.emptyMap();
            }
        };
        client.onReceivedError(web.mWebView, request, new WebResourceError() {
            public int getErrorCode() {
                return WebViewClient.ERROR_HOST_LOOKUP;
            }

            public CharSequence getDescription() {
                return "net::ERR_INTERNET_DISCONNECTED";
            }
        });
        assertEquals(View.VISIBLE, web.mNoNetwork.getVisibility());
        assertEquals(View.INVISIBLE, web.mWebView.getVisibility());
        web.mNoNetwork.performClick();
        assertEquals(1, webView.getReloadInvocations());
        client.onPageStarted(web.mWebView, page, null);
        assertEquals(View.INVISIBLE, web.mNoNetwork.getVisibility());
        assertEquals(View.VISIBLE, web.mWebView.getVisibility());

        assertTrue(client.shouldOverrideUrlLoading(web.mWebView, "taojin://app.example/app/web?url=" + Uri.encode(page)));
        assertEquals(WebActivity.class.getName(), Host.nextStarted().getComponent().getClassName());
        String wechat = "weixin://dl/business/?t=activity";
        assertTrue(client.shouldOverrideUrlLoading(web.mWebView, wechat));
        Intent intent = handed();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(wechat, intent.getDataString());
    }

    @Test
    public void aRowWithInjectjsInsertsTheDownloadedScriptIntoThePage() throws Exception {
        String script = file("mark.1.js");
        MineFragment mine = mine("mileage://app.example/app/web?url=" + Uri.encode(file("page.html")) + "&injectjs=" + Uri.encode(script));
        tap(mine, "/app/web");
        opened();
        File cached = new File(RuntimeEnvironment.getApplication().getCacheDir(), "injectJs/mark.1.js");
        Host.idleUntil(cached::exists);

        tap(mine, "/app/web");
        WebFragment web = opened();
        shadowOf(web.mWebView).getWebViewClient().onPageFinished(web.mWebView, file("page.html"));
        String insert = new String(Files.readAllBytes(new File("src/main/assets/insertScript.js").toPath()), "UTF-8");
        assertEquals("javascript:var injectContent = '" + Base64.encodeToString(served("mark.1.js"), Base64.NO_WRAP) + "';" + insert,
                shadowOf(web.mWebView).getLastLoadedUrl());
    }

    @Test
    public void theBridgesViewAndAccountNamespacesAnswerThePage() throws Exception {
        Host.signedIn();
        WebFragment web = page();
        Host.idleUntil(() -> UserSession.INSTANCE.getUserInfo().getId() != null);

        Host.callBridge(web.mWebView, "view.setTitle", "签到活动");
        assertEquals("签到活动", web.mTvTitle.getText().toString());
        Host.callBridge(web.mWebView, "view.showNavBar", false);
        assertEquals(View.GONE, web.mAppBar.getVisibility());
        Host.callBridge(web.mWebView, "view.showNavBack", false);
        assertEquals(View.GONE, web.mIvBack.getVisibility());
        Host.callBridge(web.mWebView, "view.toast", "领取成功");
        assertEquals("领取成功", ShadowToast.getTextOfLatestToast());
        Host.callBridge(web.mWebView, "view.setShareInfo", new JSONObject().put("shareAlert", "邀请好友").put("shareSubAlert", "一起走路赚钱").put("shareUrl", file("page.html")));
        Host.callBridge(web.mWebView, "view.share", null);
        ShareDialogFragment share = shown(web.getChildFragmentManager(), "share");
        assertEquals("邀请好友", share.mTitleTextView.getText().toString());
        assertEquals("一起走路赚钱", share.mDescTextView.getText().toString());

        String token = UserSession.INSTANCE.getToken();
        assertEquals(Host.server().userInfo(token).get("id"), Host.callBridge(web.mWebView, "account.getUserId", null).getString("data"));
        assertTrue(Host.callBridge(web.mWebView, "account.isLogin", null).getBoolean("data"));
        WebViewClient client = shadowOf(web.mWebView).getWebViewClient();
        client.onPageStarted(web.mWebView, file("page.html"), null);
        assertEquals(token, Host.callBridge(web.mWebView, "account.getAuthorization", null).getString("data"));
        client.onPageStarted(web.mWebView, "https://docs.example/elsewhere", null); // a link to another host
        assertEquals("", Host.callBridge(web.mWebView, "account.getAuthorization", null).getString("data"));
    }

    @Test
    public void picturesPickedForThePagesFileChooserReachIt() throws Exception {
        WebFragment web = page();
        Activity activity = web.getActivity();
        AtomicReference<Uri[]> picked = new AtomicReference<>(new Uri[0]);
        shadowOf(web.mWebView).getWebChromeClient().onShowFileChooser(web.mWebView, picked::set, null);
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(request.requestedPermissions);
        int[] granted = new int[request.requestedPermissions.length];
        Arrays.fill(granted, PackageManager.PERMISSION_GRANTED);
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, granted);
        Intent chooser = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, chooser.getAction());
        shadowOf(activity).receiveResult(chooser, Activity.RESULT_CANCELED, null);
        assertNull(picked.get());

        shadowOf(web.mWebView).getWebChromeClient().onShowFileChooser(web.mWebView, picked::set, null);
        chooser = shadowOf(activity).getNextStartedActivityForResult().intent;
        File dir = RuntimeEnvironment.getApplication().getCacheDir();
        Files.write(new File(dir, "walk.jpg").toPath(), new byte[]{1, 2, 3});
        Files.write(new File(dir, "run.jpg").toPath(), new byte[]{4, 5, 6});
        ClipData clip = ClipData.newRawUri(null, Uri.fromFile(new File(dir, "walk.jpg")));
        clip.addItem(new ClipData.Item(Uri.fromFile(new File(dir, "run.jpg"))));
        Intent result = new Intent();
        result.setClipData(clip);
        shadowOf(activity).receiveResult(chooser, Activity.RESULT_OK, result);
        assertEquals(2, picked.get().length);
        assertEquals("com.zanlilife.say.fileprovider", picked.get()[0].getAuthority());
        assertEquals("walk.jpg", picked.get()[0].getLastPathSegment());
        assertEquals("run.jpg", picked.get()[1].getLastPathSegment());
    }

    @Test
    public void anApkLinkDownloadsWithProgressThenOpensTheInstaller() throws Exception {
        WebFragment web = page();
        String apk = file("game.apk");
        shadowOf(web.mWebView).getDownloadListener().onDownloadStart(apk, "Mozilla/5.0", "attachment", APK_TYPE, served("game.apk").length);
        FragmentManager fm = web.getActivity().getSupportFragmentManager();
        fm.executePendingTransactions();
        DownloadDialogFragment dialog = (DownloadDialogFragment) fm.findFragmentByTag("downloadDialog");
        assertEquals(apk, dialog.mUrl);
        Intent installer = handed();
        assertEquals(100, dialog.mProgressBar.getProgress());
        assertEquals(Intent.ACTION_VIEW, installer.getAction());
        assertEquals(APK_TYPE, installer.getType());
        assertEquals("game.apk", installer.getData().getLastPathSegment());
        File saved = new File(Environment.getExternalStorageDirectory(), "tttj/game.apk");
        assertTrue(Arrays.equals(served("game.apk"), Files.readAllBytes(saved.toPath())));
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(fm.findFragmentByTag("downloadDialog"));
    }

    @Test
    public void aForcedUpdateFrom100001HasNoCancelAndDownloadsToTheInstaller() throws Exception {
        Host.server().putConfig("100001", update(true));
        MainActivity main = Host.startToMain();
        UpdateDialogFragment dialog = shown(main.getSupportFragmentManager(), "updateDialog");
        assertEquals("1.0.2", dialog.mTitleTextView.getText().toString());
        assertEquals("修复已知问题", dialog.mDescTextView.getText().toString());
        assertEquals(View.GONE, dialog.mCancelView.getVisibility());
        dialog.mOkView.performClick();
        Intent installer = handed();
        assertEquals(100, dialog.mProgressBar.getProgress());
        assertEquals(APK_TYPE, installer.getType());
        assertEquals(main.getString(R.string.download_success_toast), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void mineVersionRowSaysNoUpdateThenOffersOneThatCanBeCancelled() throws Exception {
        MineFragment mine = mine(null);
        Application app = RuntimeEnvironment.getApplication();
        tap(mine, "/app/versionUpdate");
        Host.idleUntil(() -> app.getString(R.string.no_update_toast).equals(ShadowToast.getTextOfLatestToast()));

        Host.server().putConfig("100002", update(false));
        tap(mine, "/app/versionUpdate");
        UpdateDialogFragment dialog = shown(mine.getChildFragmentManager(), "updateDialog");
        assertEquals(View.VISIBLE, dialog.mCancelView.getVisibility());
        dialog.mCancelView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(mine.getChildFragmentManager().findFragmentByTag("updateDialog"));
    }
}
