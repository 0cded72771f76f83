package c.c;

/**
 * HTTP answer with its body converted to T (null when the body is empty or not T).
 */
public class RequestResponse<T> {

    private final int code;
    private final T body;

    public RequestResponse(int code, T body) {
        this.code = code;
        this.body = body;
    }

    public boolean isSuccessful() {
        return code >= 200 && code < 300;
    }

    public int code() {
        return code;
    }

    public T body() {
        return body;
    }
}
