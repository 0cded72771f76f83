package com.lordara.mileage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Looper;
import android.widget.TextView;

import app.user.UserSession;

import com.google.android.material.tabs.TabLayout;
import com.igexin.sdk.PushManager;
import com.igexin.sdk.Tag;
import com.lordara.mileage.ui.bind_phone.BindPhoneActivity;
import com.lordara.mileage.ui.login.LoginActivity;
import com.lordara.mileage.ui.main.MainActivity;
import com.lordara.mileage.ui.phone_login.UserNameLoginActivity;
import com.lordara.mileage.ui.register.UserNameRegisterActivity;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.zanlilife.say.R;
import com.zanlilife.say.wxapi.WXEntryActivity;

import host.Host;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Account jobs: username login and register, WeChat login, phone binding, one login screen on session expiry. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {
    @Rule
    public final TestRule process = Host.process();

    @BeforeClass
    public static void startServer() {
        Host.server();
    }

    private static long calls(String path) {
        return Host.server().requests().stream().filter(r -> path.equals(r.get("path"))).count();
    }

    /** Whether the server saw a call to this path with this token. */
    @SuppressWarnings("unchecked")
    private static boolean called(String path, String token) {
        return Host.server().requests().stream().anyMatch(r -> path.equals(r.get("path"))
                && token.equals(((Map<String, String>) r.get("headers")).get("Authorization")));
    }

    private static void select(MainActivity main, String name) {
        for (int i = 0; i < main.mBottomTabs.size(); i++) {
            if (name.equals(main.mBottomTabs.get(i).getName())) {
                ((TabLayout) main.findViewById(R.id.bottom_tabs)).getTabAt(i).select();
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Main started logged out, Mine's header tapped: the login screen the app opens. */
    private static Intent openLoginIntent(MainActivity main) throws Exception {
        select(main, "mine");
        main.findViewById(R.id.layout_info).performClick();
        Intent login = Host.nextStarted();
        assertEquals(UserNameLoginActivity.class.getName(), login.getComponent().getClassName());
        return login;
    }

    private static String latestToast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** Whether a dialog, such as the progress spinner of the login screens, is up. */
    private static boolean spinnerShown() {
        Dialog latest = ShadowDialog.getLatestDialog();
        return latest != null && latest.isShowing();
    }

    @Test
    public void usernameLogin() throws Exception {
        String name = Host.signedIn();
        UserSession.INSTANCE.clearSession(); // an account on the server, logged out on this phone
        MainActivity main = Host.startToMain();
        UserNameLoginActivity login = Robolectric.buildActivity(UserNameLoginActivity.class, openLoginIntent(main)).setup().get();

        Host.tapUntil(login.mTvLogin, () -> login.getString(R.string.input_username).equals(latestToast()));
        assertFalse(spinnerShown());
        login.mEtUsername.setText(name);
        login.mEtPassword.setText("12345678901234567");
        long before = calls("/mile/v1/account/appLogin");
        Host.tapUntil(login.mTvLogin, () -> login.getString(R.string.password_max_16).equals(latestToast()));

        login.mEtPassword.setText("wrong");
        Host.tapUntil(login.mTvLogin, () -> calls("/mile/v1/account/appLogin") > before);
        Host.idleUntil(() -> "用户名或密码错误".equals(latestToast()));
        assertEquals(before + 1, calls("/mile/v1/account/appLogin")); // none for the 17 characters
        assertFalse(login.isFinishing());

        login.mEtPassword.setText("secret");
        Host.tapUntil(login.mTvLogin, () -> calls("/mile/v1/account/appLogin") > before + 1);
        Host.idleUntil(login::isFinishing);
        String token = UserSession.INSTANCE.getToken();
        Host.idleUntil(() -> called("/mile/v1/todayClocks", token));
        Field tags = PushManager.class.getDeclaredField("tags");
        tags.setAccessible(true);
        assertTrue(Arrays.stream((Tag[]) tags.get(PushManager.getInstance())).anyMatch(t -> "login_1".equals(t.getName())));
        select(main, "mine"); // Main in front again: Mine shows the user
        TextView nickname = main.findViewById(R.id.tv_nickname);
        Host.idleUntil(() -> name.equals(nickname.getText().toString()));
    }

    @Test
    public void registerCreatesTheAccountAndClosesLogin() throws Exception {
        ActivityController<UserNameLoginActivity> login = Robolectric.buildActivity(UserNameLoginActivity.class,
                openLoginIntent(Host.startToMain())).setup();
        login.get().mTvRegister.performClick();
        Intent intent = Host.nextStarted();
        assertEquals(UserNameRegisterActivity.class.getName(), intent.getComponent().getClassName());
        UserNameRegisterActivity register = Robolectric.buildActivity(UserNameRegisterActivity.class, intent).setup().get();
        String name = "new" + System.nanoTime() % 1_000_000;
        register.mTvLogin.performClick();
        assertEquals(register.getString(R.string.input_username), latestToast());
        assertFalse(spinnerShown());
        register.mEtUsername.setText(name);
        register.mEtPassword.setText("pass");
        long before = calls("/mile/v1/account/appReg");
        Host.tapUntil(register.mTvLogin, () -> calls("/mile/v1/account/appReg") > before);
        Host.idleUntil(register::isFinishing);
        assertEquals(name, Host.server().userInfo(UserSession.INSTANCE.getToken()).get("nickName"));
        shadowOf(login.get()).receiveResult(intent, shadowOf(register).getResultCode(), shadowOf(register).getResultIntent());
        assertTrue(login.get().isFinishing());
    }

    /** WeChat's answer to an auth request, delivered to the app's WXEntryActivity as WeChat sends it. */
    private static WXEntryActivity wechatAnswers(Intent sent, String code) throws Exception {
        SendAuth.Req req = new SendAuth.Req(sent.getExtras());
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = BaseResp.ErrCode.ERR_OK;
        resp.code = code;
        resp.state = req.state;
        resp.transaction = req.transaction;
        return Host.weChatAnswers(resp);
    }

    /** The WeChat login screen's tap, WeChat's answer with a code new to the server, and the screen the app opens next. */
    private static Intent wechatLogin(String code) throws Exception {
        Host.weChatInstalled();
        Host.startToMain();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class)).setup().get();
        login.mTvLogin.performClick();
        Intent sent = Host.nextStarted();
        assertEquals("com.tencent.mm", sent.getComponent().getPackageName());
        assertEquals("snsapi_userinfo", new SendAuth.Req(sent.getExtras()).scope);
        assertTrue(wechatAnswers(sent, code).isFinishing());
        return Host.nextStarted();
    }

    @Test
    public void wechatLoginOfANewUserOpensPhoneBinding() throws Exception {
        String code = "c" + System.nanoTime();
        Intent bind = wechatLogin(code);
        assertEquals(BindPhoneActivity.class.getName(), bind.getComponent().getClassName());
        assertEquals(code, bind.getStringExtra("code"));
    }

    @Test
    public void phoneBindingChecksTheSmsCodeAndOpensMain() throws Exception {
        BindPhoneActivity bind = Robolectric.buildActivity(BindPhoneActivity.class, wechatLogin("c" + System.nanoTime())).setup().get();
        String phone = "139" + String.format("%08d", System.nanoTime() % 100_000_000);
        bind.mEtPhoneNum.setText(phone);
        Host.tapUntil(bind.mTvGetCode, () -> Host.server().smsCode(phone) != null);
        String sms = Host.server().smsCode(phone);
        bind.mEtCode.setText(sms.equals("000000") ? "111111" : "000000");
        long before = calls("/mile/v1/account/bindPhone");
        Host.tapUntil(bind.mTvBindNow, () -> calls("/mile/v1/account/bindPhone") > before);
        Host.idleUntil(() -> "验证码错误或已过期".equals(latestToast()));
        for (Intent i; (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            assertFalse(i.getComponent() != null && MainActivity.class.getName().equals(i.getComponent().getClassName()));
        }

        bind.mEtCode.setText(sms);
        Host.tapUntil(bind.mTvBindNow, () -> calls("/mile/v1/account/bindPhone") > before + 1);
        assertEquals(MainActivity.class.getName(), Host.nextStarted().getComponent().getClassName());
        assertEquals(phone, Host.server().userInfo(UserSession.INSTANCE.getToken()).get("phone"));
    }

    @Test
    public void anExpiredSessionOpensOneLoginScreen() throws Exception {
        Host.signedIn();
        MainActivity main = Host.startToMain();
        Host.idleUntil(() -> calls("/mile/v1/account/info") > 0 && calls("/mile/v1/account/todayInfo") > 0);
        Host.server().revokeTokens();
        long info = calls("/mile/v1/account/info"), today = calls("/mile/v1/account/todayInfo");
        select(main, "home"); // Home tapped again: it reloads account info and today's info together
        Application app = RuntimeEnvironment.getApplication();
        List<Intent> started = new ArrayList<>();
        Host.idleUntil(() -> {
            for (Intent i; (i = shadowOf(app).getNextStartedActivity()) != null; ) {
                if (i.getComponent() != null) {
                    started.add(i);
                }
            }
            return started.size() >= 2;
        });
        assertTrue(calls("/mile/v1/account/info") > info && calls("/mile/v1/account/todayInfo") > today);
        for (Intent login : started) {
            ActivityInfo target = app.getPackageManager().resolveActivity(login, 0).activityInfo;
            assertEquals(UserNameLoginActivity.class.getName(), target.name);
            assertEquals(ActivityInfo.LAUNCH_SINGLE_TOP, target.launchMode);
            assertEquals(0, login.getFlags() & (Intent.FLAG_ACTIVITY_MULTIPLE_TASK | Intent.FLAG_ACTIVITY_NEW_DOCUMENT));
        }
    }
}
