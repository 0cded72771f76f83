package app.reflect;

import com.google.gson.internal.JavaVersion;

import java.lang.reflect.AccessibleObject;

public abstract class AccessibleHelper {

    /**
     * Chosen once at class load: runtimes below major version 9 get the legacy helper, all others
     * the modern one.
     */
    public static final AccessibleHelper instance = JavaVersion.getMajorJavaVersion() < 9 ? new LegacyAccessibleHelper() : new ModernAccessibleHelper();

    public static AccessibleHelper getInstance() {
        return instance;
    }

    public abstract void makeAccessible(final AccessibleObject object);
}
