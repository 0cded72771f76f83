/*
 * Logs each HTTP exchange through a caller-supplied Logger, except requests whose URL contains the
 * data-report upload path, which pass through unlogged. Before proceeding it logs the method, URL,
 * headers and, when it reads as text, the request body. Afterwards it logs status, message, URL,
 * elapsed milliseconds and a text response body, inflating gzip first. Response bytes are read
 * only from copies, so the caller still receives the full body. isPlainText and isEncoded decide
 * which bodies are shown.
 */
package http;

import android.text.TextUtils;

import java.io.EOFException;
import java.io.IOException;
import java.nio.charset.Charset;
import java.util.concurrent.TimeUnit;

import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.internal.http.HttpHeaders;

import okio.Buffer;
import okio.BufferedSource;
import okio.GzipSource;

public final class LoggingInterceptor implements Interceptor {

    public static final Charset UTF8 = Charset.forName("UTF-8");

    public Logger logger;

    public interface Logger {
        void log(String message);
    }

    public LoggingInterceptor(Logger logger) {
        this.logger = logger;
    }

    public static boolean isPlainText(Buffer buffer) {
        try {
            Buffer prefix = new Buffer();
            // Samples at most the first 64 bytes: a 10-byte buffer is copied whole, a 200-byte one
            // only up to byte 64; the loop then checks no more than 16 code points.
            long byteCount = buffer.size() < 64 ? buffer.size() : 64;
            buffer.copyTo(prefix, 0, byteCount);
            for (int i = 0; i < 16; i++) {
                if (prefix.exhausted()) {
                    break;
                }
                int codePoint = prefix.readUtf8CodePoint();
                if (Character.isISOControl(codePoint) && !Character.isWhitespace(codePoint)) {
                    return false;
                }
            }
            return true;
        } catch (EOFException e) {
            return false;
        }
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        final StringBuilder logBuilder = new StringBuilder();
        Request request = chain.request();
        final RequestBody requestBody = request.body();
        final boolean hasRequestBody = requestBody != null;
        final HttpUrl httpUrl = request.url();
        String upload = httpUrl.toString();
        String STS_TOKEN_KEY_EXT = "/data-report/reportData/upload";
        // Matching requests skip logging entirely and return straight from the chain.
        if (upload.contains(STS_TOKEN_KEY_EXT)) {
            return chain.proceed(request);
        }
        logBuilder.append("--> " + request.method() + " " + httpUrl);
        logBuilder.append("\n");
        logBuilder.append("\n");

        final Headers rawHeaders = request.headers();
        final int headerCount = rawHeaders.size();
        logBuilder.append("RequestHeader:  ");
        for (int i = 0; i < headerCount; i++) {
            String name = rawHeaders.name(i);
            logBuilder.append("\n");
            logBuilder.append(name + " : " + rawHeaders.value(i));
        }
        logBuilder.append("\n");

        boolean requestEncoded = isEncoded(request.headers());
        if (hasRequestBody && !requestEncoded) {
            Buffer requestBuffer = new Buffer();
            requestBody.writeTo(requestBuffer);

            Charset charset = UTF8;
            MediaType contentType = requestBody.contentType();
            //拿到请求的内容
            String requestContent = requestBuffer.clone().readString(contentType != null ? contentType.charset(UTF8) : charset);
            // requestBuffer is still full here because the content above was read from a clone.
            boolean plainText = isPlainText(requestBuffer);
            if (plainText && !TextUtils.isEmpty(requestContent)) {
                logBuilder.append("\n");
                logBuilder.append("RequestBody: ");
                logBuilder.append(requestContent);
            }
        }

        // The request block is logged before proceeding, so it appears even when the call then
        // fails.
        logger.log(logBuilder.toString());

        final StringBuilder logString = new StringBuilder();

        Request.Builder builder = chain.request().newBuilder();
        // 这个是真正的请求过程
        Response response;
        // 记录请求开始时间
        long startTime = System.nanoTime();
        // Timing covers only the rest of the chain; on failure the error message is logged and the
        // same exception rethrown, with no timing.
        try {
            response = chain.proceed(builder.build());
        } catch (Exception e) {
            logString.append("<-- HTTP FAILED: " + e.getMessage());
            logger.log(logString.toString());
            throw e;
        }
        long endTime = System.nanoTime();
        long costTime = TimeUnit.NANOSECONDS.toMillis(endTime - startTime);

        ResponseBody responseBody = response.body();
        // contentLength is -1 when unknown, and only an exact 0 suppresses body output below, so a
        // chunked body is still printed.
        long contentLength = responseBody.contentLength();

        logString.append("<-- ")
                .append(response.code())
                .append(response.message().isEmpty() ? "" : ' ' + response.message())
                .append(' ')
                .append(response.request().url())
                .append(" (")
                .append(costTime)
                .append("ms )");
        boolean responseEncoded = isEncoded(response.headers());
        if (HttpHeaders.hasBody(response) && !responseEncoded) {
            BufferedSource source = responseBody.source();
            // Buffers the whole body into the source's own buffer without consuming it; every read
            // below works on clones so the caller can still read the body.
            source.request(Long.MAX_VALUE);
            Buffer buffer = source.getBuffer();
            // gzip passes isEncoded, so it is handled here by inflating a clone into a fresh
            // buffer used only for logging.
            if ("gzip".equalsIgnoreCase(response.headers().get("Content-Encoding"))) {
                try (GzipSource gzippedResponseBody = new GzipSource(buffer.clone())) {
                    buffer = new Buffer();
                    buffer.writeAll(gzippedResponseBody);
                }
            }
            Charset charset = UTF8;
            MediaType contentType = responseBody.contentType();
            if (contentType != null) {
                charset = contentType.charset(UTF8);
            }
            boolean plainText = isPlainText(buffer);
            if (plainText && contentLength != 0) {
                String responseContent = buffer.clone().readString(charset);
                logString.append("\n");
                logString.append("\n");
                logString.append(responseContent);
            }
        }
        logger.log(logString.toString());
        return response;
    }

    /**
     * Returns true for any Content-Encoding other than identity or gzip, such as br; a missing
     * header returns false.
     */
    public static boolean isEncoded(Headers headers) {
        String value = headers.get("Content-Encoding");
        return value != null && !value.equalsIgnoreCase("identity") && !value.equalsIgnoreCase("gzip");
    }
}
