/*
 * Shows the mileage and money totals for the mileage-record screen, which is reached through the
 * "/app/mileageRecord" route. A presenter built with the same mName fills a feed container and
 * pushes the two values back through setMileage and setMoney. The "f" route argument, injected
 * into mFrom, is reported when the screen is created. The withdraw button only shows a "not open"
 * toast. The presenter's data is released before the base class tears the screen down.
 */
package com.lordara.mileage.ui.mileage_recode;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.toolbar.ToolbarHelper;
import app.core.base.util.ToastUtils;
import app.sdk.report.ReportSender;
import app.mileage.MileagePresenter;
import app.mileage.MileageView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.jakewharton.rxbinding3.view.RxView;
import com.lordara.baselibrary.base.BaseAppMvpActivity;
import com.zanlilife.say.R;

import java.util.concurrent.TimeUnit;

@Route(path = "/app/mileageRecord")
public class MileageRecordActivity extends BaseAppMvpActivity<MileageView, MileagePresenter> implements MileageView {


    public TextView mTvMileage;

    public TextView mTvMoney;

    public TextView mBtnWithdrawNow;


    /**
     * Filled from the "f" intent extra by the ARouter injector; it stays null when the extra is
     * absent.
     */
    @Autowired(name = "f")
    public String mFrom;

    /**
     * Passed both to the presenter constructor and to attachFeeds, so both work under the same
     * "record" name.
     */
    public String mName = "record";

    @Override
    @SuppressLint("CheckResult")
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // mBtnWithdrawNow must already be bound here. throttleFirst passes the first click and
        // drops any further click within the next 1000 ms, so rapid taps show the toast once.
        RxView.clicks(mBtnWithdrawNow).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(click -> {
            ToastUtils.show(R.string.not_open_withdraw);
        });
        // Feeds go into the R.id.container view of this activity's layout through its fragment
        // manager; bindViews runs after them.
        presenter.attachFeeds(R.id.container, mName, getSupportFragmentManager());
        presenter.bindViews();
        //上报事件
        ReportSender.sendEvent(10010, "f", mFrom);
    }

    @Override
    public void onDestroy() {
        // Runs before super.onDestroy so the presenter can release its data while the activity is
        // still in place.
        presenter.releaseData();
        super.onDestroy();
    }

    @NonNull
    @Override
    public MileagePresenter createPresenter() {
        return new MileagePresenter(this, mName);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_mileage_recode;
    }

    @Override
    public void initToolBar(ToolbarHelper toolbarHelper) {
        super.initToolBar(toolbarHelper);
        ToolbarHelper.Builder builder = toolbarHelper.getBuilder();
        builder.setTitleRes(R.string.toolbar_title_mileage_recode);
        builder.getHelper();
    }

    @Override
    public void setMileage(String mileage) {
        mTvMileage.setText(mileage);
    }

    @Override
    public void setMoney(String money) {
        mTvMoney.setText(money);
    }

}
