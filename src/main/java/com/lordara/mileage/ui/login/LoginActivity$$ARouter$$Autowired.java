/*
 * Copies the "url" intent extra into LoginActivity.mPushUrl whenever ARouter injection runs with a
 * LoginActivity target.
 */
package com.lordara.mileage.ui.login;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class LoginActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    LoginActivity substitute = (LoginActivity)target;
    // getStringExtra returns null when the launching intent has no "url" extra, so mPushUrl is
    // null in that case.
    substitute.mPushUrl = substitute.getIntent().getStringExtra("url");
  }
}
