package com.dalvevia.bk.model.network;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Retrofit client, Used to link interface
 */
public class RetrofitClient {
    /**
     * Created on first use and then reused, so every service shares one Retrofit and one OkHttp
     * client.
     */
    private static RetrofitClient instance = null;
    private String tag = RetrofitClient.class.getSimpleName();
    private Retrofit retrofit;
    private OkHttpClient okHttpClient;

    /**
     * Builds the single Retrofit setup. Gson turns response bodies into entities, and the RxJava
     * adapter lets service methods return Observables.
     */
    private RetrofitClient() {
        // Instantiate the logging interceptor object
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        // Set the request level from Logging Interceptor
        logging.setLevel(HttpLoggingInterceptor.Level.NONE);
        // Instantiate okhttp
        okHttpClient = new OkHttpClient();
        // Instantiate a retrofit client
        retrofit = new Retrofit.Builder()
                // The system property cook.api.url points the app at another cook server.
                .baseUrl(System.getProperty("cook.api.url", "https://apicloud.mob.com/v1/cook/"))
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .client(okHttpClient)
                .build();
    }

    public static RetrofitClient getInstance() {
        if (instance == null) {
            instance = new RetrofitClient();
        }

        return instance;
    }

    /**
     * Build a retrofit defined interface object
     *
     * @param clazz service interface
     * @param <T> service type
     * @return T
     */
    public <T> T createService(Class<T> clazz) {
        // Each call returns a new proxy, but all proxies share the base URL and OkHttp client set
        // above.
        return retrofit.create(clazz);
    }
}
