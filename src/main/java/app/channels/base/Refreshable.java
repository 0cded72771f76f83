package app.channels.base;

/**
 * An interface for components that support refreshing.
 * Defines methods for refreshing and updating active state
 */
public interface Refreshable {

    /**
     * Called to activate or deactivate
     * @param active true to activate, false to deactivate
     */
    void setActive(boolean active);

    /**
     * Called to refresh manually
     */
    void refresh();
}
