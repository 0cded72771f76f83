/*
 * Lists what WithdrawPresenter needs from its screen: a context, three display setters and the
 * selected withdraw amount.
 */
package app.withdraw;

import android.content.Context;

import app.base.presenter.BaseView;
import app.model.MoneyIconBean;

import java.util.List;

public interface WithdrawView extends BaseView {

    Context getContext();

    void setWithdrawList(List<MoneyIconBean> dataList);

    void setTotalMileage(String totalMileage);

    void setConsumeMileage(int mileage);

    int getWithdrawMoney();
}
