/*
 * Declares the Retrofit endpoints for login and registration, step and clock uploads, check-in,
 * mileage history, withdrawal, event reports and remote config. Each call returns a Flowable that
 * emits the server's BaseResponse wrapper around the typed payload. Every path starts with a
 * slash, so Retrofit resolves it from the host root of the base URL that ApiClient.getApi
 * supplies. Any path in that base URL is discarded.
 */
package app.api;

import app.model.CheckInInfoBean;
import app.model.ClockRecordBean;
import app.model.DistanceFlagBean;
import app.model.ReportDataBody;
import app.model.RecordQuery;
import app.model.CloudItem;
import app.model.TodayInfoBean;
import app.model.UserInfo;
import app.config.bean.ParamBean;

import com.lordara.mileage.api.BaseResponse;
import com.lordara.mileage.bean.MileageRecodeFeedBean;
import com.lordara.mileage.bean.UserInfoBean;

import java.util.List;
import java.util.Map;

import io.reactivex.Flowable;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface ApiService {

    /**
     * The phone number and the channel both go into the URL path, so the phone string is encoded
     * as a path segment rather than sent as a parameter.
     */
    @GET("/member/sms/captcha/{mobile}/{channel}")
    Flowable<BaseResponse<String>> sendCaptcha(
            @Path("mobile") String phone, @Path("channel") int channel
    );

    @GET("/mile/v1/account/info")
    Flowable<BaseResponse<UserInfoBean>> getAccountInfo();

    /**
     * The map is sent as the request body through the Retrofit instance's converter, and
     * appRegister below works the same way.
     */
    @POST("/mile/v1/account/appLogin")
    Flowable<BaseResponse<String>> appLogin(@Body Map<String,String> map
    );
    @POST("/mile/v1/account/appReg")
    Flowable<BaseResponse<String>> appRegister(@Body Map<String,String> map
    );
    /**
     * This is a POST with no body: code, phone and smsCode all travel in the query string.
     */
    @POST("/mile/v1/account/bindPhone")
    Flowable<BaseResponse<String>> bindPhone(@Query("code") String code, @Query("phone") String phone, @Query("smsCode") String smsCode);
    @POST("/mile/v1/account/wxLogin")
    Flowable<BaseResponse<String>> wxLogin(
            @Query("code") String code
    );
    @POST("/mile/v1/account/logout")
    Flowable<BaseResponse<String>> logout();

    @POST("/mile/v1/step")
    Flowable<BaseResponse<CloudItem>> uploadStep(
            @Query("step") int step
    );
    @POST("/mile/v1/usedStep")
    Flowable<BaseResponse<Integer>> reportUsedStep(
            @Body Map<String, String> map
    );


    @POST("/mile/v1/clocks")
    Flowable<BaseResponse<DistanceFlagBean>> submitClocks(
            @Body RecordQuery queryParams
    );
    @GET("/mile/v1/todayClocks")
    Flowable<BaseResponse<List<ClockRecordBean>>> getTodayClocks();

    @POST("/data-report/reportData/upload")
    Flowable<BaseResponse<Integer>> uploadReport(@Body ReportDataBody bodyBean);

    @GET("/mile/v1/account/todayInfo")
    Flowable<BaseResponse<TodayInfoBean>> getTodayInfo();

    @POST("/mile/v1/hourly")
    Flowable<BaseResponse<UserInfo>> getHourly();

    @POST("/mile/v1/checkIn")
    Flowable<BaseResponse<Integer>> checkIn();

    @GET("/mile/v1/checkInInfo")
    Flowable<BaseResponse<CheckInInfoBean>> getCheckInInfo();

    @POST("/mile/v1/checkInPush")
    Flowable<BaseResponse<Boolean>> updateCheckInPush(@Query("on") boolean onOff);

    /**
     * Retrofit skips query parameters whose value is null, so passing null for lastId or up leaves
     * that parameter out of the URL.
     */
    @GET("/mile/v1/miles")
    Flowable<BaseResponse<List<MileageRecodeFeedBean>>> getMiles(@Query("id") String lastId, @Query("up") Boolean up);

    @POST("/mile/v1//watchVideo")
    Flowable<BaseResponse<Integer>> watchVideo();

    @POST("/mile/v1/withdraw")
    Flowable<BaseResponse<Object>> withdraw(@Query("amount") int amount);

    /**
     * paramCodes is sent as one string and configVersion as an int. The reply is a map from String
     * keys to ParamBean.
     */
    @POST("/config/common/getConfigs")
    Flowable<BaseResponse<Map<String, ParamBean>>> getConfigs(
            @Query("paramCodes") String paramCodes, @Query("configVersion") int configVersion);

}
