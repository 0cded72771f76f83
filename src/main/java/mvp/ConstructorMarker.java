/*
 * Declares an empty public class with no members of its own.
 */
package mvp;

public class ConstructorMarker {
}
