/*
 * Fills SignActivity's routed fields when it starts: inject looks up the serialization service
 * first, then copies the string extra "f" from the launch intent into mFrom.
 */
package com.lordara.mileage.ui.sign;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class SignActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SignActivity substitute = (SignActivity)target;
    // Target must be a SignActivity; any other object fails the cast.
    substitute.mFrom = substitute.getIntent().getStringExtra("f");
  }
}
