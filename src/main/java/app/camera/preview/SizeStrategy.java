package app.camera.preview;

import android.graphics.Rect;
import android.util.Log;

import app.camera.Size;

import java.util.Collections;
import java.util.List;

/**
 * A class that picks the best preview size and computes
 * an appropriate draw rect for the selected preview and
 * an ideal given size.
 */
public abstract class SizeStrategy {

    public static final String TAG = "w";

    /**
     * List the preview sizes in order of preferred use.
     * @param previewSizes the list of possible previews
     * @param preferredSize the ideal preview size
     * @return the preview sizes in order of preference
     */
    public List<Size> sortBySize(List<Size> previewSizes,
                                final Size preferredSize) {
        // With no preferred size the list keeps its order. Otherwise it is sorted in place, so the
        // caller's list changes too.
        if (preferredSize == null) return previewSizes;
        Collections.sort(previewSizes, new SizeComparator(this, preferredSize));
        return previewSizes;
    }

    /**
     * Choose the best size from a set of options.
     * @param previewSizes the list of possible previews
     * @param preferredSize the ideal preview size
     * @return the best preview size
     */
    public Size chooseBest(List<Size> previewSizes,
                               Size preferredSize) {
        // Returns the highest-scoring candidate; an empty list throws IndexOutOfBoundsException at
        // get(0).
        sortBySize(previewSizes, preferredSize);
        Log.i(TAG, "Viewfinder size: " + preferredSize);
        Log.i(TAG, "Preview in order of preference: " + previewSizes);
        return previewSizes.get(0);
    }

    /**
     * Measure how "good" a given preview size is.
     * preview表示经过配置后相机实际的分辨率大小，
     * targetSize表示最终的分辨率大小
     *注意，请将preview理解为相机实际的分辨率（相机的每个分辨率）对应的分辨率，
     * 也就是说preview是变化的，是一直变化的
     * @param preview the size of the preview.
     * @param targetSize the size of the final rendered output.
     * @return a score for the given preview.
     */
    public abstract float computeScore(Size preview, Size targetSize);

    /**
     * The rectangle the preview is drawn in, relative to the target's origin.
     */
    public abstract Rect computeRect(Size preview, Size targetSize);

}
