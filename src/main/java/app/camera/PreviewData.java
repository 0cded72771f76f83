package app.camera;

/**
 * One camera preview frame as handed to PreviewCallback.onSuccess; no caller reads its contents.
 */
public class PreviewData {
}
