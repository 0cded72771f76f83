package ad.manager.util;

import android.content.Context;

/**
 * The news SDK's application context, set by AdManager.initSdk.
 */
public class AppContext {

    private static Context context;

    public static void init(Context ctx) {
        context = ctx.getApplicationContext();
    }

    public static Context get() {
        return context;
    }

    public static Context getContext() {
        return context;
    }
}
