/*
 * Looks up the loading bar and root layout in a source view and stores them on a
 * TTRewardVideoActivity. unbind clears both fields and drops the activity reference, and it may
 * run only once.
 */
package com.lordara.mileage.ui.toutiao.video;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zanlilife.say.R;

public class TTRewardVideoActivity_ViewBinding implements Unbinder {
    public TTRewardVideoActivity activity;

    @UiThread
    public TTRewardVideoActivity_ViewBinding(TTRewardVideoActivity activity, View source) {
        this.activity = activity;

        // findRequiredView lookups throw if the id is missing from source, and the quoted field
        // name is used in that error message.
        activity.mLoading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'mLoading'", ProgressBar.class);
        activity.mLayoutRoot = Utils.findRequiredView(source, R.id.layout_root, "field 'mLayoutRoot'");
    }

    @Override
    @CallSuper
    public void unbind() {
        TTRewardVideoActivity target = activity;
        // A second unbind throws, because the first one set activity to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        activity = null;

        target.mLoading = null;
        target.mLayoutRoot = null;
    }
}
