/*
 * Wraps one WebView for an Activity or Fragment: the constructor registers itself as a lifecycle
 * observer and init sets up settings, clients and a JavaScript bridge named "Android". HTML passed
 * to loadData or loadDataWithBaseURL first goes through getNewContent, which resizes absolute
 * images and prefixes root-relative image paths with a fixed host. Page-state events and bridge
 * calls are forwarded to listener fields that the forwarding code reads only when an event fires,
 * so listeners may be set or replaced after construction. On ON_DESTROY the WebView is emptied,
 * detached, destroyed and the field set to null; after that only back and the lifecycle methods
 * check for null, so the load methods must be called before destruction.
 */
package com.wb.em.webview;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;
import android.text.TextUtils;
import android.util.Base64;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.wb.em.util.ApplicationUtil;
import com.wb.em.util.GsonUtil;
import com.wb.em.util.LogcatUtil;
import com.wb.em.webview.chrome.DefaultWebChromeClient;
import com.wb.em.webview.client.DefaultWebViewClient;
import com.wb.em.webview.listener.OnWebViewPageStateListener;

import java.nio.charset.StandardCharsets;
import java.util.Map;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

/**
 * WebViewUtils
 * <p>
 * loadData()/loadDataWithBaseURL() 对 img 加 width=100% height=auto
 */

public class WebViewUtils implements LifecycleObserver {
    private final Context context;
    /**
     * Not final because onDestroy sets it to null.
     */
    private WebView webView;
    private OnWebViewJSCallback onWebViewJSCallback;
    private OnWebViewPageStateListener onWebViewPageStateListener;

    public WebViewUtils(AppCompatActivity appCompatActivity, WebView webView) {
        this.webView = webView;
        this.context = appCompatActivity;
        // Registration happens before init, so the annotated pause, resume and destroy methods
        // follow the owner from here on.
        appCompatActivity.getLifecycle().addObserver(this);
        init();
    }

    /**
     * fragment.getContext() is null when the fragment is not attached, and init then fails on
     * context.getPackageName(), so the fragment must already be attached.
     */
    public WebViewUtils(Fragment fragment, WebView webView) {
        this.webView = webView;
        this.context = fragment.getContext();
        fragment.getLifecycle().addObserver(this);
        init();
    }

    /**
     * 跟loadDataWithBaseURL()方法一样,对img标签重新处理
     */
    public void loadDataWithBaseURL(String baseUrl, String html) {
        // baseUrl is what relative links and image paths in the rewritten page resolve against.
        String newContent = getNewContent(html);
        webView.loadDataWithBaseURL(baseUrl, newContent, "text/html", "utf-8", null);
    }

    /**
     * 加载hmtl内容,对img标签重新处理
     */
    public void loadData(String html) {
        // Empty or null input becomes "", so this loads a blank page.
        String newContent = getNewContent(html);
        // Sent as base64, so a "#" or "%" in the page is not read as URL syntax of the data: URL.
        webView.loadData(Base64.encodeToString(newContent.getBytes(StandardCharsets.UTF_8), Base64.NO_PADDING),
                "text/html; charset=utf-8", "base64");
    }

    /**
     * 加载网页地址
     */
    public void loadUrl(String url) {
        webView.loadUrl(url);
    }

    private void init() {
        webView.clearHistory();
        // A blank page replaces any content the view already had before it is configured.
        webView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
        webView.setHorizontalScrollBarEnabled(false);//水平不显示小方块
        webView.setVerticalScrollBarEnabled(false); //垂直不显示小方块

        WebSettings webSettings = webView.getSettings();
        webSettings.setDefaultTextEncodingName("utf-8");
        /* ********** 数据库 ********** */
        webSettings.setDatabaseEnabled(false);
        /* ********* 画面自适应  ********** */
        webSettings.setUseWideViewPort(false);
        webSettings.setLoadWithOverviewMode(true);
        /* ********** 定位 ********** */
        webSettings.setGeolocationEnabled(false);
        // The geolocation database path is set even though geolocation is off above.
        webSettings.setGeolocationDatabasePath(ApplicationUtil.getInstance().getApplication().getDir("database", Context.MODE_PRIVATE).getPath());

        //开启 DOM storage API 功能
        webSettings.setDomStorageEnabled(true);
        webSettings.setAllowFileAccess(true);
        webSettings.setSaveFormData(false);
        //支持js
        webSettings.setJavaScriptEnabled(true);
        //UA 末尾追加包名
        webSettings.setUserAgentString(webSettings.getUserAgentString() + "/" + context.getPackageName());

        // Pages reach the bridge as window.Android, e.g. Android.onBtnClick(jsonText).
        webView.addJavascriptInterface(new WebViewJSInterface(), "Android");

        // setMixedContentMode exists only from API 21, hence the version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        //设置 缓存模式
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        //不支持缩放
        webSettings.setSupportZoom(false);
        //允许JS自动打开窗口
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        // 设置自动加载图片
        webSettings.setLoadsImagesAutomatically(true);
        //指定编码
        webSettings.setDefaultTextEncodingName("utf-8");

        /* ********* 网络 屏蔽网络图片 ********** */
        //设置是否自动阻止网络图像（默认为false）
        webSettings.setBlockNetworkImage(false);

        DefaultWebViewClient webViewClient = new DefaultWebViewClient(context);
        // Each forwarder checks the field at event time, so events that fire before a listener is
        // set are dropped.
        webViewClient.setOnWebViewPageStateListener(new OnWebViewPageStateListener() {
            @Override
            public void onPageStarted(WebView webView, String url, Bitmap icon) {
                if (onWebViewPageStateListener != null) {
                    onWebViewPageStateListener.onPageStarted(webView, url, icon);
                }
            }

            @Override
            public void onPageFinished(WebView webView, String url) {
                if (onWebViewPageStateListener != null) {
                    onWebViewPageStateListener.onPageFinished(webView, url);
                }
            }

            @Override
            public void onPageCommitVisible(WebView webView, String url) {
                if (onWebViewPageStateListener != null) {
                    onWebViewPageStateListener.onPageCommitVisible(webView, url);
                }
            }
        });
        webView.setWebViewClient(webViewClient);

        // Chrome client events go to DefaultWebChromeClient only; none are forwarded.
        webView.setWebChromeClient(new DefaultWebChromeClient(context));
    }

