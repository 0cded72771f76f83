/*
 * Throwable carrying a code and message from its constructor; getMessage returns that field, and
 * no cause is set.
 */
package http.error;

public class ApiException extends Throwable {
    public int code;
    public String message;

    public ApiException(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    @Override
    public String getMessage() {
        return message;
    }

}
