package com.lordara.mileage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import ad.callback.AdManager;

import app.api.ApiClient;
import app.api.ApiService;
import app.datasource.feed.FeedDataSource;
import app.mine.ConfigDataBuilder;
import app.model.CheckInInfoBean;
import app.user.UserSession;

import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.google.android.material.tabs.TabLayout;
import com.lordara.baselibrary.feed.bean.BaseFeedBean;
import com.lordara.baselibrary.feed.ui.feeds.FeedsFragment;
import com.lordara.mileage.ui.home.HomeFragment;
import com.lordara.mileage.ui.main.MainActivity;
import com.lordara.mileage.ui.mileage_recode.MileageRecordActivity;
import com.lordara.mileage.ui.mine.MineFragment;
import com.lordara.mileage.ui.sign.SignActivity;
import com.lordara.mileage.ui.toutiao.video.TTRewardVideoActivity;
import com.lordara.mileage.ui.withdraw.WithdrawActivity;
import com.lordara.mileage.widget.CustomConfirmDialog;
import com.lordara.mileage.widget.CustomStateDialog;
import com.zanlilife.say.R;

import host.Host;

import java.util.List;
import java.util.concurrent.Callable;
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

    /** Taps until the app starts an activity, and gives its intent. */
    private static Intent tapToStart(View view) throws Exception {
        AtomicReference<Intent> started = new AtomicReference<>();
        Host.tapUntil(view, () -> {
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            return next != null && next.getComponent() != null && started.compareAndSet(null, next);
        });
        return started.get();
    }

    /** The reward video page the intent starts, played to its dialog. */
    private static CustomStateDialog watch(Intent started) throws Exception {
        assertEquals(TTRewardVideoActivity.class.getName(), started.getComponent().getClassName());
        Robolectric.buildActivity(TTRewardVideoActivity.class, started).setup();
        Host.idleUntil(() -> ShadowDialog.getLatestDialog() instanceof CustomStateDialog && ShadowDialog.getLatestDialog().isShowing());
        return (CustomStateDialog) ShadowDialog.getLatestDialog();
    }

    /** Puts the app's rates (config 400332) with one field changed. */
    private static void rates(String field, int value) throws Exception {
        Host.server().putConfig("400332", ((ObjectNode) Host.config("400332")).put(field, value));
    }

    /** The row of a feed of the record list, scrolled into view. */
    private static View row(FeedsFragment feeds, int index) {
        int position = feeds.mFeedsAdapter.getHeaderLayoutCount() + index;
        feeds.mRecyclerView.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        return feeds.mRecyclerView.findViewHolderForAdapterPosition(position).itemView;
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

        Host.tapUntil(sign.mTvSign, () -> "今天已经签到过了".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(100, serverTotal());

        sign.mLayoutSignRemind.performClick();
        Host.idleUntil(() -> "签到提醒已开启".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(checkInInfo().isCheckInPush());
    }

    @Test
    public void rewardVideoIsCreditedUntilTheDailyLimit() throws Exception {
        Host.signedIn();
        HomeFragment home = home();
        CustomStateDialog credited = watch(tapToStart(home.mLayoutBubbleVideo));
        assertEquals("恭喜获得0.3公里", credited.mTvTitle.getText().toString());
        assertEquals("每天看视频最多可获得1.5公里", credited.mTvContent.getText().toString());
        assertEquals(300, serverTotal());
        credited.mIvCloseBottom.performClick();

        for (int i = 0; i < 4; i++) {
            ApiClient.getInstance().getApi().watchVideo().blockingFirst();
        }
        AdManager.getInstance().lastRequestTime -= 61_000; // the last video was asked for a minute ago
        CustomStateDialog limit = watch(tapToStart(home.mLayoutBubbleVideo));
        assertEquals("今日视频次数已用完", limit.mTvTitle.getText().toString());
        assertEquals(1500, serverTotal());
    }

    @Test
    public void mileageRecordListsTheLedgerAndTheNextPageFollowsTheLastRow() throws Exception {
        Host.signedIn();
        ApiService api = ApiClient.getInstance().getApi();
        api.checkIn().blockingFirst(); // 21 ledger rows: a page of 20 videos, and the check-in on the next
        rates("watchVideoCount", 20);
        for (int i = 0; i < 20; i++) {
            api.watchVideo().blockingFirst();
        }
        Host.server().putConfig("400332", Host.config("400332"));
        HomeFragment home = home();
        Host.idleUntil(() -> "6.1".equals(home.mTvMileage.getText().toString()));
        Intent started = tapToStart(home.mTvWithdraw);
        assertEquals(MileageRecordActivity.class.getName(), started.getComponent().getClassName());
        MileageRecordActivity record = Robolectric.buildActivity(MileageRecordActivity.class, started).setup().get();
        assertEquals("6.1公里", record.mTvMileage.getText().toString());
        Host.idleUntil(() -> "≈0.61元".equals(record.mTvMoney.getText().toString()));

        FeedsFragment feeds = record.presenter.getFeedsFragment();
        Host.idleUntil(() -> feeds.getFeedsCount() == 20);
        assertEquals("看视频", text(row(feeds, 0), R.id.tv_desc));
        assertEquals("+0.3公里", text(row(feeds, 0), R.id.tv_mileage));
        row(feeds, 19);
        Host.idleUntil(() -> feeds.getFeedsCount() == 21);
        assertEquals("签到", text(row(feeds, 20), R.id.tv_desc));
        assertEquals("+0.1公里", text(row(feeds, 20), R.id.tv_mileage));

        // A record list that is closed cancels its own loads, not another list's.
        FeedDataSource open = new FeedDataSource();
        AtomicReference<List<BaseFeedBean>> loaded = new AtomicReference<>();
        open.loadNewFeeds((list, extra, action, error) -> loaded.set(list));
        new FeedDataSource().cancelAllLoadFeeds();
        Host.idleUntil(() -> loaded.get() != null);
        assertEquals(20, loaded.get().size());
    }

    @Test
    public void withdrawOffersTheConfiguredAmountsAndSpendsMileage() throws Exception {
        Host.signedIn();
        ApiClient.getInstance().getApi().checkIn().blockingFirst();
        rates("metersPerFen", 1); // 1 yuan costs the 100 m of the check-in, 5 yuan more than that
        ArrayNode rows = (ArrayNode) Host.config("400331");
        rows.addObject().put("id", "withdraw").put("type", "1001").put("title", "提现")
                .put("url", "mileage://app.example/app/withdraw?f=mine").put("isShow", true);
        Host.server().putConfig("400331", rows);
        MainActivity main = Host.startToMain();
        ((TabLayout) main.findViewById(R.id.bottom_tabs)).getTabAt(2).select();
        shadowOf(Looper.getMainLooper()).idle();
        MineFragment mine = (MineFragment) main.getSupportFragmentManager().findFragmentByTag("tab_2");
        Callable<Integer> row = () -> ConfigDataBuilder.getInstance().findItemIndex(mine.mConfigAdapter.getData(), "/app/withdraw");
        Host.idleUntil(() -> row.call() >= 0);
        shadowOf(Looper.getMainLooper()).idle();
        mine.mRecyclerView.findViewHolderForAdapterPosition(mine.mConfigAdapter.getHeaderLayoutCount() + row.call()).itemView.performClick();
        Intent started = Host.nextStarted();
        assertEquals(WithdrawActivity.class.getName(), started.getComponent().getClassName());
        WithdrawActivity withdraw = Robolectric.buildActivity(WithdrawActivity.class, started).setup().get();
        Host.idleUntil(() -> withdraw.mRecyclerView.getChildCount() == 4);
        assertEquals("可提现里程：0.1公里", withdraw.mTvTotalMileage.getText().toString());
        String[] yuan = {"1", "5", "10", "30"};
        for (int i = 0; i < yuan.length; i++) {
            View chip = withdraw.mRecyclerView.getChildAt(i);
            assertEquals(yuan[i], text(chip, R.id.tv_num));
            assertEquals(i == 0, chip.findViewById(R.id.iv_new_user).getVisibility() == View.VISIBLE);
        }

        withdraw.mRecyclerView.getChildAt(1).performClick();
        withdraw.mBtnWithdrawNow.performClick();
        assertEquals("里程不足", ShadowToast.getTextOfLatestToast());
        withdraw.mRecyclerView.getChildAt(0).performClick();
        Host.tapUntil(withdraw.mBtnWithdrawNow, () -> ShadowDialog.getLatestDialog() instanceof CustomConfirmDialog);
        ((CustomConfirmDialog) ShadowDialog.getLatestDialog()).mTvSure.performClick();
        Host.idleUntil(() -> ShadowDialog.getLatestDialog() instanceof CustomStateDialog);
        assertEquals("1元提现申请已提交，请留意到账", ((CustomStateDialog) ShadowDialog.getLatestDialog()).mTvContent.getText().toString());
        assertEquals(0, serverTotal());
        assertEquals(true, Host.server().userInfo(UserSession.INSTANCE.getToken()).get("withdrawed"));
        Host.idleUntil(() -> withdraw.mRecyclerView.getChildCount() == 3 && "可提现里程：0.0公里".equals(withdraw.mTvTotalMileage.getText().toString()));
        Host.server().putConfig("400332", Host.config("400332"));
        Host.server().putConfig("400331", Host.config("400331"));
    }
}
