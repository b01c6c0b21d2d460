/*
 * Runs one GET per send call on a pooled worker thread, reads the body as UTF-8 text, parses it
 * into a map and hands either the map or an error text back through the given HttpCallback on the
 * main thread. The URL is base() joined directly to the caller's path and query with no separator
 * added, so paths must begin with "/". The only state shared between calls is the thread pool and
 * the main-thread Handler.
 */
package com.mirinor.qb_lib.net;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.alibaba.fastjson.JSON;
import com.mirinor.mob.utils.TToast;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * GETs a path of the ad server (base from the system property "em.ad.base") on a worker thread and
 * answers the parsed JSON object on the main thread.
 */
public final class HttpRequest {

    /**
     * Cached pool: an idle thread is reused, otherwise a new one is made per request; daemon
     * threads do not keep the JVM alive.
     */
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool(r -> {
        Thread thread = new Thread(r, "qb-http");
        thread.setDaemon(true);
        return thread;
    });
    /**
     * Every callback is posted through this Handler, so HttpCallback implementations run on the
     * main thread and may touch views.
     */
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private HttpRequest() {
    }

    static String base() {
        // Trailing slashes are stripped, so a base ending in "//" joined with "/sets/v1/report"
        // gives one slash between them.
        return System.getProperty("em.ad.base", "https://ad.mirinor.example").replaceAll("/+$", "");
    }

    @SuppressWarnings("unchecked")
    public static void send(Context context, final HttpCallback callback, final String pathAndQuery) {
        TToast.bind(context);
        final String url = base() + pathAndQuery;
        EXECUTOR.execute(() -> {
            Map<String, Object> response = null;
            String error = null;
            HttpURLConnection connection = null;
            try {
                connection = (HttpURLConnection) new URL(url).openConnection();
                connection.setConnectTimeout(10000);
                connection.setReadTimeout(10000);
                // getResponseCode sends the request; any status other than 200 is a failure,
                // including other 2xx codes such as 204.
                int status = connection.getResponseCode();
                if (status != HttpURLConnection.HTTP_OK) {
                    error = "HTTP " + status;
                } else {
                    // A body that parses to null becomes a failure, so onResponse never receives
                    // null.
                    response = JSON.parseObject(read(connection.getInputStream()), Map.class);
                    if (response == null) {
                        error = "empty response";
                    }
                }
            } catch (Exception e) {
                // getMessage can be null; String.valueOf turns it into the text "null". The
                // failure path is chosen by the missing map, not by this text.
                error = String.valueOf(e.getMessage());
            } finally {
                if (connection != null) {
                    connection.disconnect();
                }
            }
            // Final copies so the main-thread lambda can capture them.
            final Map<String, Object> answer = response;
            final String tips = error;
            MAIN.post(() -> {
                if (answer != null) {
                    callback.onResponse(answer);
                } else {
                    callback.onFailure(tips);
                }
            });
        });
    }

    private static String read(InputStream in) throws java.io.IOException {
        try (InputStream input = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; (n = input.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        }
    }
}
