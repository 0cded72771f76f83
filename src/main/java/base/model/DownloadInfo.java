package base.model;

import java.io.File;

/**
 * Download state of an app ad: state (0 none, 1 downloading, 2 downloaded, 3 failed, 4 waiting
 * for install, 5 installed), progress 0..1, the file and the button text.
 */
public class DownloadInfo {
    private int state;
    private float progress;
    private File file;
    private String text;

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public float getProgress() {
        return progress;
    }

    public void setProgress(float progress) {
        this.progress = progress;
    }

    public File getFile() {
        return file;
    }

    public void setFile(File file) {
        this.file = file;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
