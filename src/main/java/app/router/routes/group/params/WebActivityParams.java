package app.router.routes.group.params;

import com.alibaba.android.arouter.routes.ARouter$$Group$$app;

import java.util.HashMap;

/**
 * Autowired extras of the route (name to TypeKind ordinal: 8 STRING, 10 PARCELABLE), as the route table's
 * generated parameter map.
 */
public class WebActivityParams extends HashMap<String, Integer> {
  public WebActivityParams(ARouter$$Group$$app group) {
    put("url", 8);
    put("f", 8);
    put("bean", 10);
    put("injectjs", 8);
  }
}
