/*
 * Copies the launching intent's "f" string extra into MileageRecordActivity.mFrom when ARouter
 * injection runs, after fetching a SerializationService from the router.
 */
package com.lordara.mileage.ui.mileage_recode;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class MileageRecordActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The target passed in must be a MileageRecordActivity, or this cast throws
    // ClassCastException.
    MileageRecordActivity substitute = (MileageRecordActivity)target;
    // getStringExtra returns null when the intent has no "f" extra, so mFrom can be null.
    substitute.mFrom = substitute.getIntent().getStringExtra("f");
  }
}
