package com.lordara.mileage.ui.bind_phone;

import lib.router.api.core.launcher.Router;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

public class BindPhoneActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = Router.getInstance().navigation(SerializationService.class);
    BindPhoneActivity substitute = (BindPhoneActivity)target;
    substitute.mWxCode = substitute.getIntent().getStringExtra("code");
    substitute.mPushUrl = substitute.getIntent().getStringExtra("url");
  }
}
