package app.camera.preview;

import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.view.SurfaceHolder;

import java.io.IOException;

/**
 * Holds one preview surface, either a SurfaceHolder or a SurfaceTexture. Each constructor rejects
 * null, so one built through them has exactly one non-null field.
 */
public class PreviewTarget {

    public SurfaceHolder surfaceHolder;
    public SurfaceTexture surfaceTexture;

    /**
     * Creates a new target for the given {@link SurfaceHolder}.
     * @param surfaceHolder a surface holder to preview on
     */
    public PreviewTarget(SurfaceHolder surfaceHolder) {
        if (surfaceHolder == null) throw new IllegalArgumentException("surfaceHolder may not be null");
        this.surfaceHolder = surfaceHolder;
    }

    public PreviewTarget(SurfaceTexture surfaceTexture) {
        if (surfaceTexture == null)
            throw new IllegalArgumentException("surfaceTexture may not be null");
        this.surfaceTexture = surfaceTexture;
    }

    /**
     * Attach this preview target to a camera that is being configured.
     * @param camera the camera that's being configured
     * @throws IOException if the preview surface cannot be set on the camera
     */
    public void attachToCamera(Camera camera) throws IOException {
        // The holder wins whenever it is set; only without it is the texture used.
        if (surfaceHolder != null) {
            camera.setPreviewDisplay(surfaceHolder);
        }else{
            camera.setPreviewTexture(surfaceTexture);
        }
    }

}
