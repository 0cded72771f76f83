package common.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.ArrayList;
import java.util.List;

/**
 * Settings the news server hands out (config code 610100): where ads go in the feed and in
 * articles, the ad placement ids, and the script run on article pages.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class SdkSettings {

    /** Ads in the feed list and in article pages. */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class AdConfig {
        /** News items between two feed ads; 0 or less means no feed ads. */
        public int interval;
        /** List position of the first feed ad. */
        public int offset;
        /** List position of the native (draw) ad on each page; negative means none. */
        public int nativeAdPosition = -1;
        /** Chance (0..1) of an interstitial when an article opens. */
        public double interstitialRate;
        /** One entry per express ad in an article: the chance (0..1) that the ad is left out. */
        public List<Double> positions = new ArrayList<Double>();
        /** Placement of the article express ads. */
        public String expressSlot;

        public int getInterval() {
            return interval;
        }

        public int getOffset() {
            return offset;
        }

        public int getNativeAdPosition() {
            return nativeAdPosition;
        }

        public double getInterstitialRate() {
            return interstitialRate;
        }

        /** Raw list: the article page reads it only for its size and hands the values on. */
        @SuppressWarnings("rawtypes")
        public List getPositions() {
            return positions;
        }

        public String getExpressSlot() {
            return expressSlot;
        }
    }

    /** The draw video ad; a negative minCount turns it off. */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class DrawConfig {
        public int minCount = -1;

        public int getMinCount() {
            return minCount;
        }
    }

    public AdConfig adConfig = new AdConfig();
    public DrawConfig drawConfig = new DrawConfig();
    /** Placement of the feed express ads. */
    public String expressPosId;
    /** Placement of the feed draw (native) ad. */
    public String drawPosId;
    /** Placement of the interstitial shown on articles. */
    public String interstitialPosId;
    /** Placement of the full-screen draw video feed. */
    public String drawFeedPosId;
    public String injectScript;
    public boolean reportEnabled;

    public AdConfig getAdConfig() {
        return adConfig;
    }

    public DrawConfig getDrawConfig() {
        return drawConfig;
    }

    public String getExpressPosId() {
        return expressPosId;
    }

    public String getDrawPosId() {
        return drawPosId;
    }

    public String getInterstitialPosId() {
        return interstitialPosId;
    }

    public String getDrawFeedPosId() {
        return drawFeedPosId;
    }

    public String getInjectScript() {
        return injectScript;
    }

    public boolean isReportEnabled() {
        return reportEnabled;
    }
}
