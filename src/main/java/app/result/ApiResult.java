/*
 * Holds a numeric result code, where 0 means success. The throwable, JSON and string constructors
 * keep only the code.
 */
package app.result;

import org.json.JSONObject;

public class ApiResult {

    public final int code;

    public ApiResult(int code) {
        this.code = code;
    }

    /**
     * Any nonzero code, negative ones included, counts as failure.
     */
    public boolean isSuccess() {
        return 0 == code;
    }

    public ApiResult(int code, Throwable throwable) {
        this.code = code;

        if (throwable != null) {
            throwable.getMessage();
        }
    }

    public ApiResult(int code, JSONObject obj) {
        this.code = code;

    }

    public ApiResult(int code, String response) {
        this.code = code;
    }
}
