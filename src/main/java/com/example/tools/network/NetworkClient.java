/*
 * Builds one OkHttpClient and one Retrofit when the class loads, and exposes an ApiService created
 * from them. The static fields initialize in textual order: the client first, then Retrofit on top
 * of it, then the lazy delegate, and finally apiService, which forces the delegate right away.
 * Wiring in AppCookieJar.INSTANCE triggers that class's cookie loading, so App.application must be
 * set before NetworkClient is first used.
 */
package com.example.tools.network;

import java.net.Proxy;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import kotlin.Lazy;
import kotlin.LazyKt;

import unnamed.CachedProvider;
import unnamed.CommonInterceptor;
import unnamed.DecryptingInterceptor;

/**
 * 网络请求客户端（共享配置）
 * - 统一超时、代理设置
 * - 注入拦截器
 * - 提供 apiService（类加载时创建）
 */
public final class NetworkClient {
    /**
     * Retrofit requires the base URL to end with "/". Builder fails otherwise.
     * The system property tools.api.base, when set, replaces it (e.g. http://127.0.0.1:8080/).
     */
    private static final String BASE_URL = "https://api.service.example/";

    public static final NetworkClient INSTANCE = new NetworkClient();

    // 共享 OkHttpClient
    private static final OkHttpClient okHttpClient;

    static {
        // Application interceptors run in the order they are added, so CommonInterceptor sees each
        // request before DecryptingInterceptor does.
        okHttpClient = new OkHttpClient.Builder()
                .connectTimeout(30L, TimeUnit.SECONDS)
                .readTimeout(30L, TimeUnit.SECONDS)
                .writeTimeout(30L, TimeUnit.SECONDS)
                .proxy(Proxy.NO_PROXY)  // 不使用系统代理
                .cookieJar(AppCookieJar.INSTANCE)
                .addInterceptor(new CommonInterceptor())
                .addInterceptor(new DecryptingInterceptor())
                .build();
    }

    private static final Retrofit retrofit;

    static {
        String base = System.getProperty("tools.api.base", "");
        retrofit = new Retrofit.Builder()
                .baseUrl(base.isEmpty() ? BASE_URL : base.endsWith("/") ? base : base + "/")
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }

    /**
     * Must be declared above apiService, which reads it during class initialization. That makes
     * the service get created when the class loads rather than on first use.
     */
    private static final Lazy apiServiceDelegate = LazyKt.lazy(new CachedProvider(16));

    /** Static form of getApiService, the one the Kotlin callers use (NetworkClient.apiService). */
    public static final ApiService apiService = (ApiService) apiServiceDelegate.getValue();

    private NetworkClient() {
    }

    /**
     * Each call gets a new proxy from Retrofit.create, separate from apiService but sharing the
     * same Retrofit and OkHttpClient.
     */
    public static ApiService createApiService() {
        return createDynamicApiService();
    }

    public final ApiService getApiService() {
        // Reads the same Lazy as the static apiService field, so both give the same cached
        // instance.
        return (ApiService) apiServiceDelegate.getValue();
    }

    private static final ApiService createDynamicApiService() {
        return retrofit.create(ApiService.class);
    }
}
