/*
 * Builds the OkHttp clients and Retrofit instances behind every network call, in three setups. The
 * backend client adds a token interceptor, uses 60-second timeouts and parses responses with a
 * custom converter. The download client reports progress to a listener, retries on connection
 * failure and allows 120 seconds. The WeChat client has the same 120-second limits but no
 * interceptor. Every getter builds a new client and Retrofit, so callers that want reuse must
 * cache the result, as ApiByHttp does for the backend. All three adapt calls to RxJava 3
 * Observables.
 */
package com.wb.em.http;

import com.wb.em.http.converter.ResponseConverterFactory;
import com.wb.em.http.interceptor.DownloadProgressInterceptor;
import com.wb.em.http.interceptor.TokenInterceptor;
import com.wb.em.listener.OnDownloadListener;

import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;

public class HttpManager {

    private static HttpManager httpManage = null;

    private HttpManager() {
    }

    public static HttpManager getInstance() {
        if (httpManage == null) {
            synchronized (HttpManager.class) {
                if (httpManage == null) {
                    httpManage = new HttpManager();
                }
            }
        }
        return httpManage;
    }

    /**
     * Each call returns a separate client with its own connection pool and dispatcher, because
     * nothing is shared between builds.
     */
    public OkHttpClient getClient() {
        HttpLoggingInterceptor mHttpLoggingInterceptor = new HttpLoggingInterceptor();
        mHttpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BASIC);

        OkHttpClient.Builder mBuilder = new OkHttpClient.Builder();
        mBuilder.connectTimeout(60L, TimeUnit.SECONDS);
        mBuilder.writeTimeout(60L, TimeUnit.SECONDS);//设置 请求写的超时 时间
        mBuilder.readTimeout(60L, TimeUnit.SECONDS);//设置 请求读的超时 时间
        // Added as an application interceptor, so it sees each outgoing request once, before
        // OkHttp handles redirects and retries.
        mBuilder.addInterceptor(new TokenInterceptor());
        return mBuilder.build();
    }

    /**
     * The listener is handed to DownloadProgressInterceptor, so a client built here reports
     * progress to exactly that one listener.
     */
    private OkHttpClient getDownloadClient(OnDownloadListener onDownloadListener) {
        OkHttpClient.Builder mBuilder = new OkHttpClient.Builder();
        mBuilder.addInterceptor(new DownloadProgressInterceptor(onDownloadListener));
        mBuilder.retryOnConnectionFailure(true);//设置错误重试
        mBuilder.connectTimeout(120, TimeUnit.SECONDS);
        mBuilder.writeTimeout(120, TimeUnit.SECONDS);//设置 请求写的超时 时间
        mBuilder.readTimeout(120, TimeUnit.SECONDS);//设置 请求读的超时 时间
        return mBuilder.build();
    }

    private OkHttpClient getWxClient() {
        OkHttpClient.Builder mBuilder = new OkHttpClient.Builder();
        mBuilder.retryOnConnectionFailure(true);//设置错误重试
        mBuilder.connectTimeout(120, TimeUnit.SECONDS);
        mBuilder.writeTimeout(120, TimeUnit.SECONDS);//设置 请求写的超时 时间
        mBuilder.readTimeout(120, TimeUnit.SECONDS);//设置 请求读的超时 时间
        return mBuilder.build();
    }

    /**
     * ResponseConverterFactory is the only converter registered, so every backend response body
     * goes through it into the declared types such as HttpResult.
     */
    public Retrofit getRetrofit(String baseUrl) {
        return new Retrofit.Builder()
                .client(getClient())
                .baseUrl(baseUrl)
                .addConverterFactory(ResponseConverterFactory.create())
                .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                .build();
    }

    public Retrofit getDownloadRetrofit(OnDownloadListener onDownloadListener) {
        return new Retrofit.Builder()
                .client(getDownloadClient(onDownloadListener))
                .baseUrl(ApiByHttp.BASE_URL)
                .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                .build();
    }

    /**
     * The em.wx.base system property can point the WeChat base URL elsewhere; it is read again on
     * every call.
     */
    public Retrofit getWxRetrofit() {
        return new Retrofit.Builder()
                .client(getWxClient())
                .baseUrl(System.getProperty("em.wx.base", "https://api.weixin.qq.com/"))
                .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                .build();
    }

    private static class XTrustManager implements X509TrustManager {

        // Delegates certificate checks to the platform's default trust manager
        private static X509TrustManager defaultTrustManager() throws CertificateException {
            try {
                TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
                factory.init((KeyStore) null);
                for (TrustManager trustManager : factory.getTrustManagers()) {
                    if (trustManager instanceof X509TrustManager) {
                        return (X509TrustManager) trustManager;
                    }
                }
            } catch (GeneralSecurityException e) {
                throw new CertificateException(e);
            }
            throw new CertificateException("No default X509TrustManager");
        }

        @Override
        public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
            defaultTrustManager().checkClientTrusted(chain, authType);
        }

        @Override
        public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
            defaultTrustManager().checkServerTrusted(chain, authType);
        }

        @Override
        public X509Certificate[] getAcceptedIssuers() {
            return new X509Certificate[0];
        }


    }
}
