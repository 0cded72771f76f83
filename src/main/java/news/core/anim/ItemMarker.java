/*
 * An empty marker interface that declares no methods for implementers.
 */
package news.core.anim;

public interface ItemMarker {
}
