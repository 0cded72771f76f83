/*
 * Declares an empty class with no members or behavior.
 */
package app.share2;

public class UnusedMarker {
}
