/*
 * Checks for an app update for the main screen. checkUpdate fetches config key "100001", then asks
 * ConfigManager for an update bean under that key and shows it only when one exists. handleEvent
 * and release do nothing.
 */
package app.main;

import app.base.presenter.BasePresenter;
import app.net.config.ConfigFetcher;
import app.net.config.ConfigManager;

import com.lordara.commonlibrary.eventbus.Event;
import com.lordara.mileage.bean.UpdateBean;

public class UpdatePresenter extends BasePresenter<MainView> implements MainPresenterApi {
    public void handleEvent(Event event) {

    }

    public void release() {

    }

    public void checkUpdate() {
        // The callback ignores the map and throwable and reads ConfigManager even after a failed
        // fetch; a null bean shows nothing.
        ConfigFetcher.INSTANCE.fetch((map, throwable) -> {
            UpdateBean updateBean = ConfigManager.INSTANCE.getUpdateBean("100001");
            if (updateBean != null) {
                getView().showUpdate(updateBean);
            }
        }, "100001");
    }
}
