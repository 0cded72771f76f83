/*
 * Works out the user's earned money from total distance and the group config's meters-per-fen
 * rate. The result goes to a callback as a two-decimal string once the config is available.
 * refreshGroupConfig only asks the same manager to reload its config.
 */
package app.share2;

import app.sdk.groupconfig.GroupConfigManager;
import app.user.UserSession;

import com.lordara.mileage.MileageApplication;
import com.lordara.mileage.bean.UserInfoBean;
import com.zanlilife.say.R;

import java.math.BigDecimal;

public class BalanceCalculator {
    public static void calculateTotalMoney(MoneyCallback cb) {
        GroupConfigManager.INSTANCE.getGroupConfig(config -> {
            String money = null;
            UserInfoBean userInfo = UserSession.INSTANCE.getUserInfo();
            if (config != null && userInfo != null) {
                int distance = userInfo.getTotalDistance();
                int meterPerCent = config.getMetersPerFen();
                if (distance > 0 && meterPerCent > 0) {
                    BigDecimal distance2 = new BigDecimal(distance);
                    // The divisor is the rate times 100, and the result is rounded half up to two
                    // places. For example, 12345 meters at rate 10 gives 12345 / 1000 = 12.345,
                    // which becomes "12.35".
                    BigDecimal meterPerCent2 = new BigDecimal(meterPerCent * 100);
                    money = distance2.divide(meterPerCent2, 2, BigDecimal.ROUND_HALF_UP).toString();
                }
            }
            // The string resource is used when the config or the user is missing, or when either
            // value is not positive.
            if (money == null) {
                money = MileageApplication.getAppContext().getString(R.string._000);
            }
            if (cb != null) {
                cb.onMoneyCalculated(money);
            }
        });
    }
    public interface MoneyCallback {
        void onMoneyCalculated(String str);
    }

    public static void refreshGroupConfig() {
        GroupConfigManager.INSTANCE.reload();
    }
}
