/*
 * Connects SignActivity's view fields to the views in its layout and clears them again. The
 * constructor looks up each id inside source and casts it to the field's type, failing if a
 * required view is missing or has another type. unbind sets the same eight fields back to null and
 * releases the activity. It may run only once per binding.
 */
package com.lordara.mileage.ui.sign;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zanlilife.say.R;

public class SignActivity_ViewBinding implements Unbinder {
  public SignActivity target;

  @UiThread
  public SignActivity_ViewBinding(SignActivity target, View source) {
    this.target = target;

    // The string names the field in the error raised when the view cannot be found.
    target.mLoading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'mLoading'", ProgressBar.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mTvSign = Utils.findRequiredViewAsType(source, R.id.tv_sign, "field 'mTvSign'", TextView.class);
    target.mLayoutDialog = Utils.findRequiredViewAsType(source, R.id.layout_dialog, "field 'mLayoutDialog'", LinearLayout.class);
    target.mIvSignRemind = Utils.findRequiredViewAsType(source, R.id.iv_sign_remind, "field 'mIvSignRemind'", ImageView.class);
    target.mLayoutSignRemind = Utils.findRequiredViewAsType(source, R.id.layout_sign_remind, "field 'mLayoutSignRemind'", LinearLayout.class);
    target.mIvCloseBottom = Utils.findRequiredViewAsType(source, R.id.iv_close_bottom, "field 'mIvCloseBottom'", ImageView.class);
    target.mLayoutAdContainer = Utils.findRequiredViewAsType(source, R.id.layout_ad_container, "field 'mLayoutAdContainer'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SignActivity target = this.target;
    // A second unbind call throws, because target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLoading = null;
    target.mRecyclerView = null;
    target.mTvSign = null;
    target.mLayoutDialog = null;
    target.mIvSignRemind = null;
    target.mLayoutSignRemind = null;
    target.mIvCloseBottom = null;
    target.mLayoutAdContainer = null;
  }
}
