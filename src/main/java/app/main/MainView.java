/*
 * View contract for the main screen; UpdatePresenter calls showUpdate when it finds update data.
 */
package app.main;

import app.base.presenter.BaseView;

import com.lordara.mileage.bean.UpdateBean;

public interface MainView extends BaseView {
    void showUpdate(UpdateBean bean);
}
