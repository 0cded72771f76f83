/*
 * Holds the app's ad setup: keys and flags set locally, plus the SdkSettings that the ad-config,
 * draw-config and placement-id getters read through. The slot, backup key, fallback slot, image
 * slot and channel getters return a fixed default when their field is null. Builder copies its
 * public fields into a new instance in build(). Settings start as an empty SdkSettings and are
 * replaced through setSettings once a load succeeds.
 */
package ad.manager;

import common.model.SdkSettings;

/**
 * 广告初始化配置类。
 */

public class AdConfig {
    /** appKey */
    private String appKey;
    /** 用户ID */
    private String userId;
    /** 渠道标识 */
    private String channel;
    /** 广告位ID */
    private String slotId;
    /** 图片广告位ID */
    private String imageSlot;
    private String fallbackSlot;
    private String backupKey;
    /**
     * When true, AdManager.initSdk sets the debug log level to 3 instead of 6.
     */
    private boolean cacheEnabled;
    /**
     * Overwritten in AdManager.applyMetaData from manifest meta-data when the key is present; when
     * true, SdkInfo returns its main URL for every base URL.
     */
    private boolean verboseLog;
    /** 服务端下发的配置 */
    private SdkSettings settings = new SdkSettings();

    /** 获取appKey */
    public String getAppKey() {
        return appKey;
    }
    /** 获取广告位ID，未设置时返回默认值 */
    public String getSlotId() {
        // Only null falls back to the default; an empty string set through setSlotId is returned
        // as is.
        return slotId == null ? "f2" : slotId;
    }

    public String getBackupKey() {
        return backupKey == null ? "de99" : backupKey;
    }

    public String getFallbackSlot() {
        return fallbackSlot == null ? "df99" : fallbackSlot;
    }
    /** 获取图片广告位ID，未设置时返回默认值 */
    public String getImageSlot() {
        return imageSlot == null ? "i99" : imageSlot;
    }

    /** 获取服务端下发的配置 */
    public SdkSettings getSettings() {
        // Returns the live object, not a copy, so changes made through it affect this config.
        return settings;
    }

    /** The server's feed and article ad settings. */
    public SdkSettings.AdConfig getAdConfig() {
        return settings.getAdConfig();
    }

    public SdkSettings.DrawConfig getDrawConfig() {
        return settings.getDrawConfig();
    }

    public String getExpressPosId() {
        return settings.getExpressPosId();
    }

    public String getDrawPosId() {
        return settings.getDrawPosId();
    }

    /** Placement of the express ads in articles. */
    public String getExpressCodeId() {
        // Unlike the other placement getters, this one goes through the nested ad config that
        // getAdConfig returns.
        return settings.getAdConfig().getExpressSlot();
    }

    public String getInterstitialCodeId() {
        return settings.getInterstitialPosId();
    }

    /** 获取渠道标识，未设置时返回默认值 */
    public String getChannel() {
        return channel == null ? "f1" : channel;
    }

    /** 获取用户ID */
    public String getUserId() {
        return userId;
    }

    public boolean getCacheEnabled() { return cacheEnabled; }

    public boolean getVerboseLog() { return verboseLog; }

    public void setAppKey(String appKey) {
        this.appKey = appKey;
    }

    public void setSlotId(String slotId) {
        this.slotId = slotId;
    }

    public void setImageSlot(String img){this.imageSlot = img;}

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setCacheEnabled(boolean cacheEnabled) {
        this.cacheEnabled = cacheEnabled;
    }

    public void setVerboseLog(boolean verboseLog) {
        this.verboseLog = verboseLog;
    }


    public void setSettings(SdkSettings settings) {
        this.settings = settings;
    }
    /** 
     * 构造一个 AdConfig 对象。
     */
    public AdConfig() {
    }

    /**
     * Only setAppKey and setCacheEnabled are fluent; the other fields are public and can be
     * assigned directly before build().
     */
    public static class Builder {
        public String appKey;
        public String userId;
        public String channel;
        public String slotId;
        public String imageSlot;
        public boolean cacheEnabled;
        public boolean verboseLog;

        public Builder setAppKey(String appKey) {
            this.appKey = appKey;
            return this;
        }

        /**
         * Each call makes a fresh AdConfig; settings are not copied, so every built config starts
         * with an empty SdkSettings.
         */
        public AdConfig build(){
            AdConfig config = new AdConfig();
            config.setAppKey(this.appKey);
            config.setUserId(this.userId);
            config.setChannel(this.channel);
            config.setSlotId(this.slotId);
            config.setImageSlot(this.imageSlot);
            config.setCacheEnabled(this.cacheEnabled);
            config.setVerboseLog(this.verboseLog);
            return config;
        }

        public Builder setCacheEnabled(boolean cacheEnabled) {
            this.cacheEnabled = cacheEnabled;
            return this;
        }
    }

}
