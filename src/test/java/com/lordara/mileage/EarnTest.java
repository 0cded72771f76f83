package com.lordara.mileage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.api.ApiClient;
import app.model.CheckInInfoBean;
import app.user.UserSession;

import com.lordara.mileage.ui.home.HomeFragment;
import com.lordara.mileage.ui.main.MainActivity;
import com.lordara.mileage.ui.sign.SignActivity;
import com.zanlilife.say.R;

import host.Host;

import java.util.concurrent.Callable;

import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The earning jobs: check-in, reward video, mileage record and withdrawal, from the main screen. */
@RunWith(RobolectricTestRunner.class)
public class EarnTest {
    @Rule
    public final TestRule process = Host.process();

    @BeforeClass
    public static void startServer() {
        Host.server();
    }

    /** The Home tab of the app as started, once its bubbles are in. */
    private static HomeFragment home() throws Exception {
        MainActivity main = Host.startToMain();
        HomeFragment home = (HomeFragment) main.getSupportFragmentManager().findFragmentByTag("tab_0");
        Host.idleUntil(() -> home.mLayoutBubbleSign.getVisibility() == View.VISIBLE);
        return home;
    }

    /** Taps until done: the app takes one tap a second on these views. */
    private static void tapUntil(View view, Callable<Boolean> done) throws Exception {
        Host.idleUntil(() -> {
            if (done.call()) return true;
            view.performClick();
            return false;
        });
    }

    private static int serverTotal() {
        return (Integer) Host.server().userInfo(UserSession.INSTANCE.getToken()).get("totalDistance");
    }

    private static CheckInInfoBean checkInInfo() {
        return ApiClient.getInstance().getApi().getCheckInInfo().blockingFirst().getResult();
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    @Test
    public void checkInShowsTheWeekSignsOnceAndSetsTheReminder() throws Exception {
        Host.signedIn();
        HomeFragment home = home();
        home.mLayoutBubbleSign.performClick();
        Intent started = Host.nextStarted();
        assertEquals(SignActivity.class.getName(), started.getComponent().getClassName());
        SignActivity sign = Robolectric.buildActivity(SignActivity.class, started).setup().get();
        Host.idleUntil(() -> sign.mLayoutDialog.getVisibility() == View.VISIBLE && sign.mRecyclerView.getChildCount() == 7);
        View day7 = sign.mRecyclerView.getChildAt(6);
        assertEquals("第7天", text(day7, R.id.tv_title));
        assertEquals("+1.0公里", text(day7, R.id.tv_mileage));

        sign.mTvSign.performClick();
        Host.idleUntil(() -> "签到成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(100, serverTotal());
        assertEquals(1, checkInInfo().getCheckInDays());
        ImageView day1 = sign.mRecyclerView.getChildAt(0).findViewById(R.id.iv_state);
        assertEquals(R.mipmap.ic_sign_success, shadowOf(day1.getDrawable()).getCreatedFromResId());
        Host.idleUntil(() -> "0.1".equals(home.mTvMileage.getText().toString()));

        tapUntil(sign.mTvSign, () -> "今天已经签到过了".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(100, serverTotal());

        sign.mLayoutSignRemind.performClick();
        Host.idleUntil(() -> "签到提醒已开启".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(checkInInfo().isCheckInPush());
    }
}
