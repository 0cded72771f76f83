/*
 * Connects WithdrawActivity's five view fields to the views with matching ids inside a source
 * view. unbind clears those fields again, so the activity stops holding the views.
 */
package com.lordara.mileage.ui.withdraw;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.lordara.commonlibrary.widget.SmartFrameLayout;
import com.zanlilife.say.R;

public class WithdrawActivity_ViewBinding implements Unbinder {
  public WithdrawActivity mTarget;

  @UiThread
  public WithdrawActivity_ViewBinding(WithdrawActivity target, View source) {
    this.mTarget = target;

    // findRequiredViewAsType throws if an id is missing or points to the wrong view type, and the
    // quoted field name appears in the message.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mBtnWithdrawNow = Utils.findRequiredViewAsType(source, R.id.btn_withdraw_now, "field 'mBtnWithdrawNow'", TextView.class);
    target.mTvConsumeMileage = Utils.findRequiredViewAsType(source, R.id.tv_consume_mileage, "field 'mTvConsumeMileage'", TextView.class);
    target.mTvTotalMileage = Utils.findRequiredViewAsType(source, R.id.tv_total_mileage, "field 'mTvTotalMileage'", TextView.class);
    target.mLayoutAdContainer = Utils.findRequiredViewAsType(source, R.id.layout_ad_container, "field 'mLayoutAdContainer'", SmartFrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WithdrawActivity target = this.mTarget;
    // mTarget is set to null just below, so a second unbind throws here instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.mTarget = null;

    // Setting each field to null drops the view references; the activity must not use these fields
    // after unbind.
    target.mRecyclerView = null;
    target.mBtnWithdrawNow = null;
    target.mTvConsumeMileage = null;
    target.mTvTotalMileage = null;
    target.mLayoutAdContainer = null;
  }
}
