package app.api;

import app.model.CheckInInfoBean;
import app.model.ClockRecordBean;
import app.model.DistanceFlagBean;
import app.model.ReportDataBody;
import app.model.RecordQuery;
import app.core.mileage.model.StepBean;
import app.model.TodayInfoBean;
import app.model.UserInfo;
import app.config.bean.ParamBean;

import com.lordara.mileage.api.BaseResponse;
import com.lordara.mileage.bean.MileageRecodeFeedBean;
import com.lordara.mileage.bean.UserInfoBean;

import java.util.List;
import java.util.Map;

import e.a.f_2;

import m.b.a_2;
import m.b.e_2;
import m.b.l_2;
import m.b.p;
import m.b.q;

/**
 * Endpoints resolved against the base URL passed in ApiClient.getApi; every reply wraps its
 * payload in BaseResponse.
 */
public interface ApiService {

    /**
     * The braced names in the path must stay identical to the names given to the parameters.
     */
    @e_2("/member/sms/captcha/{mobile}/{channel}")
    f_2<BaseResponse<String>> sendCaptcha(
            @p("mobile") String phone, @p("channel") int channel
    );

    @e_2("/mile/v1/account/info")
    f_2<BaseResponse<UserInfoBean>> getAccountInfo();

    @l_2("/mile/v1/account/appLogin")
    f_2<BaseResponse<String>> appLogin(@a_2 Map<String,String> map
    );
    @l_2("/mile/v1/account/appReg")
    f_2<BaseResponse<String>> appRegister(@a_2 Map<String,String> map
    );
    @l_2("/mile/v1/account/bindPhone")
    f_2<BaseResponse<String>> bindPhone(@q("code") String code, @q("phone") String phone, @q("smsCode") String smsCode);
    @l_2("/mile/v1/account/wxLogin")
    f_2<BaseResponse<String>> wxLogin(
            @q("code") String code
    );
    @l_2("/mile/v1/account/logout")
    f_2<BaseResponse<String>> logout();

    @l_2("/mile/v1/step")
    f_2<BaseResponse<StepBean>> uploadStep(
            @q("step") int step
    );
    @l_2("/mile/v1/usedStep")
    f_2<BaseResponse<Integer>> reportUsedStep(
            @a_2 Map<String, String> map
    );


    @l_2("/mile/v1/clocks")
    f_2<BaseResponse<DistanceFlagBean>> submitClocks(
            @a_2 RecordQuery queryParams
    );
    @e_2("/mile/v1/todayClocks")
    f_2<BaseResponse<List<ClockRecordBean>>> getTodayClocks();

    /**
     * Sends a batch: ReportDataBody holds a list of CommandMessage entries, each with its own
     * command id, time and user id.
     */
    @l_2("/data-report/reportData/upload")
    f_2<BaseResponse<Integer>> uploadReport(@a_2 ReportDataBody bodyBean);

    @e_2("/mile/v1/account/todayInfo")
    f_2<BaseResponse<TodayInfoBean>> getTodayInfo();

    @l_2("/mile/v1/hourly")
    f_2<BaseResponse<UserInfo>> getHourly();

    @l_2("/mile/v1/checkIn")
    f_2<BaseResponse<Integer>> checkIn();

    @e_2("/mile/v1/checkInInfo")
    f_2<BaseResponse<CheckInInfoBean>> getCheckInInfo();

    @l_2("/mile/v1/checkInPush")
    f_2<BaseResponse<Boolean>> updateCheckInPush(@q("on") boolean onOff);

    /**
     * up is a boxed Boolean, unlike the primitive flags elsewhere, so callers can pass null.
     */
    @e_2("/mile/v1/miles")
    f_2<BaseResponse<List<MileageRecodeFeedBean>>> getMiles(@q("id") String lastId, @q("up") Boolean up);

    @l_2("/mile/v1//watchVideo")
    f_2<BaseResponse<Integer>> watchVideo();

    @l_2("/mile/v1/withdraw")
    f_2<BaseResponse<Object>> withdraw(@q("amount") int amount);

    /**
     * paramCodes is one string, not a list; the reply is a map from string key to ParamBean.
     */
    @l_2("/config/common/getConfigs")
    f_2<BaseResponse<Map<String, ParamBean>>> getConfigs(
            @q("paramCodes") String paramCodes, @q("configVersion") int configVersion);

}
