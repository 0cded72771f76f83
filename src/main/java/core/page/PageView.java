package core.page;

/**
 * A page of the news portal.
 */
public interface PageView {
}
