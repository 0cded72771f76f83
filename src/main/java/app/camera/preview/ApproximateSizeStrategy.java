package app.camera.preview;

import android.graphics.Rect;
import android.util.Log;

import app.camera.Size;

/**
 * A strategy for finding a reasonable size with the given aspect ratio.
 */
public class ApproximateSizeStrategy extends SizeStrategy {
    public static final String TAG2 = "q";

    /**
     * thumnail值表示相机的候选分辨率
     * preview值表示目标尺寸大小
     * @param thumnail the candidate preview size.
     * @param preview the target size.
     * @return a score for the given preview.
     */
    @Override
    public float computeScore(Size thumnail, Size preview) {
        // Candidates with a zero or negative side score 0, which ranks them last and avoids
        // dividing by zero below.
        if (thumnail.width <= 0 || thumnail.height <= 0) return 0;

        //注意scaled是按照thumnail的分辨率计算出来的，也就是说它的宽高比例是等于thumnail的宽高比例（约等于）。
        //计算缩放的比例
        Size scaled = thumnail.scaleCrop(preview);
        float horizontalStretch = 1.0f * scaled.width / thumnail.width;
        // A stretch above 1 means upscaling and is replaced by (1/stretch)^1.1, e.g. 2.0 becomes
        // about 0.47.
        if (horizontalStretch > 1.0f) {
            // penalize upscaling
            horizontalStretch = (float) Math.pow(1.0f / horizontalStretch, 1.1);
        }
        // Sums the scaled-to-target ratios of both sides; the score divides by its square, e.g.
        // ratios 1 and 1 give distance 2 and factor 0.25.
        float distance = 1.0f * scaled.width / preview.width + 1.0f * scaled.height / preview.height;
        float score = horizontalStretch * (1.0f / distance / distance);
        return score;
    }

    @Override
    public Rect computeRect(Size thumnail, Size preview) {
        Size scaled = thumnail.scaleCrop(preview);

        Log.i(TAG2, "Preview: " + thumnail + "; Scaled: " + scaled + "; Want: " + preview);

        // Centers the scaled preview on the target: dx and dy are half the overflow, so a larger
        // scaled size starts at negative offsets.
        int dx =  (scaled.width - preview.width) / 2;
        int dy =  (scaled.height - preview.height) / 2;
        return new Rect(-dx, -dy, scaled.width - dx, scaled.height - dy);
    }

}
