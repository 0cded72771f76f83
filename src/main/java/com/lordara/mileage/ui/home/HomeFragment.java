/*
 * Runs the home screen in an MVP split: taps on the bubbles, the clock area, the withdraw and
 * share texts and the list rows become calls on HomePresenter. The presenter pushes totals, bubble
 * state and list data back through the HomeView setters. onViewCreated builds the horizontal
 * clock-record list and the vertical config list and wires throttled click streams. Only after
 * that does it call presenter.reload(), so data from the presenter finds both adapters in place.
 * The presenter is released in onDestroyView before the base class tears the views down.
 */
package com.lordara.mileage.ui.home;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.base.annotation.AutoRegister;
import app.core.base.util.DensityUtils;
import app.model.ClockRecordBean;
import app.model.MultiTypeItem;
import app.config.bean.ConfigItemBean;
import app.home.HomePresenter;
import app.home.HomeView;
import com.jakewharton.rxbinding3.view.RxView;

import com.lordara.baselibrary.base.BaseAppMvpFragment;
import com.lordara.commonlibrary.eventbus.Event;
import com.lordara.mileage.MileageApplication;
import com.lordara.mileage.widget.BubbleView;
import com.zanlilife.say.R;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

@AutoRegister
public class HomeFragment extends BaseAppMvpFragment<HomeView, HomePresenter> implements HomeView {

    /**
     * These views are assigned by HomeFragment_ViewBinding from the fragment_home layout, and they
     * are null again after its unbind().
     */
    public TextView mTvTitleMileage;
    public TextView mTvMileage;
    public TextView mTvMoney;
    public TextView mTvTodayMileage;
    public TextView mTvShare;
    public RecyclerView mRecyclerViewMileage;
    public BubbleView mLayoutBubbleSign;
    public BubbleView mLayoutBubbleVideo;
    public BubbleView mLayoutBubbleStep;
    public BubbleView mLayoutBubbleRedPacket;
    public TextView mTvWithdraw;
    public FrameLayout mLayoutClock;
    public RecyclerView mRecyclerViewConfig;

    /**
     * Bubble positions from the presenter are given in a 750 by 500 reference space and scaled to
     * the screen in setBubblePosition. The value 245 is the dp height of the bubble area and
     * matches the literal used there.
     */
    public static final int BUBBLE_LAYOUT_MAX_WIDTH = 750;
    public static final int BUBBLE_LAYOUT_MAX_HEIGHT = 500;
    public static final int BUBBLE_LAYOUT_HEIGHT = 245;
    public MileageRecodeAdapter mRecodeAdapter;
    public HomeConfigAdapter mConfigAdapter;

