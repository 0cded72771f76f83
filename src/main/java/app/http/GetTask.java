/*
 * Runnable queued on HttpClient's executor that performs a GET for one URL with no body, reporting
 * through the given callback.
 */
package app.http;

public class GetTask implements Runnable {

    public final HttpClient client;
    public final String url;
    public final ResponseHandler callback;

    public GetTask(HttpClient client, String url, ResponseHandler callback) {
        this.client = client;
        this.url = url;
        this.callback = callback;
    }

    @Override
    public void run() {
        client.request(url, HttpMethod.GET, null, callback);
    }
}
