package common.env;

import android.content.Context;

/**
 * The host app as the news SDK sees it: package name and context.
 */
public class AppEnvironment {

    private static final AppEnvironment INSTANCE = new AppEnvironment();

    private Context context;
    private String packageName;

    public static AppEnvironment getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        this.context = context.getApplicationContext();
        this.packageName = context.getPackageName();
    }

    public Context getContext() {
        return context;
    }

    public String getPackageName() {
        return packageName;
    }
}
