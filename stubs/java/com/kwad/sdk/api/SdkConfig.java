// Stand-in for the Kuaishou (KsAdSDK) init config.
package com.kwad.sdk.api;

public class SdkConfig {
    public final String appId;
    public final boolean showNotification;
    public final boolean debug;

    SdkConfig(Builder b) {
        this.appId = b.appId;
        this.showNotification = b.showNotification;
        this.debug = b.debug;
    }

    public static class Builder {
        String appId;
        boolean showNotification;
        boolean debug;

        public Builder appId(String appId) {
            this.appId = appId;
            return this;
        }

        public Builder showNotification(boolean show) {
            this.showNotification = show;
            return this;
        }

        public Builder debug(boolean debug) {
            this.debug = debug;
            return this;
        }

        public SdkConfig build() {
            return new SdkConfig(this);
        }
    }
}
