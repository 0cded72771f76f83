/*
 * Assigns BindPhoneActivity's two input fields and two text views by looking up their ids in the
 * source view, and nulls them again on unbind. findRequiredViewAsType throws if a view is missing
 * or has the wrong type, so the layout must contain all four ids.
 */
package com.lordara.mileage.ui.bind_phone;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.lordara.mileage.widget.ClearEditText;
import com.zanlilife.say.R;

public class BindPhoneActivity_ViewBinding implements Unbinder {
  public BindPhoneActivity target;

  @UiThread
  public BindPhoneActivity_ViewBinding(BindPhoneActivity target, View source) {
    this.target = target;

    target.mEtPhoneNum = Utils.findRequiredViewAsType(source, R.id.et_phone_num, "field 'mEtPhoneNum'", ClearEditText.class);
    target.mEtCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'mEtCode'", ClearEditText.class);
    target.mTvGetCode = Utils.findRequiredViewAsType(source, R.id.tv_get_code, "field 'mTvGetCode'", TextView.class);
    target.mTvBindNow = Utils.findRequiredViewAsType(source, R.id.tv_bind_now, "field 'mTvBindNow'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BindPhoneActivity target = this.target;
    // Since target is cleared just below, a second unbind call throws IllegalStateException
    // instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtPhoneNum = null;
    target.mEtCode = null;
    target.mTvGetCode = null;
    target.mTvBindNow = null;
  }
}
