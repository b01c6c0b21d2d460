package com.wb.em.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of activity_web_app: the toolbar and the web view of a notice page.
 */
public abstract class ActivityWebAppBinding extends ViewDataBinding {
  @NonNull
  public final LayoutAppToolbarBinding appToolbar;

  @NonNull
  public final WebView webView;

  /**
   * _localFieldCount goes straight to ViewDataBinding; both views arrive already found and are
   * final.
   */
  protected ActivityWebAppBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutAppToolbarBinding appToolbar,
      WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appToolbar = appToolbar;
    this.webView = webView;
  }
}
