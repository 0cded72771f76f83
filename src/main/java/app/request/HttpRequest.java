package app.request;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A request for app.http.HttpClient: URL, extra headers and an optional JSON body.
 */
public class HttpRequest {
    public final String url;
    public final Map<String, String> headers = new LinkedHashMap<String, String>();
    public String body;

    public HttpRequest(String url) {
        this.url = url;
    }

    public HttpRequest(String url, String body) {
        this.url = url;
        this.body = body;
    }

    public String getUrl() {
        return url;
    }

    public Map<String, String> getHeaders() {
        return headers;
    }

    public String getBody() {
        return body;
    }
}
