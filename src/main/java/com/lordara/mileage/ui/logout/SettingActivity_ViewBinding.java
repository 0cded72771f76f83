/*
 * Fills SettingActivity's eight view fields from a root view by id, and unbind sets them back to
 * null so the activity no longer holds those views. unbind may be called only once for each
 * binding.
 */
package com.lordara.mileage.ui.logout;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zanlilife.say.R;

public class SettingActivity_ViewBinding implements Unbinder {
  public SettingActivity activity;

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity activity, View source) {
    this.activity = activity;

    // Each lookup throws at once if the id is absent or belongs to another view class, and names
    // the field in the message. As a result, a mismatched layout fails during binding instead of
    // at first use.
    activity.mTvWxCount = Utils.findRequiredViewAsType(source, R.id.tv_wx_count, "field 'mTvWxCount'", TextView.class);
    activity.mTvLogout = Utils.findRequiredViewAsType(source, R.id.tv_logout, "field 'mTvLogout'", TextView.class);
    activity.mTvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'mTvPhone'", TextView.class);
    activity.mTvCopyright = Utils.findRequiredViewAsType(source, R.id.tv_copyright, "field 'mTvCopyright'", TextView.class);
    // This is the only RelativeLayout field; all the others are TextViews.
    activity.mLayoutBindPhone = Utils.findRequiredViewAsType(source, R.id.layout_bind_phone, "field 'mLayoutBindPhone'", RelativeLayout.class);
    activity.mTvProtocol = Utils.findRequiredViewAsType(source, R.id.tv_protocol, "field 'mTvProtocol'", TextView.class);
    activity.mTvPrivacy = Utils.findRequiredViewAsType(source, R.id.tv_privacy, "field 'mTvPrivacy'", TextView.class);
    activity.mTvAccountCancel = Utils.findRequiredViewAsType(source, R.id.tv_account_cancel, "field 'mTvAccountCancel'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingActivity activity = this.activity;
    // A null activity means unbind has already run, so a repeated call fails loudly instead of
    // doing nothing.
    if (activity == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // The binding's own reference is cleared before the fields, so afterwards neither side points
    // at the other.
    this.activity = null;

    activity.mTvWxCount = null;
    activity.mTvLogout = null;
    activity.mTvPhone = null;
    activity.mTvCopyright = null;
    activity.mLayoutBindPhone = null;
    activity.mTvProtocol = null;
    activity.mTvPrivacy = null;
    activity.mTvAccountCancel = null;
  }
}
