package common.core;

import android.content.Context;

import ad.callback.AdConfig;

/**
 * Holds what the aggregator was started with: the application context and the app's ad config.
 */
public class SdkInitializer {

    private static final SdkInitializer INSTANCE = new SdkInitializer();

    private Context context;
    private AdConfig config;

    public static SdkInitializer getInstance() {
        return INSTANCE;
    }

    public void init(Context context, AdConfig config) {
        this.context = context.getApplicationContext();
        this.config = config;
    }

    public Context getContext() {
        return context;
    }

    public AdConfig getConfig() {
        return config;
    }
}
