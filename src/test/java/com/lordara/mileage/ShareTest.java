package com.lordara.mileage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import app.net.config.ConfigManager;

import com.google.android.material.tabs.TabLayout;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.lordara.mileage.bean.config.ConfigBean100120;
import com.lordara.mileage.share.ui.ShareDialogFragment;
import com.lordara.mileage.ui.main.MainActivity;
import com.lordara.mileage.ui.mine.MineFragment;
import com.lordara.mileage.ui.schema.ShareActivity;
import com.lordara.mileage.ui.web.WebFragment;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.zanlilife.say.R;
import com.zanlilife.say.wxapi.WXEntryActivity;

import host.Host;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONObject;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/** Sharing: the invite poster, the share sheet's channels (WeChat and its answer, copy link, QQ), a web page's share. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ShareTest {
    /**
     * The poster's QR code is read from its pixels, which needs native graphics: Robolectric runs this class in a
     * sandbox of its own, with a stand-in server of its own, so the host settings it points elsewhere are put back.
     */
    private static final String[] SETTINGS = {"mileage.api.url", "mileage.ad.server", "mileage.news.url"};
    private static final Map<String, String> settings = new HashMap<>();

    @Rule
    public final TestRule process = Host.process();

    @BeforeClass
    public static void startServer() {
        for (String name : SETTINGS) {
            settings.put(name, System.getProperty(name));
        }
        Host.server();
    }

    @AfterClass
    public static void pointBack() {
        settings.forEach((name, value) -> {
            if (value == null) {
                System.clearProperty(name);
            } else {
                System.setProperty(name, value);
            }
        });
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Puts an app on the phone, as its package manager lists it. */
    private static void install(String packageName) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
    }

    private static Map<String, Object> tab(String name, String text, String url) {
        Map<String, Object> tab = new HashMap<>();
        tab.put("name", name);
        tab.put("text", text);
        if (url != null) {
            tab.put("url", url);
        }
        return tab;
    }

    /** Main with a web tab (config 100000), that tab selected and its page's web view ready. */
    private static WebFragment webTab() throws Exception {
        Host.server().putConfig("100000", Arrays.asList(tab("home", "首页", null), tab("activity", "活动", "https://docs.example/activity/?f=activity"), tab("mine", "我的", null)));
        MainActivity main = Host.startToMain();
        ((TabLayout) main.findViewById(R.id.bottom_tabs)).getTabAt(1).select();
        idle();
        WebFragment web = (WebFragment) main.getSupportFragmentManager().findFragmentByTag("tab_1");
        Host.idleUntil(() -> web.mWebView != null);
        return web;
    }

    private static void restoreTabs() {
        Host.server().putConfig("100000", Arrays.asList(tab("home", "首页", null), tab("news", "资讯", null), tab("mine", "我的", null)));
    }

    /** Taps Mine's "邀请好友" row and follows the link it opens to the screen it routes to. */
    private static ShareActivity openInvite(MainActivity main) throws Exception {
        TabLayout tabs = main.findViewById(R.id.bottom_tabs);
        tabs.getTabAt(tabs.getTabCount() - 1).select();
        idle();
        MineFragment mine = (MineFragment) main.getSupportFragmentManager().findFragmentByTag("tab_" + (tabs.getTabCount() - 1));
        AtomicReference<View> row = new AtomicReference<>();
        Host.idleUntil(() -> {
            for (int i = 0; i < mine.mRecyclerView.getChildCount(); i++) {
                View child = mine.mRecyclerView.getChildAt(i);
                if (child.findViewById(R.id.tv_title) instanceof TextView
                        && "邀请好友".contentEquals(((TextView) child.findViewById(R.id.tv_title)).getText())) {
                    row.set(child);
                }
            }
            return row.get() != null;
        });
        row.get().performClick();
        Intent link = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        String handler = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(link, 0).activityInfo.name;
        Robolectric.buildActivity(Class.forName(handler).asSubclass(Activity.class), link).setup();
        Intent share = Host.nextStarted();
        return Robolectric.buildActivity(ShareActivity.class, share).setup().get();
    }

    private static ShareDialogFragment sheet(FragmentManager host) throws Exception {
        AtomicReference<ShareDialogFragment> sheet = new AtomicReference<>();
        Host.idleUntil(() -> {
            sheet.set((ShareDialogFragment) host.findFragmentByTag("share"));
            return sheet.get() != null && sheet.get().getDialog() != null && sheet.get().getDialog().isShowing();
        });
        return sheet.get();
    }

    /** Taps the sheet's channel cell with the given label. */
    private static void tap(ShareDialogFragment sheet, int label) {
        RecyclerView cells = sheet.mRecyclerView;
        String text = sheet.getString(label);
        for (int i = 0; i < cells.getChildCount(); i++) {
            TextView cell = cells.getChildAt(i).findViewById(com.lordara.mileage.share.R.id.share_item);
            if (text.contentEquals(cell.getText())) {
                assertTrue(text, cell.isEnabled());
                cells.getChildAt(i).performClick();
                idle();
                return;
            }
        }
        throw new AssertionError("no cell " + text);
    }

    /** Allows what the activity asked for, as the user does in the system's dialog. */
    private static void allow(Activity activity) {
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(request.requestedPermissions);
        int[] granted = new int[request.requestedPermissions.length];
        Arrays.fill(granted, PackageManager.PERMISSION_GRANTED);
        shadowOf(activity).getNextStartedActivityForResult();
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, granted);
        idle();
    }

    private static String decodeQr(Bitmap bitmap) throws Exception {
        bitmap = bitmap.copy(Bitmap.Config.ARGB_8888, false);
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        RGBLuminanceSource source = new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels);
        return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(source))).getText();
    }

    @Test
    public void invitePosterCarriesTheConfiguredLinkAndGoesToQqAsAnImage() throws Exception {
        Host.signedIn();
        install("com.tencent.mobileqq");
        MainActivity main = Host.startToMain();

        ShareActivity first = openInvite(main);
        ShareDialogFragment sheet = sheet(first.getSupportFragmentManager());
        // The screen asks for 100012 and 100120 for its next opening and shows what it has now: the bundled text.
        assertEquals(first.getString(R.string.share_title_invert), sheet.mTitleTextView.getText().toString());
        assertEquals(first.getString(R.string.share_desc_invert), sheet.mDescTextView.getText().toString());
        String poster = decodeQr(((BitmapDrawable) sheet.mImageView.getDrawable()).getBitmap());
        tap(sheet, com.lordara.mileage.share.R.string.share_qq_session);
        allow(first);
        Intent qq = shadowOf(first).getNextStartedActivityForResult().intent;
        assertEquals("com.tencent.mobileqq", qq.getPackage());
        assertEquals("image/*", qq.getType());
        Uri image = qq.getParcelableExtra(Intent.EXTRA_STREAM);
        byte[] jpeg = Files.readAllBytes(Paths.get(image.getPath()));
        assertEquals(poster, decodeQr(BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length)));
        shadowOf(first).receiveResult(qq, Activity.RESULT_OK, new Intent());
        idle();
        assertEquals(first.getString(com.lordara.mileage.share.R.string.share_success), ShadowToast.getTextOfLatestToast());
        assertTrue(first.isFinishing());

        Host.idleUntil(() -> ConfigManager.INSTANCE.getFirst("100120", ConfigBean100120.class) != null);
        ShareActivity share = openInvite(main);
        sheet = sheet(share.getSupportFragmentManager());
        assertEquals("一起走路赚里程", sheet.mTitleTextView.getText().toString());
        assertEquals("每天走一走，里程换现金", sheet.mDescTextView.getText().toString());
        String qr = decodeQr(((BitmapDrawable) sheet.mImageView.getDrawable()).getBitmap());
        tap(sheet, com.lordara.mileage.share.R.string.share_copy_url);
        ClipboardManager clipboard = share.getSystemService(ClipboardManager.class);
        String link = clipboard.getPrimaryClip().getItemAt(0).getText().toString();
        assertTrue(link, link.matches("https://invite-[ab]\\.example/member-futures/taker/entry\\?m=.+&f=mine"));
        assertEquals(link, qr);
        assertTrue(share.isFinishing());
    }

    @Test
    public void shareSheetSendsToWeChatAndQqHearsTheirAnswersAndCopiesTheLink() throws Exception {
        Host.weChatInstalled();
        install("com.tencent.mobileqq");
        WebFragment web = webTab();
        JSONObject info = new JSONObject().put("shareAlert", "邀请好友").put("title", "走路赚里程")
                .put("desc", "每天走一走").put("shareUrl", "https://docs.example/activity/invite");
        Host.callBridge(web.mWebView, "view.setShareInfo", info);
        Host.callBridge(web.mWebView, "view.share", null);
        ShareDialogFragment sheet = sheet(web.getChildFragmentManager());

        tap(sheet, com.lordara.mileage.share.R.string.share_wechat_session);
        Intent toWeChat = Host.nextStarted();
        assertEquals("com.tencent.mm", toWeChat.getComponent().getPackageName());
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.fromBundle(toWeChat.getExtras());
        assertEquals(SendMessageToWX.Req.WXSceneSession, req.scene);
        assertEquals("https://docs.example/activity/invite", ((WXWebpageObject) req.message.mediaObject).webpageUrl);
        assertEquals("走路赚里程", req.message.title);
        assertEquals("每天走一走", req.message.description);
        // WeChat answers the request it got, to the app's WXEntryActivity.
        SendMessageToWX.Resp resp = new SendMessageToWX.Resp();
        resp.transaction = req.transaction;
        resp.errCode = BaseResp.ErrCode.ERR_OK;
        Activity entry = Host.weChatAnswers(resp);
        idle();
        assertTrue(entry.isFinishing());
        assertEquals(web.getString(com.lordara.mileage.share.R.string.share_success), ShadowToast.getTextOfLatestToast());
        assertFalse(sheet.isAdded());

        Host.callBridge(web.mWebView, "view.share", null);
        tap(sheet(web.getChildFragmentManager()), com.lordara.mileage.share.R.string.share_copy_url);
        ClipboardManager clipboard = web.requireContext().getSystemService(ClipboardManager.class);
        assertEquals("https://docs.example/activity/invite", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        Host.callBridge(web.mWebView, "view.share", null);
        ShareDialogFragment toQq = sheet(web.getChildFragmentManager());
        tap(toQq, com.lordara.mileage.share.R.string.share_qq_session);
        Intent qq = shadowOf(web.requireActivity()).getNextStartedActivityForResult().intent;
        assertEquals("com.tencent.mobileqq", qq.getPackage());
        assertEquals("走路赚里程", qq.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals("每天走一走 https://docs.example/activity/invite", qq.getStringExtra(Intent.EXTRA_TEXT));
        int toasts = ShadowToast.shownToastCount();
        shadowOf(web.requireActivity()).receiveResult(qq, Activity.RESULT_OK, new Intent());
        idle();
        assertEquals(toasts + 1, ShadowToast.shownToastCount());
        assertEquals(web.getString(com.lordara.mileage.share.R.string.share_success), ShadowToast.getTextOfLatestToast());
        assertFalse(toQq.isAdded());
        restoreTabs();
    }

    @Test
    public void aWebPagesShareInfoShowsOnTheSheet() throws Exception {
        WebFragment web = webTab();
        Host.callBridge(web.mWebView, "view.share", null); // before the page gave its share info: no sheet
        assertNull(web.getChildFragmentManager().findFragmentByTag("share"));
        Host.callBridge(web.mWebView, "view.setShareInfo", new JSONObject().put("shareAlert", "邀请好友")
                .put("shareSubAlert", "每邀请一位奖励1公里").put("shareUrl", "https://docs.example/activity/invite"));
        Host.callBridge(web.mWebView, "view.share", null);
        ShareDialogFragment sheet = sheet(web.getChildFragmentManager());
        assertEquals("邀请好友", sheet.mTitleTextView.getText().toString());
        assertEquals(View.VISIBLE, sheet.mDescTextView.getVisibility());
        assertEquals("每邀请一位奖励1公里", sheet.mDescTextView.getText().toString());
        restoreTabs();
    }
}
