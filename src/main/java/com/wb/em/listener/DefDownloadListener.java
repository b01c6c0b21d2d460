/*
 * No-op OnDownloadListener whose four callbacks do nothing, so a caller can extend it and override
 * only the callbacks it needs.
 */
package com.wb.em.listener;

/**
 * @desc 下载文件的回调（默认）
 */
public class DefDownloadListener implements OnDownloadListener{
    @Override
    public void onFinishDownload(String downloadFile) {

    }

    @Override
    public void onProgress(int progress) {

    }

    @Override
    public void onFail(String errorInfo) {

    }

    @Override
    public void onStartDownload() {

    }
}
