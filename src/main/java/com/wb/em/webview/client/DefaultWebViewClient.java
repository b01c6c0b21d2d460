/*
 * Keeps link navigation inside the WebView and forwards page start, first visible paint and finish
 * to an optional listener. Each forward happens after the base class has run its own handling.
 */
package com.wb.em.webview.client;

import android.content.Context;
import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.wb.em.webview.listener.OnWebViewPageStateListener;

/**
 * Keeps pages inside the WebView and reports the page states to a listener.
 */
public class DefaultWebViewClient extends WebViewClient {
    private OnWebViewPageStateListener listener;

    public DefaultWebViewClient(Context context) {
    }

    public void setOnWebViewPageStateListener(OnWebViewPageStateListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Returning false lets the WebView load the URL itself rather than handing it to another
        // app.
        return false;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        // The listener is optional and each callback checks it for null, so events before
        // setOnWebViewPageStateListener is called are dropped.
        if (listener != null) {
            listener.onPageStarted(view, url, favicon);
        }
    }

    @Override
    public void onPageCommitVisible(WebView view, String url) {
        super.onPageCommitVisible(view, url);
        if (listener != null) {
            listener.onPageCommitVisible(view, url);
        }
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        if (listener != null) {
            listener.onPageFinished(view, url);
        }
    }
}
