package app.camera.preview;

import android.graphics.Rect;
import android.util.Log;

import app.camera.Size;

/**
 * A strategy for finding a reasonable size that preserves the
 * aspect ratio exactly.
 */
public class ExactSizeStrategy extends SizeStrategy {
    public static final String TAG3 = "s";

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
        if (thumnail.width <= 0 || thumnail.height <= 0) return 0.0f;

        //注意scaled是按照thumnail的分辨率计算出来的，也就是说它的宽高比例是等于thumnail的宽高比例（约等于）。
        //计算缩放的比例
        Size scaled = thumnail.scaleFit(preview);

        //水平方向上的缩放尺寸
        float horizontalStretch = 1.0f * scaled.width / thumnail.width;
        // Upscaling is penalized: a stretch of 2.0 becomes (1/2)^1.1, about 0.47.
        if (horizontalStretch > 1.0f) {
            // penalize upscaling
            horizontalStretch = (float) Math.pow(1.0f / horizontalStretch, 1.1);
        }
        //计算preview与scaled在宽和高上的比例
        float d = 1.0f * preview.width / scaled.width;
        float e = 1.0f * preview.height / scaled.height;
        // The product of the target-to-scaled ratios is cubed in the divisor, e.g. d=1.25 and e=1
        // give 1/1.95, about 0.51.
        float scale = d * e;
        float score = horizontalStretch * (1.0f / scale / scale / scale);

        return score;
    }

    @Override
    public Rect computeRect(Size thumnail, Size preview) {
        //计算缩放尺寸
        Size scaled = thumnail.scaleFit(preview);

        Log.i(TAG3, "Preview: " + thumnail + "; Scaled: " + scaled + "; Want: " + preview);

        // Centers the scaled preview on the target; a larger scaled size gives negative left and
        // top offsets.
        int dx = (scaled.width - preview.width) / 2;
        int dy = (scaled.height - preview.height) / 2;
        return new Rect(-dx, -dy, scaled.width - dx, scaled.height - dy);
    }
}
