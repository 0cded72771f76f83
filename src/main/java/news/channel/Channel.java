package news.channel;

/**
 * A news channel (column) of the portal.
 */
public class Channel {
    public final String id;
    public final String name;

    public Channel(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    /** Preference key part of a channel name. */
    public static String keyFor(String name) {
        return "channel_" + name;
    }
}
