/*
 * Reads the "f" string extra from the launching Intent of the WithdrawActivity passed to inject
 * and stores it in that activity's mFrom field.
 */
package com.lordara.mileage.ui.withdraw;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class WithdrawActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    WithdrawActivity substitute = (WithdrawActivity)target;
    // getStringExtra gives null when the extra is absent, so mFrom is left null in that case.
    substitute.mFrom = substitute.getIntent().getStringExtra("f");
  }
}
