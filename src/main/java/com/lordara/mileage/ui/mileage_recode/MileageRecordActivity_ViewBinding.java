/*
 * Binds the three TextViews of MileageRecordActivity from its layout and clears them again on
 * unbind.
 */
package com.lordara.mileage.ui.mileage_recode;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zanlilife.say.R;

public class MileageRecordActivity_ViewBinding implements Unbinder {
  public MileageRecordActivity target;

  @UiThread
  public MileageRecordActivity_ViewBinding(MileageRecordActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from source or is not a TextView, so
    // binding fails at once rather than leaving a null field.
    target.mTvMileage = Utils.findRequiredViewAsType(source, R.id.tv_mileage, "field 'mTvMileage'", TextView.class);
    target.mTvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'mTvMoney'", TextView.class);
    target.mBtnWithdrawNow = Utils.findRequiredViewAsType(source, R.id.btn_withdraw_now, "field 'mBtnWithdrawNow'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MileageRecordActivity target = this.target;
    // A second unbind throws because target was already nulled by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields keeps the views from staying referenced through the activity after
    // unbinding.
    target.mTvMileage = null;
    target.mTvMoney = null;
    target.mBtnWithdrawNow = null;
  }
}
