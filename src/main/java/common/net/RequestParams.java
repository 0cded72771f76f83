package common.net;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Form parameters of a news SDK request, in the order put.
 */
public class RequestParams {

    public final Map<String, String> params = new LinkedHashMap<String, String>();

    public void put(String key, String value) {
        params.put(key, value);
    }

    public Map<String, String> getParams() {
        return params;
    }
}
