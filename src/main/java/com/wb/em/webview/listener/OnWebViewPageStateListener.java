/*
 * Callbacks for three WebView page-load stages: loading started, new content first visible, and
 * loading finished.
 */
package com.wb.em.webview.listener;

import android.graphics.Bitmap;
import android.webkit.WebView;

public interface OnWebViewPageStateListener {
    void onPageStarted(WebView webView, String url, Bitmap favicon);
    void onPageCommitVisible(WebView webView,String url);
    void onPageFinished(WebView webView,String url);

}