    @Override
    public View getLayoutView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_home, container, false);
    }

    @Override
    @SuppressLint("CheckResult")
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initMileageRecodeRecyclerView((ViewGroup) view);
        initConfigLayoutRecyclerView();
        // throttleFirst lets through the first tap in each 1000 ms window and drops the rest, so a
        // quick double tap triggers the presenter once.
        RxView.clicks(mTvWithdraw)
                .throttleFirst(1000L, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> presenter.openRecordPage());
        RxView.clicks(mLayoutBubbleSign)
                .throttleFirst(1000L, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> presenter.onCheckIn());
        RxView.clicks(mLayoutBubbleRedPacket)
                .throttleFirst(1000L, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> presenter.showHourlyReward());
        RxView.clicks(mLayoutBubbleVideo)
                .throttleFirst(1000L, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> presenter.onVideoClicked());
        RxView.clicks(mLayoutBubbleStep)
                .throttleFirst(1000L, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> presenter.showStepExchange());
        RxView.clicks(mLayoutClock)
                .throttleFirst(1000L, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> presenter.onClockClicked());
        RxView.clicks(mTvShare)
                .throttleFirst(1000L, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> presenter.openDetailPage());
        // The video bubble starts with fixed text and is animated at once. The presenter can
        // overwrite both through the setRewardVideoBubble methods.
        mLayoutBubbleVideo.setBottomText("看视频+里程");
        mLayoutBubbleVideo.setContentText("+50.0");
        mLayoutBubbleVideo.animateBubble();
        // This call comes last so that both adapters and all click streams exist before the
        // presenter starts supplying data.
        presenter.reload();
    }

    @Override
    public void handleReceiveEvent(Event event) {
        super.handleReceiveEvent(event);
        // Base handling runs first, then the presenter receives every event.
        presenter.onEvent(event);
    }


    @Override
    public void onDestroyView() {
        // The presenter is released before super, while the fragment's views still exist.
        presenter.release();
        super.onDestroyView();
    }

    @SuppressLint("CheckResult")
    private void initMileageRecodeRecyclerView(ViewGroup parentView) {
        mRecyclerViewMileage.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        mRecyclerViewMileage.setNestedScrollingEnabled(false);
        mRecodeAdapter = new MileageRecodeAdapter(null);
        mRecodeAdapter.bindToRecyclerView(mRecyclerViewMileage);
        // The view is inflated against the parent for its layout params but not attached; the
        // adapter takes it over.
        View header = LayoutInflater.from(getContext()).inflate(R.layout.header_mileage, parentView, false);
        // Although the layout is named as a header, the view is appended as a footer (index -1
        // places it at the end) in horizontal orientation, so it sits after the last record.
        // Tapping it does the same as tapping the clock layout.
        mRecodeAdapter.addFooterView(header, -1, LinearLayoutManager.HORIZONTAL);
        mRecodeAdapter.setOnItemClickListener((adapter, view, position) -> presenter.onClockItemClick(adapter, view, position));
        RxView.clicks(header)
                .throttleFirst(1000L, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> presenter.onClockClicked());
    }

    private void initConfigLayoutRecyclerView() {
        // The config list starts hidden.
        mRecyclerViewConfig.setVisibility(View.GONE);
        mRecyclerViewConfig.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerViewConfig.setNestedScrollingEnabled(false);
        // The value "home" is stored in HomeConfigAdapter.mFrom.
        mConfigAdapter = new HomeConfigAdapter(null, "home");
        mConfigAdapter.bindToRecyclerView(mRecyclerViewConfig);
        mConfigAdapter.setOnItemClickListener((adapter, view, position) ->
                presenter.onRewardItemClick(adapter, view, position));
    }

    @Override
    @NonNull
    public HomePresenter createPresenter() {
        // This needs fragment arguments. Without them getArguments() returns null and this line
        // throws, and a missing "name" key passes null to the presenter.
        return new HomePresenter(this, getArguments().getString("name"));
    }

    @Override
    public void setRedPacketBubbleVisible(boolean visibility) {
        // Each visibility setter acts only on a real change, so repeated calls do not restart the
        // bubble animation. Hiding this bubble also clears its animation.
        if (visibility) {
            if (mLayoutBubbleRedPacket.getVisibility() != View.VISIBLE) {
                mLayoutBubbleRedPacket.setVisibility(View.VISIBLE);
                mLayoutBubbleRedPacket.animateBubble();
            }
        } else if (mLayoutBubbleRedPacket.getVisibility() != View.GONE) {
            mLayoutBubbleRedPacket.clearAnimation();
            mLayoutBubbleRedPacket.setVisibility(View.GONE);
        }
    }

    @Override
    public void refreshMileageList(List<ClockRecordBean> list) {
        mRecodeAdapter.setNewData(list);
        scrollToEnd();
    }

    private void scrollToEnd() {
        // The scroll is posted to the main handler so it runs after the adapter change is applied.
        // The position equals the record count, which is the footer's index: with 3 records, rows
        // 0 to 2 are records and position 3 is the footer, so the list ends on it.
        MileageApplication.getMainHandler().post(() -> mRecyclerViewMileage.scrollToPosition(mRecodeAdapter.getData().size()));
    }

    @Override
    public void setTotalMoney(String money) {
        mTvMoney.setText(money);
    }

    @Override
    public void setTodayTotalMileage(String mileage) {
        mTvTodayMileage.setText(mileage);
    }

    @Override
    public void setWithDrawMileage(String mileage) {
        mTvMileage.setText(mileage);
    }

    @Override
    public void setRedPacketPosition(int translationX, int y) {
        setBubblePosition(mLayoutBubbleRedPacket, translationX, y);
    }

    @Override
    public void setRedPacketBubbleBottomText(String text) {
        mLayoutBubbleRedPacket.setBottomText(text);
    }

    @Override
    public void setRedPacketBubbleContentText(String text) {
        mLayoutBubbleRedPacket.setContentText(text);
    }

    @Override
    public void configLayoutAddItems(List<ConfigItemBean> list) {
        // The items are copied into a new list because List<ConfigItemBean> is not assignable to
        // List<MultiTypeItem>. The adapter then holds its own list rather than the caller's.
        List<MultiTypeItem> data = new ArrayList<>(list);
        mConfigAdapter.setNewData(data);
    }

    @Override
    public void setSignBubbleVisible(boolean visibility) {
        if (visibility) {
            if (mLayoutBubbleSign.getVisibility() != View.VISIBLE) {
                mLayoutBubbleSign.setVisibility(View.VISIBLE);
                mLayoutBubbleSign.animateBubble();
            }
        } else if (mLayoutBubbleSign.getVisibility() != View.GONE) {
            mLayoutBubbleSign.setVisibility(View.GONE);
        }
    }

    /**
     * Scales reference coordinates to pixels: left = translationX / 750 * screen width, and top =
     * y / 500 * 245dp in pixels, both truncated by the int cast. For example, translationX 375 on
     * a 1080 px screen gives 540, and y 250 at density 3 (245dp = 735 px) gives 367.
     */
    private void setBubblePosition(BubbleView view, int translationX, int y) {
        int screenWidth = getContext().getResources().getDisplayMetrics().widthPixels;
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        layoutParams.leftMargin = (int) ((float) translationX * 1.0f / BUBBLE_LAYOUT_MAX_WIDTH * screenWidth);
        layoutParams.topMargin = (int) ((float) y * 1.0f / BUBBLE_LAYOUT_MAX_HEIGHT * DensityUtils.dp2px(getContext(), 245.0F));
        view.setLayoutParams(layoutParams);
    }

    @Override
    public void setSignBubblePosition(int translationX, int y) {
        setBubblePosition(mLayoutBubbleSign, translationX, y);
    }

    @Override
    public void setSignBubbleBottomText(String text) {
        mLayoutBubbleSign.setBottomText(text);
    }

    @Override
    public void setSignBubbleContentText(String text) {
        mLayoutBubbleSign.setContentText(text);
    }


    @Override
    public void setRewardVideoBubbleVisible(boolean visibility) {
        if (visibility) {
            if (mLayoutBubbleVideo.getVisibility() != View.VISIBLE) {
                mLayoutBubbleVideo.setVisibility(View.VISIBLE);
                mLayoutBubbleVideo.animateBubble();
            }
        } else if (mLayoutBubbleVideo.getVisibility() != View.GONE) {
            mLayoutBubbleVideo.clearAnimation();
            mLayoutBubbleVideo.setVisibility(View.GONE);
        }
    }

    @Override
    public void setRewardVideoPosition(int translationX, int y) {
        setBubblePosition(mLayoutBubbleVideo, translationX, y);
    }

    @Override
    public void setRewardVideoBubbleBottomText(String text) {
        mLayoutBubbleVideo.setBottomText(text);
    }

    @Override
    public void setRewardVideoBubbleContentText(String text) {
        mLayoutBubbleVideo.setContentText(text);
    }

    /**
     * Appends one record, then scrolls so the newest entry and the footer come into view.
     */
    public void addMileageRecode(ClockRecordBean record) {
        mRecodeAdapter.addData(record);
        scrollToEnd();
    }

    public void setStepBubblePosition(int translationX, int y) {
        setBubblePosition(mLayoutBubbleStep, translationX, y);
    }

    public void setStepBubbleBottomText(String text) {
        mLayoutBubbleStep.setBottomText(text);
    }

    public void setStepBubbleContentText(String text) {
        mLayoutBubbleStep.setContentText(text);
    }

    public void setStepBubbleVisible(boolean visibility) {
        if (visibility) {
            if (mLayoutBubbleStep.getVisibility() != View.VISIBLE) {
                mLayoutBubbleStep.setVisibility(View.VISIBLE);
                mLayoutBubbleStep.animateBubble();
            }
        } else if (mLayoutBubbleStep.getVisibility() != View.GONE) {
            mLayoutBubbleStep.clearAnimation();
            mLayoutBubbleStep.setVisibility(View.GONE);
        }
    }

    @Override
    public boolean getRedPacketBubbleVisible() {
        // Only VISIBLE counts as visible; INVISIBLE and GONE both report false.
        return mLayoutBubbleRedPacket.getVisibility() == View.VISIBLE;
    }

    @Override
    public void setUnLoginStatus() {
        // Clears the record list and resets the three totals to placeholder strings. The config
        // list and the bubbles are left as they are.
        mRecodeAdapter.setNewData(null);
        mTvMileage.setText(R.string._00);
        mTvMoney.setText(R.string._000);
        mTvTodayMileage.setText(R.string._00);
    }

    public void setShareContent(String content) {
        mTvShare.setText(content);
    }

}
