package http;

/**
 * Result wrapper
 *
 * @param <T> data type
 */
public interface ResultWrapper<T> {

    /**
     * May be null; check isSucceed and getCode first.
     */
    T getResult();

    String getMessage();

    int getCode();

    boolean isSucceed();
}
