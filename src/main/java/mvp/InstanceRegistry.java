/*
 * Serves lookups by class from a read-only view of an InstanceMap, casting results unchecked to
 * the requested type.
 */
package mvp;

import java.util.Collections;
import java.util.Map;

public final class InstanceRegistry {
    public static final Map<Class<?>, Object> instances = Collections.unmodifiableMap(new InstanceMap());

    @SuppressWarnings("unchecked")
    public static <T> T get(Class<T> clazz) {
        return (T) instances.get(clazz);
    }
}
