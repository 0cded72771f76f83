/*
 * Connects HomeFragment to its inflated layout. The constructor finds each view by id in source,
 * checks its type and stores it in the matching public field of the fragment. unbind() drops the
 * fragment reference and nulls those same fields. The constructor must run before the fragment
 * touches any view field, and unbind() may run only once per instance.
 */
package com.lordara.mileage.ui.home;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lordara.mileage.widget.BubbleView;
import com.zanlilife.say.R;

public class HomeFragment_ViewBinding implements Unbinder {
  public HomeFragment target;

  @UiThread
  public HomeFragment_ViewBinding(HomeFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from source or the view is of another
    // class. The quoted field name goes into that error message.
    target.mTvTitleMileage = Utils.findRequiredViewAsType(source, R.id.tv_title_mileage, "field 'mTvTitleMileage'", TextView.class);
    target.mTvMileage = Utils.findRequiredViewAsType(source, R.id.tv_mileage, "field 'mTvMileage'", TextView.class);
    target.mTvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'mTvMoney'", TextView.class);
    target.mTvTodayMileage = Utils.findRequiredViewAsType(source, R.id.tv_today_mileage, "field 'mTvTodayMileage'", TextView.class);
    target.mTvShare = Utils.findRequiredViewAsType(source, R.id.tv_share, "field 'mTvShare'", TextView.class);
    target.mRecyclerViewMileage = Utils.findRequiredViewAsType(source, R.id.recycler_view_mileage, "field 'mRecyclerViewMileage'", RecyclerView.class);
    target.mLayoutBubbleSign = Utils.findRequiredViewAsType(source, R.id.layout_bubble_sign, "field 'mLayoutBubbleSign'", BubbleView.class);
    target.mLayoutBubbleVideo = Utils.findRequiredViewAsType(source, R.id.layout_bubble_video, "field 'mLayoutBubbleVideo'", BubbleView.class);
    target.mLayoutBubbleStep = Utils.findRequiredViewAsType(source, R.id.layout_bubble_step, "field 'mLayoutBubbleStep'", BubbleView.class);
    target.mLayoutBubbleRedPacket = Utils.findRequiredViewAsType(source, R.id.layout_bubble_red_packet, "field 'mLayoutBubbleRedPacket'", BubbleView.class);
    target.mTvWithdraw = Utils.findRequiredViewAsType(source, R.id.tv_withdraw, "field 'mTvWithdraw'", TextView.class);
    target.mLayoutClock = Utils.findRequiredViewAsType(source, R.id.layout_clock, "field 'mLayoutClock'", FrameLayout.class);
    target.mRecyclerViewConfig = Utils.findRequiredViewAsType(source, R.id.recycler_view_config, "field 'mRecyclerViewConfig'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The reference is read and cleared before the fields are nulled. A second call therefore
    // finds null and throws instead of clearing twice.
    HomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point the fragment's view fields are null, so code that runs later must not use
    // them.
    target.mTvTitleMileage = null;
    target.mTvMileage = null;
    target.mTvMoney = null;
    target.mTvTodayMileage = null;
    target.mTvShare = null;
    target.mRecyclerViewMileage = null;
    target.mLayoutBubbleSign = null;
    target.mLayoutBubbleVideo = null;
    target.mLayoutBubbleStep = null;
    target.mLayoutBubbleRedPacket = null;
    target.mTvWithdraw = null;
    target.mLayoutClock = null;
    target.mRecyclerViewConfig = null;
  }
}
