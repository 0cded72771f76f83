/*
 * Builds and caches a Retrofit instance for one base URL, on an OkHttp client with fixed timeouts,
 * connection retry, Jackson conversion and RxJava2 call adapters. getRetrofit drives the
 * overridable hooks and keeps both the Retrofit and the client in public fields.
 */
package http;

import java.util.concurrent.TimeUnit;

import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.jackson.JacksonConverterFactory;

/**
 * http client base class
 */
public abstract class BaseHttpClient implements HttpProvider {

    public Retrofit retrofit;

    public OkHttpClient okHttpClient;

    public final OkHttpClient createOkHttpClient() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.connectTimeout(60, TimeUnit.SECONDS);   // 设置超时
        builder.readTimeout(30, TimeUnit.SECONDS);      // 设置超时
        builder.writeTimeout(30, TimeUnit.SECONDS);     // 设置超时
        builder.retryOnConnectionFailure(true);         // 错误重连

        // Runs after the defaults so an override can replace them; its return value is ignored, so
        // changes must be made on the passed builder.
        configureClientBuilder(builder);

        okHttpClient = builder.build();
        return okHttpClient;
    }

    public void clearRetrofit() {
        retrofit = null;
    }

    public OkHttpClient buildClient(OkHttpClient.Builder builder) {
        return builder.build();
    }

    public OkHttpClient.Builder configureClientBuilder(OkHttpClient.Builder builder) {
        return builder;
    }

    public Retrofit customizeRetrofit(Retrofit retrofit) {
        return retrofit;
    }

    public Retrofit getRetrofit(String baseUrl) {
        // Rebuilds only when nothing is cached or the requested URL differs from the cached one's
        // string form; clearRetrofit forces the next call down this path.
        if (retrofit == null || !baseUrl.equals(retrofit.baseUrl().toString())) {
            Retrofit.Builder builder = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .client(createOkHttpClient())
                    .addConverterFactory(JacksonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create());
            Retrofit newRetrofit = builder.build();
            // the hook's return value is not used
            customizeRetrofit(newRetrofit);
            retrofit = newRetrofit;
        }
        // Once a client exists, each call replaces the cached Retrofit with a copy whose client
        // comes from buildClient over the stored client's builder.
        if (okHttpClient != null) {
            retrofit = retrofit.newBuilder().client(buildClient(okHttpClient.newBuilder())).build();
        }
        return retrofit;
    }

}
