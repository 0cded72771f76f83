package app.card;

/**
 * Something a feed card view shows.
 */
public interface CardItem {
}
