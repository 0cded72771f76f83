/*
 * Jackson TypeReference subclass that captures HashMap<String, String> as a deserialization target
 * type, and also holds a GeTuiIntentService reference.
 */
package app.push;

import com.fasterxml.jackson.core.type.TypeReference;
import com.lordara.mileage.push.GeTuiIntentService;

import java.util.HashMap;

/**
 * Jackson类型的引用
 */
public class PushServiceType extends TypeReference<HashMap<String, String>> {

    public final GeTuiIntentService service;

    public PushServiceType(GeTuiIntentService service) {
        this.service = service;
    }
}
