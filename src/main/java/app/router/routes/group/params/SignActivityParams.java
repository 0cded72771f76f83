package app.router.routes.group.params;

import com.alibaba.android.arouter.routes.ARouter$$Group$$app;

import java.util.HashMap;

/**
 * Autowired extras of the route (name to TypeKind ordinal: 8 STRING, 10 PARCELABLE), as the route table's
 * generated parameter map.
 */
public class SignActivityParams extends HashMap<String, Integer> {
  public SignActivityParams(ARouter$$Group$$app group) {
    put("f", 8);
  }
}
