/*
 * Adds asynchronous entry points to BaseHttpClient. Each call wraps the request in a GetTask or
 * PostTask and runs it on a cached thread pool, so callers return at once and results arrive
 * through the ResponseHandler.
 */
package app.http;

import app.request.HttpRequest;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class HttpClient extends BaseHttpClient {

    public final ExecutorService executor = Executors.newCachedThreadPool();

    public HttpClient() {
        super();
    }

    public void get(String url, final ResponseHandler callback) {
        executor.execute(new GetTask(this, url, callback));
    }

    public void getRequest(HttpRequest request, final ResponseHandler callback) {
        // Request headers are merged into the client's shared map and stay there for every later
        // request on this client.
        addHeaders(request.getHeaders());
        get(request.getUrl(), callback);
    }

    public void post(String url, String body, final ResponseHandler callback) {
        executor.execute(new PostTask(this, url, body, callback));
    }

    public void postRequest(HttpRequest request, final ResponseHandler callback) {
        addHeaders(request.getHeaders());
        post(request.getUrl(), request.getBody(), callback);
    }
}
