/*
 * Connects the login activity's four view fields to views found by id in a source view, and clears
 * them again on unbind. findRequiredViewAsType fails if an id is missing or the view has the wrong
 * type, so the layout must contain all four. unbind works only once: a second call throws
 * IllegalStateException because target is already null.
 */
package com.lordara.mileage.ui.phone_login;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lordara.mileage.widget.ClearEditText;
import com.zanlilife.say.R;

public class UserNameLoginActivity_ViewBinding implements Unbinder {
  public UserNameLoginActivity target;

  @UiThread
  public UserNameLoginActivity_ViewBinding(UserNameLoginActivity target, View source) {
    this.target = target;

    target.mEtPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'mEtPassword'", ClearEditText.class);
    target.mTvLogin = Utils.findRequiredViewAsType(source, R.id.tv_login, "field 'mTvLogin'", TextView.class);
    target.mEtUsername = Utils.findRequiredViewAsType(source, R.id.et_username, "field 'mEtUsername'", ClearEditText.class);
    target.mTvRegister = Utils.findRequiredViewAsType(source, R.id.tv_register, "field 'mTvRegister'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserNameLoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtPassword = null;
    target.mTvLogin = null;
    target.mEtUsername = null;
    target.mTvRegister = null;
  }
}
