package lib.view;

import java.util.ArrayList;
import java.util.List;

/**
 * Tells listeners when the screen turns between portrait and landscape.
 */
public class OrientationManager {

    public interface OrientationListener {
        void onOrientationChanged(boolean landscape);
    }

    private static final OrientationManager INSTANCE = new OrientationManager();

    private final List<OrientationListener> listeners = new ArrayList<OrientationListener>();

    public static OrientationManager getInstance() {
        return INSTANCE;
    }

    public synchronized void addListener(OrientationListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public synchronized void removeListener(OrientationListener listener) {
        listeners.remove(listener);
    }

    public void notifyOrientation(boolean landscape) {
        List<OrientationListener> copy;
        synchronized (this) {
            copy = new ArrayList<OrientationListener>(listeners);
        }
        for (OrientationListener l : copy) {
            l.onOrientationChanged(landscape);
        }
    }
}
