/*
 * Plain settings holder for a name, a url and three flags. It can be filled through its own
 * setters or through the nested Builder, whose build copies all five Builder fields into a fresh
 * instance.
 */
package ad.callback;

public class AdConfig {
    public boolean autoPlay;
    public boolean debug;
    public boolean muted;
    public String name;
    public String url;

    /**
     * Builder has setters only for name, muted and autoPlay. url and debug are read from its
     * public fields, so they stay null and false unless those fields are assigned directly.
     */
    public static class Builder {
        public boolean autoPlay;
        public boolean debug;
        public boolean muted;
        public String name;
        public String url;

        public Builder setName(String str) {
            this.name = str;
            return this;
        }

        public Builder setMuted(boolean z) {
            this.muted = z;
            return this;
        }

        /**
         * Each call creates a new AdConfig from the current field values, so one Builder can
         * produce several configs, and later Builder changes leave configs already built
         * untouched.
         */
        public AdConfig build() {
            AdConfig adConfig = new AdConfig();
            adConfig.setName(this.name);
            adConfig.setUrl(this.url);
            adConfig.setMuted(this.muted);
            adConfig.setAutoPlay(this.autoPlay);
            adConfig.setDebug(this.debug);
            return adConfig;
        }

        public Builder setAutoPlay(boolean z) {
            this.autoPlay = z;
            return this;
        }
    }

    public String getName() {
        return this.name;
    }

    public String getUrl() {
        return this.url;
    }

    public boolean isAutoPlay() {
        return this.autoPlay;
    }

    public boolean isMuted() {
        return this.muted;
    }

    public boolean isDebug() {
        return this.debug;
    }

    public void setName(String str) {
        this.name = str;
    }

    public void setMuted(boolean z) {
        this.muted = z;
    }

    public void setDebug(boolean z) {
        this.debug = z;
    }

    public void setAutoPlay(boolean z) {
        this.autoPlay = z;
    }

    public void setUrl(String str) {
        this.url = str;
    }
}
