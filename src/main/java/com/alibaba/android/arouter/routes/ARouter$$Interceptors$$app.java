/*
 * Registers RouterIntercept as the only route interceptor of this module, keyed by priority 7 in
 * the map the router passes in.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IInterceptor;
import com.alibaba.android.arouter.facade.template.IInterceptorGroup;
import com.lordara.mileage.ui.schema.RouterIntercept;

import java.util.Map;

public class ARouter$$Interceptors$$app implements IInterceptorGroup {
  @Override
  public void loadInto(Map<Integer, Class<? extends IInterceptor>> interceptors) {
    // Map.put replaces any class already held under 7.
    interceptors.put(7, RouterIntercept.class);
  }
}
