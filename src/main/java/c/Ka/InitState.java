package c.Ka;

/**
 * Whether the ad SDK has once finished its start (remote config loaded).
 */
public class InitState {

    private static volatile boolean initialized;

    public static void markInitialized() {
        initialized = true;
    }
}
