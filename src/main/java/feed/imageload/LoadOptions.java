package feed.imageload;

/**
 * Options of one image load, handed to the bitmap consumer with the bitmap.
 */
public class LoadOptions {
}
