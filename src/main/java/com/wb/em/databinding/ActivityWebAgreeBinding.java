/*
 * Abstract binding type for activity_web_agree. It exposes the included toolbar binding and the
 * WebView, and provides static factories. Each overload without a component forwards to its
 * deprecated twin with DataBindingUtil's default component, and that twin calls inflateInternal
 * with the layout id. The parentless variant passes a null root and false for attach, and bind
 * wraps a view that is already inflated in the same way.
 */
package com.wb.em.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.wb.em.R;

/**
 * Binding for activity_web_agree: the included toolbar and the web view that shows the agreement.
 */
public abstract class ActivityWebAgreeBinding extends ViewDataBinding {
  @NonNull
  public final LayoutAppToolbarBinding appToolbar;

  @NonNull
  public final WebView webView;

  protected ActivityWebAgreeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutAppToolbarBinding appToolbar, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appToolbar = appToolbar;
    this.webView = webView;
  }

  @NonNull
  public static ActivityWebAgreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The component defaults to whatever DataBindingUtil has set globally, so callers rarely need
    // the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWebAgreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWebAgreeBinding>inflateInternal(inflater, R.layout.activity_web_agree, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWebAgreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWebAgreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, no container layout params are applied, and the caller must attach the
    // returned root itself.
    return ViewDataBinding.<ActivityWebAgreeBinding>inflateInternal(inflater, R.layout.activity_web_agree, null, false, component);
  }

  public static ActivityWebAgreeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWebAgreeBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells data binding which generated class to build for this view, and the cast
    // assumes the view really comes from activity_web_agree.
    return (ActivityWebAgreeBinding)bind(component, view, R.layout.activity_web_agree);
  }
}
