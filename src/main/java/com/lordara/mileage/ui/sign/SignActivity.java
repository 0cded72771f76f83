/*
 * Shows a dialog-style daily check-in screen: a four-column grid with one reward per day, a sign
 * button, a push-reminder toggle and a banner ad. onCreate takes the reward list from the bubble
 * config entry of type "checkIn", wires click handlers to the presenter, sizes the dialog and asks
 * the presenter for the sign list. The presenter answers through handleSignList, handleSignResult
 * and switchSignPushIcon. Those callbacks read mRewardList, mSignWidth and mSignAdapter, so
 * onCreate must set them first. Back is ignored, so the close button is the only way out.
 */
package com.lordara.mileage.ui.sign;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.jakewharton.rxbinding3.view.RxView;
import app.eventbus.EventBusHelper;
import app.toolbar.ToolbarHelper;
import app.core.base.util.DensityUtils;
import app.core.base.util.ToastUtils;
import com.lordara.baselibrary.base.BaseAppMvpActivity;
import com.lordara.commonlibrary.eventbus.Event;
import app.ad.feed.ExpressAdManager;
import app.model.ActivityPanelBean;
import app.net.bubble.BubbleConfigLoader;
import app.sign.SignPresenter;
import app.sign.SignSpanSizeLookup;
import app.sign.SignView;
import com.lordara.mileage.widget.GridSpacingItemDecoration;
import com.zanlilife.say.R;

import io.reactivex.functions.Consumer;
import kotlin.Unit;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * <p>
 * 签到页面
 */
@Route(path = "/app/sign")
public class SignActivity extends BaseAppMvpActivity<SignView, SignPresenter> implements SignView {

    /**
     * Set from the intent extra "f" by the injector; nothing in this class reads it.
     */
    @Autowired(name = "f")
    public String mFrom;
    public ProgressBar mLoading;
    public RecyclerView mRecyclerView;
    public TextView mTvSign;
    public LinearLayout mLayoutDialog;
    public ImageView mIvSignRemind;
    public LinearLayout mLayoutSignRemind;
    public ImageView mIvCloseBottom;
    public RelativeLayout mLayoutAdContainer;

    public SignAdapter mSignAdapter;
    /**
     * Shared width in pixels for the dialog and the banner ad: screen width minus 33dp on each
     * side.
     */
    public int mSignWidth;
    /**
     * Reward per day, in day order; each entry becomes one grid cell.
     */
    public ArrayList<Integer> mRewardList;
    /**
     * Local copy of the reminder state; switchSignPushIcon overwrites it with whatever the
     * presenter reports.
     */
    public boolean isPushRemindOn;

    public ExpressAdManager mBannerManager = new ExpressAdManager();

    @Override
    public int getLayoutRes() {
        return R.layout.activity_sign;
    }


    @Override
    public void initToolBar(ToolbarHelper toolbarHelper) {
        toolbarHelper.getBuilder().setHomeAsUpEnabled(false);
    }

    @SuppressLint("CheckResult")
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Example: with a 1080 px wide screen and dip2px giving 99 px for 33dp, the width is 1080
        // - 198 = 882 px.
        mSignWidth = getResources().getDisplayMetrics().widthPixels - DensityUtils.dip2px(this, 33.0F) * 2;
        List<ActivityPanelBean> bubbles = BubbleConfigLoader.INSTANCE.getBubbles();
        if (bubbles != null) {
            for (ActivityPanelBean bean : bubbles) {
                // Only the first bubble of type "checkIn" is used; later matches are ignored.
                if ("checkIn".equals(bean.getType())) {
                    mRewardList = bean.getRewards();
                    break;
                }
            }
        }
        // Without rewards there is nothing to show; finish only schedules the close, so the setup
        // below still runs.
        if (mRewardList == null || mRewardList.size() == 0) {
            finish();
        }
        // throttleFirst lets only the first tap in each one-second window through, so a double tap
        // submits once.
        RxView.clicks(mTvSign)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe((Consumer<Unit>) o -> presenter.submitSign());

        RxView.clicks(mIvCloseBottom)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe((Consumer<Unit>) o -> finish());

        // Tapping outside the dialog must not close it; only the close button does.
        setFinishOnTouchOutside(false);
        RxView.clicks(mLayoutSignRemind)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe((Consumer<Unit>) o -> {
                    // The flag flips before the presenter answers; switchSignPushIcon later sets
                    // it to the state the presenter reports.
                    isPushRemindOn = !isPushRemindOn;
                    presenter.setSignPushEnabled(isPushRemindOn);
                });
        findViewById(R.id.layout_root).setBackgroundResource(R.color.transparent);
        // The dialog gets the same width that handleSignList later passes to the banner ad, so
        // both line up.
        ViewGroup.LayoutParams params = mLayoutDialog.getLayoutParams();
        params.width = mSignWidth;
        mLayoutDialog.setLayoutParams(params);
        // The adapter starts empty; rows arrive in handleSignList once the check-in count is
        // known.
        mSignAdapter = new SignAdapter(null);
        mSignAdapter.bindToRecyclerView(mRecyclerView);
        // Four columns; SignSpanSizeLookup decides how many columns each cell takes.
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 4);
        layoutManager.setSpanSizeLookup(new SignSpanSizeLookup(this));
        mRecyclerView.addItemDecoration(new GridSpacingItemDecoration(4, DensityUtils.dip2px(getContext(), 10.0F), false));
        mRecyclerView.setLayoutManager(layoutManager);
        presenter.loadSignList();
    }

    @Override
    public void onDestroy() {
        // The presenter's signIn runs before the ad is released and before the base class tears
        // down.
        presenter.signIn();
        mBannerManager.destroyAd();
        super.onDestroy();
    }

    @Override
    public void handleSignList(int checkInDays) {
        // The dialog becomes visible only when the list arrives.
        mLayoutDialog.setVisibility(View.VISIBLE);
        // The day count must be set before setNewData, or cells would bind with the old count.
        mSignAdapter.setCheckInDays(checkInDays);
        mSignAdapter.setNewData(mRewardList);
        mBannerManager.loadAd(SignActivity.this, mLayoutAdContainer, mSignWidth);
    }

    @Override
    public void handleSignResult(boolean isSuccess, Integer mileage, String adUrl, Throwable t) {
        // Only a successful result changes the screen: the adapter gets the returned count, the
        // whole grid rebinds so the new day shows as signed, and event 2 is posted.
        if (isSuccess) {
            ToastUtils.show(R.string.sign_success);
            mSignAdapter.setCheckInDays(mileage);
            mSignAdapter.notifyDataSetChanged();
            EventBusHelper.postEvent(new Event(2));
        }
    }

    @Override
    public void switchSignPushIcon(boolean showToast, boolean isOn) {
        this.isPushRemindOn = isOn;
        // The initial value is always replaced by one of the two branches below.
        int msgId = R.string.sign_push_on;
        if (isOn) {
            mIvSignRemind.setImageResource(R.mipmap.ic_sign_checked);
            msgId = R.string.sign_push_on;
        } else {
            mIvSignRemind.setImageResource(R.mipmap.ic_sign_unchecked);
            msgId = R.string.sign_push_off;
        }
        if (showToast) {
            ToastUtils.show(msgId);
        }
    }

    @NonNull
    @Override
    public SignPresenter createPresenter() {
        return new SignPresenter();
    }

    @Override
    public void onBackPressed() {
        //重写后退键，必须点击X关闭
    }

    @Override
    public void onPause() {
        super.onPause();
        // Drops the transition animation when the screen leaves the foreground.
        overridePendingTransition(0,0);
    }
}
