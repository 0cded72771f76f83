package app.reflect;

import java.lang.reflect.AccessibleObject;

public final class LegacyAccessibleHelper extends AccessibleHelper {

    @Override
    public void makeAccessible(AccessibleObject object) {
        // Used only below Java 9, where access is opened directly.
        object.setAccessible(true);
    }
}
