/*
 * Connects CustomConfirmDialog's six view fields to views in a source view by id, and clears them
 * on unbind. ButterKnife.bind in the dialog's onCreate creates it, before applyBuilder uses those
 * fields.
 */
package com.lordara.mileage.widget;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.zanlilife.say.R;

public class CustomConfirmDialog_ViewBinding implements Unbinder {
  public CustomConfirmDialog mTarget;

  @UiThread
  public CustomConfirmDialog_ViewBinding(CustomConfirmDialog target, View source) {
    this.mTarget = target;

    // Each lookup throws if dialog_confirm lacks the id or holds a different view type there.
    target.mIvHeader = Utils.findRequiredViewAsType(source, R.id.iv_header, "field 'mIvHeader'", ImageView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", TextView.class);
    target.mTvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'mTvCancel'", TextView.class);
    target.mTvSure = Utils.findRequiredViewAsType(source, R.id.tv_sure, "field 'mTvSure'", TextView.class);
    target.mLayoutContent = Utils.findRequiredViewAsType(source, R.id.layout_content, "field 'mLayoutContent'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomConfirmDialog target = this.mTarget;
    // A repeated unbind throws, since mTarget is cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.mTarget = null;

    // After this the dialog's view fields are null and must not be used.
    target.mIvHeader = null;
    target.mTvTitle = null;
    target.mTvContent = null;
    target.mTvCancel = null;
    target.mTvSure = null;
    target.mLayoutContent = null;
  }
}
