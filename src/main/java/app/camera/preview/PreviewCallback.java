package app.camera.preview;

import app.camera.PreviewData;

/**
 * A callback that receives preview data or a preview error.
 */
public interface PreviewCallback {
    /**
     * A caller receives either preview data or the exception that stopped it.
     */
    void onSuccess(PreviewData parameters);
    void onError(Exception e);
}
