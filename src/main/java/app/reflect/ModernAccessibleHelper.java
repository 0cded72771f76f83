package app.reflect;

import java.lang.reflect.AccessibleObject;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * From Java 9 on: sets AccessibleObject's "override" flag through sun.misc.Unsafe, which module
 * checks do not stop; where that flag or Unsafe can't be had, falls back to setAccessible(true).
 */
public final class ModernAccessibleHelper extends AccessibleHelper {

    public final Object unsafe = getUnsafe();
    public final Field overrideField = getOverrideField();

    @Override
    public void makeAccessible(AccessibleObject object) {
        if (unsafe != null && overrideField != null) {
            try {
                Method objectFieldOffset = unsafe.getClass().getMethod("objectFieldOffset", Field.class);
                long offset = (Long) objectFieldOffset.invoke(unsafe, overrideField);
                Method putBoolean = unsafe.getClass().getMethod("putBoolean", Object.class, long.class, boolean.class);
                putBoolean.invoke(unsafe, object, offset, true);
                return;
            } catch (Exception ignored) {
            }
        }
        object.setAccessible(true);
    }

    private static Object getUnsafe() {
        try {
            Class<?> unsafeClass = Class.forName("sun.misc.Unsafe");
            Field f = unsafeClass.getDeclaredField("theUnsafe");
            f.setAccessible(true);
            return f.get(null);
        } catch (Exception e) {
            return null;
        }
    }

    private static Field getOverrideField() {
        try {
            return AccessibleObject.class.getDeclaredField("override");
        } catch (NoSuchFieldException e) {
            return null;
        }
    }
}
