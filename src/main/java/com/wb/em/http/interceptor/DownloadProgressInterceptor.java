/*
 * OkHttp interceptor that wraps response bodies so that reading them reports download progress.
 * intercept proceeds with the request, then swaps in a ProgressBody unless there is no body or no
 * listener. ProgressBody delegates the content type and length. It lazily builds one buffered
 * source whose read adds up the bytes and calls onProgress with a percentage after each read.
 */
package com.wb.em.http.interceptor;

import com.wb.em.listener.OnDownloadListener;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;
import okio.Okio;

/**
 * @desc 下载进度拦截器：读取响应体时报告进度百分比
 */
public class DownloadProgressInterceptor implements Interceptor {
    private final OnDownloadListener listener;

    public DownloadProgressInterceptor(OnDownloadListener listener) {
        this.listener = listener;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Response response = chain.proceed(chain.request());
        ResponseBody body = response.body();
        if (body == null || listener == null) {
            return response;
        }
        return response.newBuilder().body(new ProgressBody(body, listener)).build();
    }

    private static final class ProgressBody extends ResponseBody {
        private final ResponseBody body;
        private final OnDownloadListener listener;
        private BufferedSource source;

        ProgressBody(ResponseBody body, OnDownloadListener listener) {
            this.body = body;
            this.listener = listener;
        }

        @Override
        public MediaType contentType() {
            return body.contentType();
        }

        @Override
        public long contentLength() {
            return body.contentLength();
        }

        @Override
        public BufferedSource source() {
            if (source == null) {
                // The source is built once and cached, so repeated source() calls share one stream
                // and one byte count.
                source = Okio.buffer(new ForwardingSource(body.source()) {
                    long read;

                    @Override
                    public long read(Buffer sink, long byteCount) throws IOException {
                        long count = super.read(sink, byteCount);
                        // A result of -1 marks end of stream and adds nothing to the count.
                        read += count == -1 ? 0 : count;
                        long total = contentLength();
                        // contentLength is -1 when the length is unknown, and then nothing is
                        // reported. For example, 512 of 2048 bytes read reports 25.
                        if (total > 0) {
                            listener.onProgress((int) (read * 100 / total));
                        }
                        return count;
                    }
                });
            }
            return source;
        }
    }
}
