/*
 * Binds LoginActivity's two TextView fields to the tv_login and tv_protocol views found in a given
 * root view, and unbind sets them back to null.
 */
package com.lordara.mileage.ui.login;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zanlilife.say.R;

public class LoginActivity_ViewBinding implements Unbinder {
  public LoginActivity activity;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity activity, View source) {
    this.activity = activity;

    // findRequiredViewAsType throws if the id is missing or has another type, and puts the quoted
    // field name in the error message.
    activity.mTvLogin = Utils.findRequiredViewAsType(source, R.id.tv_login, "field 'mTvLogin'", TextView.class);
    activity.mTvProtocol = Utils.findRequiredViewAsType(source, R.id.tv_protocol, "field 'mTvProtocol'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivity activity = this.activity;
    // The first unbind clears activity, so a second call throws.
    if (activity == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.activity = null;

    activity.mTvLogin = null;
    activity.mTvProtocol = null;
  }
}
