/*
 * Provides one shared HTTP client that builds Retrofit proxies for ApiService or any other
 * interface. Its OkHttp pipeline adds the common request headers and logs traffic. Callers reach
 * it through getInstance and then use getApi or createService.
 */
package app.api;

import http.BaseHttpClient;
import http.LoggingInterceptor;
import app.common.core.utils.LogUtils;

import retrofit2.Retrofit;

import okhttp3.OkHttpClient;

public class ApiClient extends BaseHttpClient {
    public static ApiClient getInstance(){
        return SingletonHolder.get();
    }
    // 静态内部类持有单例
    private static class SingletonHolder{
        public static final ApiClient instance = new ApiClient();
        public static ApiClient get(){
            return instance;
        }
    }
    @Override
    public Retrofit customizeRetrofit(Retrofit retrofit) {
        // Runs the base hook, then hands back the same Retrofit object it was given.
        super.customizeRetrofit(retrofit);
        return retrofit;
    }

    @Override
    public OkHttpClient.Builder configureClientBuilder(OkHttpClient.Builder builder) {
        // This is added before the logger, so OkHttp runs it first and every logged request
        // already carries its headers.
        builder.addInterceptor(new AuthHeaderInterceptor());
        builder.addInterceptor(new LoggingInterceptor(message ->{
            LogUtils.log(message);
        }));
        super.configureClientBuilder(builder);
        return builder;
    }
    public  <T> T  createService(Class<T> tClass,String baseUrl){
        // 用 baseUrl 对应的实例创建接口代理
        return getRetrofit(baseUrl).create(tClass);
    }
    public ApiService getApi(){
        // Reads mileage.api.url on every call and falls back to the built-in default when the
        // property is unset.
        return createService(ApiService.class, System.getProperty("mileage.api.url", "https://api.mileage.example"));
    }
}
