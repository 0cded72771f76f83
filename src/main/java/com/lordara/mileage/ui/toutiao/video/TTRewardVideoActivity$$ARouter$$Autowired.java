/*
 * Copies the "f" intent extra into TTRewardVideoActivity.mFrom when ARouter injects the activity,
 * after fetching ARouter's SerializationService.
 */
package com.lordara.mileage.ui.toutiao.video;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class TTRewardVideoActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    TTRewardVideoActivity substitute = (TTRewardVideoActivity)target;
    // A missing extra leaves mFrom null, and getFrom then returns null.
    substitute.mFrom = substitute.getIntent().getStringExtra("f");
  }
}
