/*
 * A chrome client with no overrides; the context passed in is not kept.
 */
package com.wb.em.webview.chrome;

import android.content.Context;
import android.webkit.WebChromeClient;

/**
 * The WebView's chrome client.
 */
public class DefaultWebChromeClient extends WebChromeClient {
    public DefaultWebChromeClient(Context context) {
    }
}
