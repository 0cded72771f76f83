/*
 * Converts any Throwable into an ApiError with a numeric code and a Chinese user-facing message,
 * testing the throwable's own type in a fixed order where the first match wins. Retrofit HTTP
 * errors keep their HTTP status as the code, with a message from a small status table or the
 * original message otherwise. Other known failures get codes offset from NETWORK_ERROR,
 * NullPointerException and FormatException get negative codes, ApiException keeps its own code and
 * message, and anything else gets NETWORK_ERROR with its localized message.
 */
package http.error;

import android.net.ParseException;
import android.nfc.FormatException;
import android.os.NetworkOnMainThreadException;

import com.fasterxml.jackson.core.JsonParseException;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.security.cert.CertPathValidatorException;

import javax.net.ssl.SSLHandshakeException;

import org.apache.http.conn.ConnectTimeoutException;
import org.json.JSONException;

import retrofit2.HttpException;

public class ExceptionMapper {
    // 对应HTTP的状态码
    private static final int UNAUTHORIZED = 401;
    private static final int FORBIDDEN = 403;
    private static final int NOT_FOUND = 404;
    private static final int REQUEST_TIMEOUT = 408;
    private static final int INTERNAL_SERVER_ERROR = 500;
    private static final int BAD_GATEWAY = 502;
    private static final int SERVICE_UNAVAILABLE = 503;
    private static final int GATEWAY_TIMEOUT = 504;
    /**
     * Base for the client-side codes: offsets 1 to 8 give 1001 for parse errors up to 1008 for
     * class casts, and the bare value marks unrecognized throwables.
     */
    private static final int NETWORK_ERROR = 1000;


    public static ApiError toErrorResult(Throwable throwable) {


        if (throwable instanceof HttpException) {
            // The 1003 set here never survives: every branch of the switch below overwrites the
            // code with the HTTP status, so a 404 ends as code 404.
            ApiError error = new ApiError(throwable, NETWORK_ERROR + 3);
            HttpException httpException = (HttpException) throwable;
            switch (httpException.code()) {
                case UNAUTHORIZED:
                    error.setMessage("未授权的请求");
                    break;
                case FORBIDDEN:
                    error.setMessage("禁止访问");
                    break;
                case NOT_FOUND:
                    error.setMessage("服务器地址未找到");
                    break;
                case REQUEST_TIMEOUT:
                    error.setMessage("请求超时");
                    break;
                case GATEWAY_TIMEOUT:
                    error.setMessage("网关响应超时");
                    break;
                case INTERNAL_SERVER_ERROR:
                    error.setMessage("服务器出错");
                    break;
                case BAD_GATEWAY:
                    error.setMessage("无效的请求");
                    break;
                case SERVICE_UNAVAILABLE:
                    error.setMessage("服务器不可用");
                    break;
                case 302:
                    error.setMessage("网络错误");
                    break;
                case 417:
                    error.setMessage("接口处理失败");
                    break;
                // Statuses outside the table, such as 429, keep the exception's own message
                // alongside their status code.
                default:
                    error.setMessage(throwable.getMessage());
                    error.setCode(httpException.code());
                    return error;
            }
            error.setCode(httpException.code());
            return error;
        } else if (throwable instanceof NetworkOnMainThreadException) {
            ApiError error = new ApiError(throwable, NETWORK_ERROR + 4);
            error.setMessage("服务器在主线程上运行");
            return error;
        } else if (throwable instanceof JsonParseException || throwable instanceof JSONException || throwable instanceof ParseException) {
            //数据解析错误
            ApiError error = new ApiError(throwable, NETWORK_ERROR + 1);
            error.setMessage("解析错误");
            return error;
        } else if (throwable instanceof ConnectException) {
            ApiError error = new ApiError(throwable, NETWORK_ERROR + 2);
            error.setMessage("连接失败");
            return error;
        } else if (throwable instanceof SSLHandshakeException) {
            ApiError error = new ApiError(throwable, NETWORK_ERROR + 5);
            error.setMessage("证书验证失败");
            return error;
        } else if (throwable instanceof CertPathValidatorException) {
            ApiError error = new ApiError(throwable, NETWORK_ERROR + 7);
            error.setMessage("证书路径没找到");
            return error;
        } else if (throwable instanceof ConnectTimeoutException) {
            ApiError error = new ApiError(throwable, NETWORK_ERROR + 6);
            error.setMessage("连接超时");
            return error;
        } else if (throwable instanceof SocketTimeoutException) { //连接服务器超时
            ApiError error = new ApiError(throwable, NETWORK_ERROR + 6);
            error.setMessage("连接超时");
            return error;
        } else if (throwable instanceof ClassCastException) {
            ApiError error = new ApiError(throwable, NETWORK_ERROR + 8);
            error.setMessage("类型转换出错");
            return error;
        } else if (throwable instanceof NullPointerException) {
            ApiError error = new ApiError(throwable, -100);
            error.setMessage("数据有空");
            return error;
        } else if (throwable instanceof FormatException) {
            ApiError error = new ApiError(throwable, -200);
            error.setMessage("服务端返回数据格式异常");
            return error;
        } else if (throwable instanceof ApiException) {
            ApiError error = new ApiError(throwable, ((ApiException) throwable).getCode());
            error.setMessage(throwable.getLocalizedMessage());
            return error;
        } else {
            // A null throwable matches no instanceof test and fails here with NullPointerException
            // when its message is read.
            ApiError error = new ApiError(throwable, NETWORK_ERROR);
            error.setMessage(throwable.getLocalizedMessage());
            return error;
        }
    }
}
