/*
 * Checked exception carrying a numeric code and a message from an API reply. getMessage returns
 * the stored field rather than the superclass message.
 */
package app.http;

public class ApiException extends Exception {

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
