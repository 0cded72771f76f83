/*
 * Finds each of the dialog's views by id in the given source view and stores it in the matching
 * CustomStateDialog field, then nulls those fields again on unbind. ButterKnife.bind in the
 * dialog's onCreate is what runs this constructor.
 */
package com.lordara.mileage.widget;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.zanlilife.say.R;

public class CustomStateDialog_ViewBinding implements Unbinder {
  public CustomStateDialog target;

  @UiThread
  public CustomStateDialog_ViewBinding(CustomStateDialog target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is missing or its view has a different type, so a
    // layout that drops one of these ids fails at bind time. The quoted field name appears in that
    // error.
    target.mIvHeader = Utils.findRequiredViewAsType(source, R.id.iv_header, "field 'mIvHeader'", ImageView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", TextView.class);
    target.mTvBtn = Utils.findRequiredViewAsType(source, R.id.tv_btn, "field 'mTvBtn'", TextView.class);
    target.mLayoutContent = Utils.findRequiredViewAsType(source, R.id.layout_content, "field 'mLayoutContent'", LinearLayout.class);
    target.mIvCloseRightTop = Utils.findRequiredViewAsType(source, R.id.iv_close_right_top, "field 'mIvCloseRightTop'", ImageView.class);
    target.mLayoutAdContainer = Utils.findRequiredViewAsType(source, R.id.layout_ad_container, "field 'mLayoutAdContainer'", RelativeLayout.class);
    target.mIvCloseBottom = Utils.findRequiredViewAsType(source, R.id.iv_close_bottom, "field 'mIvCloseBottom'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomStateDialog target = this.target;
    // A second unbind throws. The target reference is dropped before the fields are cleared, so
    // the binding no longer holds the dialog.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvHeader = null;
    target.mTvTitle = null;
    target.mTvContent = null;
    target.mTvBtn = null;
    target.mLayoutContent = null;
    target.mIvCloseRightTop = null;
    target.mLayoutAdContainer = null;
    target.mIvCloseBottom = null;
  }
}
