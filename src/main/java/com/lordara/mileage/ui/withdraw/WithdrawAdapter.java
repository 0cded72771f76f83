/*
 * Binds MoneyIconBean items to item_withdraw rows. It keeps one selected index, which the activity
 * sets on a tap and reads back to get the chosen amount.
 */
package com.lordara.mileage.ui.withdraw;

import androidx.annotation.Nullable;

import app.model.MoneyIconBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zanlilife.say.R;

import java.util.List;

/**
 * Description: 提现金额列表
 */
public class WithdrawAdapter extends BaseQuickAdapter<MoneyIconBean, BaseViewHolder> {

    /**
     * Defaults to 0, so the first row is highlighted before any tap.
     */
    public int mSelectedPosition = 0;

    public WithdrawAdapter(@Nullable List<MoneyIconBean> mWithdrawData) {
        super(R.layout.item_withdraw, mWithdrawData);
    }

    public int getSelectedPosition() {
        return mSelectedPosition;
    }

    public void setSelectedPosition(int selectedPosition) {
        mSelectedPosition = selectedPosition;
    }

    @Override
    public void convert(BaseViewHolder helper, MoneyIconBean item) {
        // Uses integer division by 100: a money value of 250 shows as "2".
        helper
                .setText(R.id.tv_num, "" + item.getMoney() / 100)
                .setVisible(R.id.iv_new_user, item.isShowIcon());
        // This check runs only when a row is bound, so a new selection appears only after the rows
        // are rebound.
        if (mSelectedPosition == helper.getAdapterPosition()) {
            //选中
            helper.setBackgroundRes(R.id.tv_num, R.drawable.shape_withdraw_selected);
        } else {
            //未选中
            helper.setBackgroundRes(R.id.tv_num, R.drawable.shape_withdraw_unselected);
        }
    }
}
