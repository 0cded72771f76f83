package base.kit.app;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.lang.ref.WeakReference;

/**
 * Tracks the app's activities: how many are started (foreground when above 0) and which one was
 * resumed last.
 */
public class ActivityLifecycleHandler implements Application.ActivityLifecycleCallbacks {

    public final Application application;
    public int startedCount;
    public WeakReference<Activity> resumedActivity;

    public ActivityLifecycleHandler(Application application) {
        this.application = application;
    }

    public boolean isForeground() {
        return startedCount > 0;
    }

    public Activity getResumedActivity() {
        return resumedActivity == null ? null : resumedActivity.get();
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        startedCount++;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        resumedActivity = new WeakReference<>(activity);
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
        if (startedCount > 0) {
            startedCount--;
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        if (getResumedActivity() == activity) {
            resumedActivity = null;
        }
    }
}
