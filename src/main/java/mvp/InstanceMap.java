package mvp;

import java.util.HashMap;

/**
 * Default ("empty") values per type, read by InstanceRegistry for the null-object proxies of
 * ProxyFactory: primitives and their boxes get zero/false, so unboxing a proxy result never fails.
 */
class InstanceMap extends HashMap<Class<?>, Object> {

    InstanceMap() {
        put(boolean.class, Boolean.FALSE);
        put(Boolean.class, Boolean.FALSE);
        put(byte.class, (byte) 0);
        put(Byte.class, (byte) 0);
        put(short.class, (short) 0);
        put(Short.class, (short) 0);
        put(char.class, (char) 0);
        put(Character.class, (char) 0);
        put(int.class, 0);
        put(Integer.class, 0);
        put(long.class, 0L);
        put(Long.class, 0L);
        put(float.class, 0f);
        put(Float.class, 0f);
        put(double.class, 0d);
        put(Double.class, 0d);
    }
}
