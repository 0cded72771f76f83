/*
 * On ARouter injection, copies the "tab" and "subTab" intent extras into MainActivity's mTabName
 * and mSubTab; a missing extra gives null.
 */
package com.lordara.mileage.ui.main;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class MainActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MainActivity substitute = (MainActivity)target;
    // MainActivity calls inject from onResumeFragments, so these fields are read again from the
    // current intent on every resume.
    substitute.mTabName = substitute.getIntent().getStringExtra("tab");
    substitute.mSubTab = substitute.getIntent().getStringExtra("subTab");
  }
}
