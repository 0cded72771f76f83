/*
 * Performs one blocking HTTP exchange per request call using HttpURLConnection, configured from
 * the client's timeout, redirect and header fields. request opens the connection, writes a JSON
 * body for POST, passes the open connection to the ResponseHandler to read, and then disconnects.
 * Each outcome is reported through the handler's send methods, which post messages to its looper
 * instead of calling back on this thread. All requests made through one instance share the headers
 * map.
 */
package app.http;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public class BaseHttpClient {

    public int connectTimeout = 10 * 1000;
    public int readTimeout = 10 * 1000;

    public boolean followRedirects = true;
    public Map<String, String> headers;

    public BaseHttpClient() {
        // The map is synchronized so that header merges from caller threads cannot interleave with
        // the iteration in openConnection2. LinkedHashMap keeps the request properties in
        // insertion order.
        headers = Collections.synchronizedMap(new LinkedHashMap<String, String>());
    }


    private HttpURLConnection openConnection2(String url, HttpMethod method) throws IOException {
        URL connectUrl = new URL(url);
        HttpURLConnection conn = (HttpURLConnection) connectUrl.openConnection();

        conn.setConnectTimeout(connectTimeout);
        conn.setReadTimeout(readTimeout);
        conn.setUseCaches(false);
        conn.setInstanceFollowRedirects(followRedirects);
        conn.setRequestMethod(method.toString());

        // Iterating a Collections.synchronizedMap requires holding its lock; without it, a
        // concurrent addHeaders could throw ConcurrentModificationException.
        synchronized (headers) {
            for (Map.Entry<String, String> header : headers.entrySet()) {
                conn.setRequestProperty(header.getKey(), header.getValue());
            }
        }

        conn.setDoInput(true);

        return conn;
    }

    private byte[] encodeUtf8(String content) {
        try {
            // A null body becomes an empty array, so a POST without a body is sent with
            // Content-Length 0.
            return content == null ? "".toString().getBytes("utf-8") :
                    content.toString().getBytes("utf-8");
        } catch (UnsupportedEncodingException e) {
            throw new RuntimeException("Encoding not supported: utf-8", e);
        }
    }

    public void request(String url, HttpMethod method, String postData, ResponseHandler handler) {
        HttpURLConnection conn = null;
        try {
            conn = openConnection2(url, method);
            // If openConnection2 throws, START is never posted, but FAILURE and FINISH still are.
            handler.sendStart();
            if (method == HttpMethod.POST) {
                byte[] data = encodeUtf8(postData);
                conn.setRequestProperty("Content-Type", "application/json" + ";charset=utf-8");
                conn.setRequestProperty("Content-Length", Long.toString(data.length));
                // Fixed-length mode streams the body directly instead of buffering it to work out
                // its length.
                conn.setFixedLengthStreamingMode(data.length);
                OutputStream out = conn.getOutputStream();
                out.write(data);
                out.flush();
                out.close();
            }
            handler.handleConnection(conn);
        } catch (Exception e) {
            handler.sendFailure(e);
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
            // FINISH is posted last on every path, after SUCCESS or FAILURE, so onFinish runs
            // after the result on the handler's looper.
            handler.sendFinish();
        }

    }

    public void addHeaders(Map<String, String> map) {
        if (map != null && map.size() > 0) {
            this.headers.putAll(map);
        }
    }


}
