package app.camera;

/**
 * A width and height in pixels, e.g. a camera preview resolution or the view it is drawn in.
 */
public class Size {
    public final int width;
    public final int height;

    public Size(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /** The same size turned by 90 degrees. */
    public Size rotate() {
        return new Size(height, width);
    }

    /** This size scaled, aspect ratio kept, to lie within into: one side equals into's, the other is not larger. */
    public Size scaleFit(Size into) {
        if (width * into.height >= into.width * height) {
            return new Size(into.width, height * into.width / width);
        } else {
            return new Size(width * into.height / height, into.height);
        }
    }

    /** This size scaled, aspect ratio kept, to cover into: one side equals into's, the other is not smaller. */
    public Size scaleCrop(Size into) {
        if (width * into.height <= into.width * height) {
            return new Size(into.width, height * into.width / width);
        } else {
            return new Size(width * into.height / height, into.height);
        }
    }

    @Override
    public String toString() {
        return width + "x" + height;
    }
}
