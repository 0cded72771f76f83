/*
 * Binds the registration activity's three view fields by id from a source view and sets them to
 * null on unbind. A missing id or a mismatched view type makes findRequiredViewAsType fail during
 * construction.
 */
package com.lordara.mileage.ui.register;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lordara.mileage.widget.ClearEditText;
import com.zanlilife.say.R;

public class UserNameRegisterActivity_ViewBinding implements Unbinder {
  public UserNameRegisterActivity target;

  @UiThread
  public UserNameRegisterActivity_ViewBinding(UserNameRegisterActivity target, View source) {
    this.target = target;

    target.mEtPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'mEtPassword'", ClearEditText.class);
    target.mTvLogin = Utils.findRequiredViewAsType(source, R.id.tv_login, "field 'mTvLogin'", TextView.class);
    target.mEtUsername = Utils.findRequiredViewAsType(source, R.id.et_username, "field 'mEtUsername'", ClearEditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserNameRegisterActivity target = this.target;
    // A null target marks the binding as cleared, so a second unbind throws instead of silently
    // passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtPassword = null;
    target.mTvLogin = null;
    target.mEtUsername = null;
  }
}
