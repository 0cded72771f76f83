package core.events;

/**
 * Listeners the news SDK core hands out: messages for a scene, and the end of a list refresh.
 */
public class Callbacks {

    public interface MessageListener {
        void onMessage(String scene, String message);
    }

    public interface RefreshListener {
        void onRefreshResult(boolean hasNewData);
    }
}
