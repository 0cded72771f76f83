/*
 * Fills ShareActivity.mFrom from the "f" string extra of its launching intent; if the extra is
 * missing, mFrom becomes null.
 */
package com.lordara.mileage.ui.schema;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ShareActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ShareActivity substitute = (ShareActivity)target;
    substitute.mFrom = substitute.getIntent().getStringExtra("f");
  }
}
