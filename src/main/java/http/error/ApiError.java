/*
 * Wraps a cause with a numeric code; getMessage returns only the separately set message field, so
 * it is null until setMessage is called.
 */
package http.error;

public class ApiError extends Exception {
    public int code;
    public String message;

    public ApiError(Throwable throwable, int code) {
        super(throwable);
        this.code = code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    @Override
    public String getMessage() {
        return message;
    }

    public int getCode() {
        return code;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
