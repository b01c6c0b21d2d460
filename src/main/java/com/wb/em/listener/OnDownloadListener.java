/*
 * Four download callbacks, taking a file string, an int progress, an error string, or nothing.
 */
package com.wb.em.listener;

/**
 * @desc 文件下载接口
 */
public interface OnDownloadListener {
    void onFinishDownload(String downloadFile);

    void onProgress(int progress);

    void onFail(String errorInfo);

    void onStartDownload();
}
