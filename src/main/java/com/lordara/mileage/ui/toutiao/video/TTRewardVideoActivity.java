/*
 * Shows a transparent, toolbar-less activity at the route /app/reward/video/toutiao and hands the
 * reward flow to a RewardPresenter keyed "toutiaoVideo". onCreate makes the status bar translucent
 * and then calls startReward. getFrom returns the routed "f" extra. Closing by the back key, or by
 * touching the root layout once setRootLayoutTouchListener has run, goes through finishActivity,
 * which closes with no transition animation.
 */
package com.lordara.mileage.ui.toutiao.video;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import app.util.StatusBarHelper;
import app.toolbar.ToolbarHelper;
import app.reward.RewardPresenter;
import app.reward.RewardView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.lordara.baselibrary.base.BaseAppMvpActivity;
import com.zanlilife.say.R;

@Route(path = "/app/reward/video/toutiao")
public class TTRewardVideoActivity extends BaseAppMvpActivity<RewardView, RewardPresenter> implements RewardView {

    /**
     * Filled by TTRewardVideoActivity$$ARouter$$Autowired from the "f" extra, and null when that
     * extra is absent.
     */
    @Autowired(name = "f")
    public String mFrom;

    /**
     * Assigned by TTRewardVideoActivity_ViewBinding and set back to null by its unbind.
     */
    public ProgressBar mLoading;
    public View mLayoutRoot;

    @Override
    public int getLayoutRes() {
        return R.layout.activity_reward_video;
    }

    @Override
    public int getBackgroundColor() {
        return R.color.transparent;
    }

    @Override
    @NonNull
    public RewardPresenter createPresenter() {
        return new RewardPresenter("toutiaoVideo");
    }

    @Override
    public void initToolBar(ToolbarHelper toolbarHelper) {
        super.initToolBar(toolbarHelper);
        toolbarHelper.getBuilder().setVisible(false);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 设置状态栏
        setStatusBar();

        presenter.startReward();
    }

    @Override
    public void finishActivity() {
        finish();
        // Passing 0 for both animations removes the exit transition, so the transparent screen
        // disappears at once.
        overridePendingTransition(0 , 0);
    }

    public void showLoading(boolean show) {
        mLoading.setVisibility(show ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public String getFrom() {
        return mFrom;
    }

    /**
     * 设置状态栏
     */
    public void setStatusBar() {
        StatusBarHelper.setTranslucent(this);
        StatusBarHelper.setColor(this, ContextCompat.getColor(this, R.color.translucent), 0);
    }


    @SuppressLint("ClickableViewAccessibility")
    public void setRootLayoutTouchListener() {
        // Any touch event on the root, not only a click, closes the activity.
        mLayoutRoot.setOnTouchListener((v, event) -> {
            finishActivity();
            // Returning false leaves the event unconsumed, so other touch handling still sees it.
            return false;
        });
    }

    @Override
    public void onBackPressed() {
        // super is never called, so back also closes without the transition animation.
        finishActivity();
    }
}
