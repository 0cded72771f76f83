/*
 * ARouter navigation callback that, once the target screen is reached, runs the splash presenter's
 * initSdk and then finishes the splash activity.
 */
package app.splash;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.NavCallback;
import com.lordara.mileage.ui.splash.SplashActivity;

public class SplashNavCallback extends NavCallback {

    public final SplashActivity activity;

    public SplashNavCallback(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onArrival(Postcard postcard) {
        activity.presenter.initSdk();
        activity.finish();
    }

}
