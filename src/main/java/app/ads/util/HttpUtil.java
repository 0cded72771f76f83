package app.ads.util;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.Map;

import c.c.MainThreadCallback;
import c.c.RequestCall;
import c.c.RequestResponse;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * HTTP client of the ad aggregator: sends on OkHttp's threads and answers on the callback's looper.
 */
public class HttpUtil {

    private static final HttpUtil INSTANCE = new HttpUtil();

    private final OkHttpClient client = new OkHttpClient();
    private final ObjectMapper mapper = new ObjectMapper().configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);

    public static HttpUtil getInstance() {
        return INSTANCE;
    }

    /**
     * @param method      HTTP method; null means POST when there is a body, else GET
     * @param headers     extra headers, or null
     * @param params      query parameters, or null
     * @param body        request body, or null
     * @param contentType media type of the body
     * @param callback    gets the answer, or null when nobody waits for it
     */
    public <T> RequestCall request(String method, String url, Map<String, String> headers, Map<String, String> params,
                                   byte[] body, String contentType, final MainThreadCallback<T> callback) {
        HttpUrl httpUrl = HttpUrl.parse(url);
        if (httpUrl == null) {
            // An address that can't be parsed fails like any failed request.
            final RequestCall failed = new RequestCall(null);
            if (callback != null) {
                callback.post(() -> callback.onFailure(failed, new IOException("Unparseable URL: " + url)));
            }
            return failed;
        }
        HttpUrl.Builder urlBuilder = httpUrl.newBuilder();
        if (params != null) {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                urlBuilder.addQueryParameter(entry.getKey(), entry.getValue());
            }
        }
        Request.Builder builder = new Request.Builder().url(urlBuilder.build());
        if (headers != null) {
            for (Map.Entry<String, String> entry : headers.entrySet()) {
                builder.header(entry.getKey(), entry.getValue());
            }
        }
        RequestBody requestBody = body == null ? null : RequestBody.create(contentType == null ? null : MediaType.parse(contentType), body);
        if (method == null) {
            method = requestBody == null ? "GET" : "POST";
        }
        builder.method(method, requestBody);
        Call call = client.newCall(builder.build());
        final RequestCall requestCall = new RequestCall(call);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call c, final IOException e) {
                if (callback != null) {
                    callback.post(new Runnable() {
                        @Override
                        public void run() {
                            callback.onFailure(requestCall, e);
                        }
                    });
                }
            }

            @Override
            public void onResponse(Call c, Response response) {
                final RequestResponse<T> result;
                try {
                    ResponseBody responseBody = response.body();
                    String text = responseBody == null ? null : responseBody.string();
                    result = new RequestResponse<T>(response.code(), callback == null ? null : HttpUtil.this.<T>convert(text, callback.getBodyType()));
                } catch (IOException e) {
                    onFailure(c, e);
                    return;
                } finally {
                    response.close();
                }
                if (callback != null) {
                    callback.post(new Runnable() {
                        @Override
                        public void run() {
                            callback.onResponse(requestCall, result);
                        }
                    });
                }
            }
        });
        return requestCall;
    }

    @SuppressWarnings("unchecked")
    private <T> T convert(String text, Type type) {
        if (text == null || text.isEmpty()) {
            return null;
        }
        if (type == String.class) {
            return (T) text;
        }
        try {
            return mapper.readValue(text, mapper.getTypeFactory().constructType(type));
        } catch (IOException e) {
            return null;
        }
    }
}
