/*
 * Receives an open connection on a worker thread, reads the body, and relays start, success,
 * failure and finish events as Android Messages to a Handler bound to a Looper. As a result, the
 * callbacks run on that looper's thread, which is the main thread unless another looper is given.
 * The send methods post messages, and dispatchMessage, reached through ResponseMessageHandler,
 * maps each message code back to its callback. Subclasses supply onSuccess and onFailure and may
 * override onStart, onFinish and onProgress.
 */
package app.http;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;

public abstract class ResponseHandler {

    /**
     * Static nested Handler that only forwards each message to its ResponseHandler; being static,
     * it holds no implicit outer reference.
     */
    private static class ResponseMessageHandler extends Handler {
        public final ResponseHandler responder;

        public ResponseMessageHandler(ResponseHandler responder, Looper looper) {
            super(looper);
            this.responder = responder;
        }

        @Override
        public void handleMessage(Message msg) {
            responder.dispatchMessage(msg);
        }
    }

    /**
     * Message what codes; dispatchMessage switches on these same values.
     */
    private static final int SUCCESS = 0;
    private static final int FAILURE = 1;
    private static final int START = 2;
    private static final int FINISH = 3;
    private static final int PROGRESS = 4;


    public Handler handler;

    public Looper looper = null;

    public ResponseHandler() {
        this(null);
    }

    public ResponseHandler(Looper looper) {
        // A null looper falls back to the main looper, so the no-argument constructor delivers
        // callbacks on the UI thread.
        this.looper = looper == null ? Looper.getMainLooper() : looper;
        handler = new ResponseMessageHandler(this, this.looper);
    }

    public abstract void onSuccess(byte[] response);

    public abstract void onFailure(Throwable error);

    public void onStart() {
    }

    ;

    public void onFinish() {
    }

    ;

    public void onProgress(long read, long count) {
    }

    ;

    /**
     * Any 2xx code counts as success, for example 200 or 204. A code such as 304 or 404 reads and
     * discards the error body, then posts a failure naming the code. IOExceptions propagate to
     * BaseHttpClient.request, which reports them through sendFailure.
     */
    public void handleConnection(HttpURLConnection conn) throws IOException {
        int responseCode = conn.getResponseCode();

        long contentLength = conn.getContentLength();

        if (responseCode >= HttpURLConnection.HTTP_OK && responseCode < 300) {
            byte[] content = readStream(conn.getInputStream(), contentLength);
            sendSuccess(content);
        } else {
            readStream(conn.getErrorStream(), contentLength);
            sendFailure(new Throwable("responseCode is " + responseCode));
        }
    }

    public final void sendSuccess(byte[] responseBody) {
        handler.sendMessage(obtainMessage(SUCCESS, responseBody));
    }

    public final void sendFinish() {
        handler.sendMessage(obtainMessage(FINISH, null));
    }

    public final void sendStart() {
        handler.sendMessage(obtainMessage(START, null));
    }

    public final void sendFailure(Throwable e) {
        handler.sendMessage(obtainMessage(FAILURE, e));
    }


    public void dispatchMessage(Message msg) {
        switch (msg.what) {
            case SUCCESS:
                onSuccess((byte[]) msg.obj);
                break;
            case FAILURE:
                onFailure((Throwable) msg.obj);
                break;
            case START:
                onStart();
                break;
            case FINISH:
                onFinish();
                break;
            case PROGRESS:
                // The progress payload is expected as an Object[] of two Longs, read and then
                // count; null or shorter arrays are ignored.
                Object[] response = (Object[]) msg.obj;
                if (response != null && response.length >= 2) {
                    onProgress(((Long) response[0]).longValue(), ((Long) response[1]).longValue());
                }
                break;
            default:
                break;
        }
    }

    /**
     * Returns an empty array for a null stream, which getErrorStream can yield; otherwise copies
     * 4096-byte chunks until read returns -1.
     */
    public byte[] readStream(InputStream inputStream, long length) throws IOException {
        if (inputStream == null) {
            return new byte[]{};
        }
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];

        int len = -1;
        while ((len = inputStream.read(buffer, 0, buffer.length)) != -1) {
            bos.write(buffer, 0, len);
        }
        bos.flush();
        bos.close();

        return bos.toByteArray();
    }

    public Message obtainMessage(int responseMessage, Object response) {
        // Message.obtain takes a pooled message already targeted at handler, so sendMessage
        // delivers it to this responder.
        return Message.obtain(handler, responseMessage, response);
    }

}
