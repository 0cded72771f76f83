/*
 * Runnable queued on HttpClient's executor that POSTs the stored body to one URL on the pool
 * thread, reporting through the given callback.
 */
package app.http;

public class PostTask implements Runnable {

    public final HttpClient client;
    public final String url;
    public final String body;
    public final ResponseHandler callback;

    public PostTask(HttpClient client, String url, String body, ResponseHandler callback) {
        this.client = client;
        this.url = url;
        this.body = body;
        this.callback = callback;
    }

    @Override
    public void run() {
        client.request(url, HttpMethod.POST, body, callback);
    }
}
