package core.web;

/**
 * A view that a news web page presenter drives.
 */
public interface CardListenerBase {
}