    private String getNewContent(String htmltext) {
        // Guards null and "", which Jsoup would otherwise turn into an empty html skeleton.
        if (TextUtils.isEmpty(htmltext)) {
            return "";
        }
        LogcatUtil.e("111111111111", htmltext);
        // Jsoup wraps fragments in html, head and body, so doc.toString() returns a full document
        // even for a bare fragment.
        Document doc = Jsoup.parse(htmltext);
        Elements elements = doc.getElementsByTag("img");
        for (Element element : elements) {
            String src = element.attr("src");
            // Only absolute http(s) images get width 100% and height auto; relative,
            // protocol-relative and data URLs keep their own size.
            if (src.trim().startsWith("http://")
                    || src.trim().startsWith("https://")) {
                element.attr("width", "100%")
                        .attr("height", "auto");
            }
            // "/img/a.png" becomes the host prefix plus "/img/a.png", while "//cdn/x.png" is left
            // alone; the sizing check has already run, so a rewritten image gets no width or
            // height.
            if (src.trim().startsWith("/") && !src.trim().startsWith("//")) {
                element.attr("src", "http://static.sample-host.example" + src);
            }
        }
        return doc.toString();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onPause() {
        if (webView != null) {
            webView.onPause();
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onResume() {
        if (webView != null) {
            webView.onResume();
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        if (webView != null) {
            // The page is emptied and history cleared before the view leaves its parent, and it
            // must be detached before destroy().
            webView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            webView.clearHistory();
            if (webView.getParent() != null) {
                if (webView.getParent() instanceof ViewGroup) {
                    ((ViewGroup) webView.getParent()).removeView(webView);
                } else if (webView.getParent() instanceof LinearLayout) {
                    ((LinearLayout) webView.getParent()).removeView(webView);
                }
            }
            webView.destroy();
            // From here on the lifecycle methods and back do nothing.
            webView = null;
        }
    }

    /*******************************JS callBack*******************************/
    private class WebViewJSInterface {
        @JavascriptInterface
        public void onBtnClick(String json) {//当js中的一些方法执行时，同时执行Android中的动作
            // Bridge methods are called on a WebView background thread, so the callback is posted
            // to the UI thread; the JSON text is turned into a map by GsonUtil.json2Map first.
            webView.post(() -> {
                if (onWebViewJSCallback != null) {
                    onWebViewJSCallback.onJSCallback(GsonUtil.json2Map(json));
                }
            });
        }
    }

    /**
     * 返回事件
     */
    public void back() {
        if (webView != null) {
            // Back goes through page history first and closes the Activity only when there is
            // none; a context that is not an Activity is left open.
            if (webView.canGoBack()) {
                webView.goBack();
            } else {
                if (context instanceof Activity) {
                    ((Activity) context).finish();
                }
            }
        }
    }

    /**
     * Read only when the page calls the bridge, so it can be set at any time.
     */
    public void setOnWebViewJSCallback(OnWebViewJSCallback onWebViewJSCallback) {
        this.onWebViewJSCallback = onWebViewJSCallback;
    }

    /**
     * JS回调监听
     */
    public interface OnWebViewJSCallback {
        /**
         * json回调
         *
         * @param map json数据集合
         */
        void onJSCallback(Map<String, Object> map);
    }

    /**
     * WEB页回调监听
     *
     * @param onWebViewPageStateListener 事件
     */
    public void setOnWebViewPageStateListener(OnWebViewPageStateListener onWebViewPageStateListener) {
        // Takes effect for the next page event, since the forwarders in init read this field each
        // time.
        this.onWebViewPageStateListener = onWebViewPageStateListener;
    }
}
