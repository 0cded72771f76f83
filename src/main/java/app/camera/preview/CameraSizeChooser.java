package app.camera.preview;

import android.graphics.Rect;

import app.camera.Size;

import java.util.List;

/**
 * Helper class that can describe a desired Camera configuration and rect.
 * 表示相机预览的配置以及布局信息，
 */
public class CameraSizeChooser {

    public int cameraId;

    public Size preferredSize;

    /**
     * Used until setStrategy replaces it.
     */
    public SizeStrategy strategy = new ExactSizeStrategy();

    public boolean locked = false;

    /**
     * Create a new CameraSizeChooser for the given camera. The aspect ratio
     * of the preferred size will be taken into account when choosing the camera configuration.
     *
     * preferredSize表示首选的预览分辨率大小
     */
    public CameraSizeChooser(int cameraId, Size preferredSize) {
        this.cameraId = cameraId;
        this.preferredSize = preferredSize;
    }

    public int getCameraId() {
        return cameraId;
    }

    /**
     * Set the size strategy. By default, uses {@link ExactSizeStrategy}.
     * @param strategy a size strategy to get the exact rect.
     */
    public void setStrategy(SizeStrategy strategy) {
        this.strategy = strategy;
    }

    /**
     * Returns null when no preferred size is set; with portrait true the rotated size becomes the
     * target.
     */
    public Size getTargetSize(boolean portrait) {
        if (preferredSize == null) {
            return null;
        }else{
            return portrait ? preferredSize.rotate() : preferredSize;
        }
    }

    /**
     * Sorts the given list in place. With a null target the order is kept and the first entry is
     * returned.
     */
    public Size chooseSize(List<Size> previewSizes, boolean portrait) {
        Size size = getTargetSize(portrait);
        return strategy.chooseBest(previewSizes, size);
    }

    /**
     * Returns the on-screen rectangle for the preview, given the size of the preview.
     * @param preview the current preview size
     * @return the on-screen rectangle to draw
     */
    public Rect getPreviewRect(Size preview) {
        // Uses preferredSize as stored, not rotated, as the target.
        return strategy.computeRect(preview, preferredSize);
    }

}
