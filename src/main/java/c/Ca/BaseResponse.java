package c.Ca;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * Answer of the ad server's report endpoints: code 0 means done.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class BaseResponse<T> {
    public int code;
    public String message;
    public T data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }
}
