package app.camera.preview;

import android.graphics.Rect;

import app.camera.Size;

/**
 * A strategy for finding a reasonable size that completely fills the
 * given size.
 */
public class FillSizeStrategy extends SizeStrategy {

    /**
     * Measure how "good" a given preview size is. This heuristic prefers
     * previews that are close to the preferred size and preserve its aspect ratio.
     *
     * @param size the size of the preview.
     * @param preferredSize the ideal size.
     * @return a score for the given preview.
     */
    @Override
    public float computeScore(Size size, Size preferredSize) {
        if (size.width <= 0 || size.height <= 0) return 0;
        // normalizeRatio folds each ratio to at least 1, so too large and too small by the same
        // factor score alike: 0.5 and 2 both become 2.
        float horizontalStretch = normalizeRatio(1.0f * size.width / preferredSize.width);
        float verticalStretch = normalizeRatio(1.0f * size.height / preferredSize.height);

        float score = 1.0f / horizontalStretch / verticalStretch;

        // preserve aspect ratio
        float aspectRatioDistance = normalizeRatio((1.0f * size.width / size.height) / (1.0f * preferredSize.width / preferredSize.height));
        // Aspect mismatch is cubed, so it outweighs size. For example, 16:9 against 4:3 is a ratio
        // of 1.33, which divides the score by about 2.37.
        score *= 1.0f / aspectRatioDistance / aspectRatioDistance / aspectRatioDistance;

        return score;
    }

    public static float normalizeRatio(float ratio) {
        if (ratio < 1.0f) {
            ratio = 1.0f / ratio;
        }
        return ratio;
    }

    @Override
    public Rect computeRect(Size previewSize, Size preferredSize) {
        // Always the full preferred size at the origin, whatever preview size was chosen.
        return new Rect(0, 0, preferredSize.width, preferredSize.height);
    }

}
