// Stand-in for the GeTui push SDK client: keeps the registered services, tags and alias; no push network.
package com.igexin.sdk;

import android.content.Context;

public class PushManager {
    private static final PushManager INSTANCE = new PushManager();

    private Class<?> pushService;
    private Class<?> intentService;
    private Tag[] tags = new Tag[0];
    private String alias;

    public static PushManager getInstance() {
        return INSTANCE;
    }

    public void initialize(Context context, Class<?> userPushService) {
        this.pushService = userPushService;
    }

    public void registerPushIntentService(Context context, Class<? extends GTIntentService> userIntentService) {
        this.intentService = userIntentService;
    }

    /** Returns 0 (success) as the SDK does for an accepted tag list. */
    public int setTag(Context context, Tag[] tags, String sn) {
        this.tags = tags == null ? new Tag[0] : tags.clone();
        return 0;
    }

    public boolean bindAlias(Context context, String alias) {
        this.alias = alias;
        return true;
    }

    public boolean unBindAlias(Context context, String alias, boolean isSelf) {
        if (alias != null && alias.equals(this.alias)) {
            this.alias = null;
        }
        return true;
    }
}
