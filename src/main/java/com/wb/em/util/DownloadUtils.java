/*
 * Downloads a URL into a file with OkHttp and reports to the listener given at construction.
 * onStartDownload runs on the calling thread. Progress, finish and failure come later from
 * OkHttp's background thread, so a listener that touches views must switch threads itself.
 */
package com.wb.em.util;

import com.wb.em.util.listener.DownloadListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * 文件下载：把 url 的内容写入给定的文件，报告开始、进度、完成与失败
 */
public class DownloadUtils {
    private final DownloadListener listener;

    public DownloadUtils(DownloadListener listener) {
        this.listener = listener;
    }

    public void download(String url, String filePath) {
        listener.onStartDownload();
        // A new OkHttpClient is made for each call; enqueue returns at once and the callbacks run
        // later.
        new OkHttpClient().newCall(new Request.Builder().url(url).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                listener.onFail(e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) {
                try (ResponseBody body = response.body()) {
                    // A non-2xx status or a missing body is reported as "HTTP" plus the status
                    // code, and nothing is written.
                    if (!response.isSuccessful() || body == null) {
                        listener.onFail("HTTP " + response.code());
                        return;
                    }
                    long total = body.contentLength();
                    File file = new File(filePath);
                    try (InputStream in = body.byteStream(); FileOutputStream out = new FileOutputStream(file)) {
                        byte[] buffer = new byte[8192];
                        long read = 0;
                        int len;
                        while ((len = in.read(buffer)) != -1) {
                            out.write(buffer, 0, len);
                            read += len;
                            // contentLength is -1 when the size is unknown, so progress is
                            // skipped. Otherwise 4096 of 8192 bytes reports 50.
                            if (total > 0) {
                                listener.onProgress((int) (read * 100 / total));
                            }
                        }
                    }
                    // This runs only after both streams are closed, so the file is complete; a
                    // read or write error goes to onFail instead.
                    listener.onFinishDownload(file.getAbsolutePath());
                } catch (IOException e) {
                    listener.onFail(e.getMessage());
                }
            }
        });
    }
}
