package com.wb.em.util.listener;

/**
 * Callbacks for one download. The range of progress values is set by whoever reports it.
 */
public interface DownloadListener {
    /**
     * 下载中
     * @param progress 进度
     */
    void onProgress(int progress);

    /**
     * 下载失败
     * @param message 消息
     */
    void onFail(String message);

    /**
     * 开始下载
     */
    void onStartDownload();

    /**
     * 下载完成
     */
    void onFinishDownload(String fileUrl);
}
