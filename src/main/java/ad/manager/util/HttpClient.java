package ad.manager.util;

import app.ads.util.HttpUtil;
import c.c.MainThreadCallback;
import c.c.RequestCall;
import common.json.JsonMapper;
import common.log.DebugLog;
import common.net.RequestParams;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * HTTP client of the news SDK over app.ads.util.HttpUtil: adds the common parameters (app key,
 * device, versions) to every request's query.
 */
public class HttpClient {

    private static final HttpClient INSTANCE = new HttpClient();

    private final Map<String, String> commonParams = new LinkedHashMap<String, String>();
    private boolean verbose;

    public static HttpClient getInstance() {
        return INSTANCE;
    }

    public synchronized void addCommonParam(String key, String value) {
        commonParams.put(key, value);
    }

    public void setVerbose(boolean verbose) {
        this.verbose = verbose;
    }

    private synchronized Map<String, String> query(RequestParams params) {
        Map<String, String> query = new LinkedHashMap<String, String>(commonParams);
        if (params != null) {
            query.putAll(params.getParams());
        }
        return query;
    }

    /** GET with the parameters in the query. */
    public <T> RequestCall request(String url, RequestParams params, MainThreadCallback<T> callback) {
        log("GET", url);
        return HttpUtil.getInstance().request("GET", toUri(url), null, query(params), null, null, callback);
    }

    /** POST of body as JSON. */
    public <T> RequestCall request(String url, Object body, MainThreadCallback<T> callback) {
        log("POST", url);
        String json = new JsonMapper().toJson(body);
        return HttpUtil.getInstance().request("POST", toUri(url), null, query(null),
                json == null ? new byte[0] : json.getBytes(), "application/json; charset=utf-8", callback);
    }

    /** POST of the parameters as a form. */
    public <T> RequestCall post(String url, RequestParams params, MainThreadCallback<T> callback) {
        log("POST", url);
        StringBuilder form = new StringBuilder();
        for (Map.Entry<String, String> e : query(params).entrySet()) {
            if (form.length() > 0) {
                form.append('&');
            }
            form.append(encode(e.getKey())).append('=').append(encode(e.getValue()));
        }
        return HttpUtil.getInstance().request("POST", toUri(url), null, null, form.toString().getBytes(),
                "application/x-www-form-urlencoded", callback);
    }

    /** A raw request; null method means POST with a body, else GET. */
    public <T> RequestCall post(String method, String url, Map<String, String> headers, Map<String, String> params,
                                byte[] body, String contentType, MainThreadCallback<T> callback) {
        log(method, url);
        return HttpUtil.getInstance().request(method, toUri(url), headers, params, body, contentType, callback);
    }

    /** Percent-encodes the characters a URI path may not hold ("[", "|"...), leaving the host alone. */
    static String toUri(String url) {
        int scheme = url.indexOf("://");
        int path = url.indexOf('/', scheme < 0 ? 0 : scheme + 3);
        if (path < 0) {
            return url;
        }
        StringBuilder sb = new StringBuilder(url.substring(0, path));
        for (int i = path; i < url.length(); i++) {
            char c = url.charAt(i);
            if ("[]{}|^`\\\"<> ".indexOf(c) >= 0) {
                sb.append('%').append(String.format("%02X", (int) c));
            } else {
                sb.append(c);
            }
        }
        return sb.toString();
    }

    private static String encode(String s) {
        try {
            return java.net.URLEncoder.encode(s == null ? "" : s, "UTF-8");
        } catch (java.io.UnsupportedEncodingException e) {
            return s;
        }
    }

    private void log(String method, String url) {
        if (verbose) {
            DebugLog.debug("HttpClient", method + " " + url);
        }
    }
}
