package http;

/**
 * Http provider
 */
public interface HttpProvider {
}
