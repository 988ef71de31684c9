package com.tencent.RxRetrofitHttp;

import com.tencent.RxRetrofitHttp.api.BaseNetWorkAllApi;
import com.tencent.RxRetrofitHttp.request.PostRequest;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

/**
 * Entry point of the app's HTTP layer: builds POST requests against the backend on one shared
 * OkHttpClient.
 */
public class EasyHttp {

    /** System property that points the HTTP layer at another server (e.g. a local one). */
    public static final String BASE_URL_PROPERTY = "baseUrlIP";

    /**
     * volatile, so the double-checked build below hands every thread a fully built client.
     */
    private static volatile OkHttpClient client;

    /** The shared client, built on first use. */
    public static OkHttpClient getOkHttpClient() {
        if (client == null) {
            synchronized (EasyHttp.class) {
                if (client == null) {
                    // One client for all requests, so they share its connection pool and threads.
                    client = new OkHttpClient.Builder()
                            .connectTimeout(15, TimeUnit.SECONDS)
                            .readTimeout(30, TimeUnit.SECONDS)
                            .writeTimeout(60, TimeUnit.SECONDS)
                            .build();
                }
            }
        }
        return client;
    }

    /** Base URL: the "baseUrlIP" system property if set, else BaseNetWorkAllApi.baseUrlIP; ends with "/". */
    public static String getBaseUrl() {
        // Read on every call, so setting the property later affects only URLs built after that.
        String base = System.getProperty(BASE_URL_PROPERTY, BaseNetWorkAllApi.baseUrlIP);
        return base.endsWith("/") ? base : base + "/";
    }

    /** A POST to path, relative to the base URL (an absolute http(s) URL is used as it is). */
    public static PostRequest post(String path) {
        // The leading slash is dropped because getBaseUrl already ends with one: "/api/x" and
        // "api/x" give the same URL.
        String url = path.startsWith("http://") || path.startsWith("https://")
                ? path : getBaseUrl() + (path.startsWith("/") ? path.substring(1) : path);
        return new PostRequest(url);
    }
}
