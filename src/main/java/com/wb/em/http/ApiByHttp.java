package com.wb.em.http;

import com.wb.em.listener.OnDownloadListener;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Retrofit;

public class ApiByHttp {

    private static ApiByHttp mInstance = null;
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

    public <T> T initService(Class<T> classService) {
        if (retrofitMap.get("http://api.emoji-app.example/") == null) {
            retrofitMap.put("http://api.emoji-app.example/", HttpManager.getInstance().getRetrofit("http://api.emoji-app.example/"));
        }
        return retrofitMap.get("http://api.emoji-app.example/").create(classService);
    }

    public <T> T initDownService(Class<T> classService, OnDownloadListener onDownloadListener) {
        return HttpManager.getInstance().getDownloadRetrofit(onDownloadListener).create(classService);
    }

    public <T> T initWxService(Class<T> classService) {
        return HttpManager.getInstance().getWxRetrofit().create(classService);
    }
}
