/*
 * Fills WebActivity's routed fields from its intent: "url", "f" and "injectjs" as strings, and
 * "bean" as a Parcelable BaseWebBean. Any absent extra leaves its field null.
 */
package com.lordara.mileage.ui.web;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.lordara.mileage.bean.BaseWebBean;

public class WebActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    WebActivity substitute = (WebActivity)target;
    substitute.mUrl = substitute.getIntent().getStringExtra("url");
    substitute.mFrom = substitute.getIntent().getStringExtra("f");
    // The cast throws if the "bean" extra holds a Parcelable of some other type.
    substitute.mWebBean = (BaseWebBean)substitute.getIntent().getParcelableExtra("bean");
    substitute.mInjectJs = substitute.getIntent().getStringExtra("injectjs");
  }
}
