package common.constant;

/**
 * Ad formats; the values are the placement types of the remote config.
 */
public class AdType {
    public static final String SPLASH = "splash";
    public static final String REWARD_VIDEO = "reward_video";
    public static final String FEED = "feed";
    public static final String EXPRESS = "express";
    public static final String INTERSTITIAL = "interstitial";
    public static final String NATIVE = "native";
    public static final String FRAGMENT = "fragment";
}
