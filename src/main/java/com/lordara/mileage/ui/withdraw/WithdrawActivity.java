/*
 * Shows withdrawal amounts in a four-column grid and passes user actions to WithdrawPresenter.
 * Tapping an amount sends its value to updateConsumeMileage and moves the highlight, and the
 * withdraw button opens the presenter's dialog. The presenter pushes data back through
 * setWithdrawList, setTotalMileage and setConsumeMileage, and reads the chosen amount through
 * getWithdrawMoney. onCreate uses the view fields right after super.onCreate, so they must already
 * be bound by then.
 */
package com.lordara.mileage.ui.withdraw;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.core.base.util.DensityUtils;
import app.toolbar.ToolbarHelper;
import app.model.MoneyIconBean;
import app.withdraw.WithdrawView;
import app.withdraw.WithdrawPresenter;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.jakewharton.rxbinding3.view.RxView;
import com.lordara.baselibrary.base.BaseAppMvpActivity;
import com.lordara.commonlibrary.widget.SmartFrameLayout;
import com.lordara.mileage.widget.GridSpacingItemDecoration;
import com.zanlilife.say.R;

import io.reactivex.functions.Consumer;

import kotlin.Unit;

import java.util.List;
import java.util.concurrent.TimeUnit;

import app.sdk.report.ReportSender;

/**
 * Description: 提现页面
 */
@Route(path = "/app/withdraw")
public class WithdrawActivity extends BaseAppMvpActivity<WithdrawView, WithdrawPresenter> implements
        WithdrawView {

    public RecyclerView mRecyclerView;
    public TextView mBtnWithdrawNow;
    public TextView mTvConsumeMileage;
    public TextView mTvTotalMileage;
    public SmartFrameLayout mLayoutAdContainer;

    public WithdrawAdapter mWithdrawAdapter;

    /**
     * Handed to the WithdrawPresenter constructor in createPresenter.
     */
    public String mName = "withdraw";

    /**
     * Filled from the "f" Intent extra by the ARouter injector and sent with report event 10008;
     * it may be null.
     */
    @Autowired(name = "f")
    public String mFrom;

    @Override
    public int getWithdrawMoney() {
        // Returns 0 for an empty list and otherwise the money of the selected row. With amounts
        // [100, 500] and nothing tapped, the default index 0 gives 100.
        List<MoneyIconBean> data = mWithdrawAdapter.getData();
        return data.size() <= 0 ? 0 : data.get(mWithdrawAdapter.getSelectedPosition()).getMoney();
    }

    @Override
    public void initToolBar(ToolbarHelper toolbarHelper) {
        super.initToolBar(toolbarHelper);
        ToolbarHelper.Builder builder = toolbarHelper.getBuilder();
        builder.setTitleRes(R.string.toolbar_title_with_draw);
        builder.getHelper();
    }

    @Override
    @SuppressLint("CheckResult")
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 4);
        mRecyclerView.setLayoutManager(gridLayoutManager);
        mRecyclerView.addItemDecoration(new GridSpacingItemDecoration(4, DensityUtils.dp2px(this, 10), false));
        // Starts with no data; rows arrive later through setWithdrawList.
        mWithdrawAdapter = new WithdrawAdapter(null);
        mWithdrawAdapter.bindToRecyclerView(mRecyclerView);
        mWithdrawAdapter.setOnItemClickListener((adapter, view, position) -> {
            MoneyIconBean data = (MoneyIconBean) adapter.getData().get(position);
            presenter.updateConsumeMileage(data.getMoney());
            mWithdrawAdapter.setSelectedPosition(position);
            // Rebinding every row lets convert redraw both the old highlight and the new one.
            mWithdrawAdapter.notifyDataSetChanged();
        });

        // throttleFirst lets the first click in each one-second window through and drops the rest,
        // so several quick taps open the dialog once.
        RxView.clicks(mBtnWithdrawNow)
                .throttleFirst(1000L, TimeUnit.MILLISECONDS)
                .subscribe((Consumer<Unit>) ignored -> {
                    presenter.showWithdrawDialog();
                });

        // Called after the adapter is bound and its listeners are set, so data the presenter
        // delivers lands in a ready list.
        presenter.refreshData();

        ReportSender.sendEvent(10008,
                "f", mFrom
        );
    }

    @Override
    public void setConsumeMileage(int mileage) {
        mTvConsumeMileage.setText(getString(R.string.need_consume_mileage, mileage));
    }

    @Override
    public void setTotalMileage(String mileage) {
        mTvTotalMileage.setText(mileage);
    }

    @Override
    public void setWithdrawList(List<MoneyIconBean> moneyIconBeanList) {
        // Replaces the rows but leaves the adapter's selected index as it was.
        mWithdrawAdapter.setNewData(moneyIconBeanList);
    }

    @NonNull
    @Override
    public WithdrawPresenter createPresenter() {
        return new WithdrawPresenter(mName);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_withdraw;
    }
}
