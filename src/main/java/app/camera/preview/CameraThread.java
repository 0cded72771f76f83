/*
 * Runs camera work on one background HandlerThread reached through a static instance; the thread
 * is started lazily and stopped when the reference count drops back to zero. Callers take a
 * reference with acquireAndPost, which increments refCount and then posts, and give it back with
 * release. The lock is reentrant, so the nested synchronized calls from acquireAndPost into post
 * and ensureStarted do not block themselves.
 */
package app.camera.preview;

import android.os.Handler;
import android.os.HandlerThread;

/**
 * A singleton-style class that holds the thread to call
 * the camera API on.
 */
public class CameraThread {
    public static CameraThread instance = null;

    /**
     * Counts acquireAndPost calls not yet matched by release; release stops the thread when it
     * reaches zero.
     */
    public int refCount = 0;

    public HandlerThread thread;
    public Handler handler;

    public final Object lock = new Object();

    /**
     * Gets a shared instance of the camera thread.
     * @return shared instance of camera thread
     */
    public static CameraThread getInstance() {
        if (instance == null) {
            instance = new CameraThread();
        }
        return instance;
    }

    public void post(Runnable r) {
        synchronized (lock) {
            // Builds a new thread if an earlier release stopped it, as long as a reference is
            // still held.
            ensureStarted();
            handler.post(r);
        }
    }

    public void release() {
        synchronized(lock) {
            refCount--;
            if (refCount == 0) {
                stopThread();
            }
        }
    }

    public final void stopThread() {
        synchronized(lock) {
            thread.quit();
            thread = null;
            handler = null;
        }
    }

    public final void ensureStarted() {
        synchronized(lock) {
            if (handler == null) {
                // Posting while no reference is held throws instead of starting a thread that no
                // release would stop.
                if (refCount <= 0) {
                    throw new IllegalStateException("CameraThread is not open");
                }
                thread = new HandlerThread("CameraThread");
                thread.start();
                handler = new Handler(thread.getLooper());
            }
        }
    }

    public void acquireAndPost(Runnable r) {
        synchronized(lock) {
            refCount++;
            post(r);
        }
    }
}
