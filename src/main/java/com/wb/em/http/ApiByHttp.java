/*
 * Hands out Retrofit service proxies for three targets: the app backend, file downloads and the
 * WeChat API. Backend services share one Retrofit, cached by base URL. Download and WeChat
 * services get a freshly built Retrofit from HttpManager on each call.
 */
package com.wb.em.http;

import com.wb.em.listener.OnDownloadListener;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Retrofit;

public class ApiByHttp {

    /** The backend's base URL; the system property "em.api.base" points it elsewhere. */
    static final String BASE_URL = System.getProperty("em.api.base", "https://api.emoji-app.example/");

    private static ApiByHttp mInstance = null;
    /**
     * Only initService writes to this map, and only under BASE_URL, so it holds at most one entry.
     */
    private Map<String, Retrofit> retrofitMap = new HashMap<>();

    private ApiByHttp() {
    }

    public static ApiByHttp getInstance() {
        if (mInstance == null) {
            synchronized (ApiByHttp.class) {
                if (mInstance == null) {
                    mInstance = new ApiByHttp();
                }
            }
        }
        return mInstance;
    }

    /**
     * Synchronized so the check-then-put cannot build two Retrofit instances. Each call still
     * creates a new proxy from the shared Retrofit.
     */
    public synchronized <T> T initService(Class<T> classService) {
        if (retrofitMap.get(BASE_URL) == null) {
            retrofitMap.put(BASE_URL, HttpManager.getInstance().getRetrofit(BASE_URL));
        }
        return retrofitMap.get(BASE_URL).create(classService);
    }

    /**
     * Each call builds a new client with this listener wired in, so each returned service reports
     * progress to its own listener.
     */
    public <T> T initDownService(Class<T> classService, OnDownloadListener onDownloadListener) {
        return HttpManager.getInstance().getDownloadRetrofit(onDownloadListener).create(classService);
    }

    public <T> T initWxService(Class<T> classService) {
        return HttpManager.getInstance().getWxRetrofit().create(classService);
    }
}
