/*
 * Singleton that, once init receives the config and context, registers the common request
 * parameters on HttpClient and works out the base URLs of the SDK's services. Each base URL is the
 * system property value if set, otherwise a fixed host, followed by a path-safe form of the app
 * key. The getters return the main URL instead of their own when the config's verboseLog is true.
 * They need init to have run first, because they read the stored config.
 */
package ad.manager;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Build;

import ad.manager.util.DeviceIdentity;
import ad.manager.util.HttpClient;
import ad.manager.util.NetworkUtils;
import ad.manager.util.StringCipher;

public class SdkInfo {

    private static class SdkInfoHolder {
        public static SdkInfo INSTANCE = new SdkInfo();

        public static SdkInfo getInstance() {
            return INSTANCE;
        }

    }

    public static SdkInfo getInstance(){
        return SdkInfo.SdkInfoHolder.getInstance();
    }
    /** Setting that points every news base URL at one server; the hosts below are the defaults. */
    public static final String URL_PROPERTY = "mileage.news.url";

    public AdConfig config;

    public String mainUrl;

    public String altUrl;

    public String feedUrl;

    public String reportUrl;

    public String logUrl;


    public void init(Context context,AdConfig config){
        this.config = config;
        HttpClient p = HttpClient.getInstance();
        p.addCommonParam(StringCipher.decode("=..U:"), this.config.getAppKey());
        p.addCommonParam(StringCipher.decode(":9(5;9U:"), DeviceIdentity.getDeviceId(context));
        p.addCommonParam(StringCipher.decode("=..H9,+5/0"), "2.1.0(40)");
        p.addCommonParam(StringCipher.decode("/+J%.9"), StringCipher.decode("=0:,/5:"));
        p.addCommonParam(StringCipher.decode("/+H9,+5/0"), String.valueOf(Build.VERSION.SDK_INT));
        // The host app version is added only when package info is available, formatted as
        // versionName(versionCode), e.g. 1.2(12).
        PackageInfo pi = NetworkUtils.getPackageInfo(context);
        if (pi != null) {
            p.addCommonParam(StringCipher.decode("6/+*H9,+5/0"), pi.versionName + "(" + pi.versionCode + ")");
        }
        p.setVerbose(false);
        String safeKey = com.mob.newssdk.utils.KeyUtils.toPathKey(this.config.getAppKey());
        // When the property is set, all five URLs share that one value plus the key, so the
        // getters return the same URL.
        mainUrl = System.getProperty(URL_PROPERTY, StringCipher.decode("6**.doo=.5q-=l")) + safeKey;
        altUrl = System.getProperty(URL_PROPERTY, StringCipher.decode("6**.+doo=.5")) + safeKey;
        feedUrl = System.getProperty(URL_PROPERTY, StringCipher.decode("6**.+doo:,")) + safeKey;
        reportUrl = System.getProperty(URL_PROPERTY, StringCipher.decode("6**.+doo+")) + safeKey;
        logUrl = System.getProperty(URL_PROPERTY, StringCipher.decode("6**.+doo;:0")) + safeKey;
    }

    public String getLogUrl() {
        // verboseLog true selects mainUrl; otherwise each getter returns its own URL, here logUrl.
        return this.config.getVerboseLog() ? mainUrl : logUrl;
    }

    public String getAltUrl() {
        return this.config.getVerboseLog() ? mainUrl : altUrl;
    }


    public String getFeedUrl() {
        return this.config.getVerboseLog() ? mainUrl : feedUrl;
    }


    public String getReportUrl() {
        return this.config.getVerboseLog() ? mainUrl : reportUrl;
    }
}
