package app.reflect;

import app.util.JavaRuntime;

import java.lang.reflect.AccessibleObject;

public abstract class AccessibleHelper {

    /**
     * Chosen once at class load: runtimes below major version 9 get the legacy helper, all others
     * the modern one.
     */
    public static final AccessibleHelper instance = JavaRuntime.getMajorVersion() < 9 ? new LegacyAccessibleHelper() : new ModernAccessibleHelper();

    public static AccessibleHelper getInstance() {
        return instance;
    }

    public abstract void makeAccessible(final AccessibleObject object);
}
