package app.ads.report;

/**
 * Base URL of the ad aggregator's server, from the system property "mileage.ad.server"; it ends
 * in "/" and the paths are added without one.
 */
public class ServerConfig {

    public static final String PROPERTY = "mileage.ad.server";
    public static final String DEFAULT_URL = "https://ad.mileage.example/";

    private static final ServerConfig INSTANCE = new ServerConfig();

    public static ServerConfig getInstance() {
        return INSTANCE;
    }

    public String getApiUrl() {
        String url = System.getProperty(PROPERTY, DEFAULT_URL);
        return url.endsWith("/") ? url : url + "/";
    }
}
