/*
 * Fills BindPhoneActivity's mWxCode and mPushUrl from the "code" and "url" string extras of its
 * launch intent when ARouter injects the target. A missing extra leaves the field null.
 */
package com.lordara.mileage.ui.bind_phone;

import com.alibaba.android.arouter.launcher.ARouter;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

public class BindPhoneActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The target must be a BindPhoneActivity, otherwise this cast throws ClassCastException.
    BindPhoneActivity substitute = (BindPhoneActivity)target;
    substitute.mWxCode = substitute.getIntent().getStringExtra("code");
    substitute.mPushUrl = substitute.getIntent().getStringExtra("url");
  }
}
