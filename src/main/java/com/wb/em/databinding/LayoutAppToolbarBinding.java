/*
 * Gives typed access to the views of the layout_app_toolbar layout: a background LinearLayout, a
 * Toolbar, a title TextView, a right-menu TextView and a status bar View. A caller gets an
 * instance in one of two ways: inflate the layout with one of the static inflate overloads, or
 * attach to a view that is already inflated with bind. Both ways go through ViewDataBinding, which
 * builds the concrete subclass and hands the views it found to the protected constructor. The
 * overloads without a component argument fill in DataBindingUtil's default component and forward
 * to the deprecated overloads that take one.
 */
package com.wb.em.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.wb.em.R;

public abstract class LayoutAppToolbarBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llToolbarBg;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvToolbarRightMenu;

  @NonNull
  public final TextView tvToolbarTitle;

  @NonNull
  public final View viewStatusBar;

  /**
   * Only stores the views chosen by the subclass; _localFieldCount goes to ViewDataBinding
   * unchanged.
   */
  protected LayoutAppToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llToolbarBg, Toolbar toolbar, TextView tvToolbarRightMenu,
      TextView tvToolbarTitle, View viewStatusBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llToolbarBg = llToolbarBg;
    this.toolbar = toolbar;
    this.tvToolbarRightMenu = tvToolbarRightMenu;
    this.tvToolbarTitle = tvToolbarTitle;
    this.viewStatusBar = viewStatusBar;
  }

  @NonNull
  public static LayoutAppToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so callers need not pass one; the four-argument overload does
    // the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutAppToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root; with false, root can still be
    // given and the caller adds the view later.
    return ViewDataBinding.<LayoutAppToolbarBinding>inflateInternal(inflater, R.layout.layout_app_toolbar, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutAppToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutAppToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place the returned root
    // view itself.
    return ViewDataBinding.<LayoutAppToolbarBinding>inflateInternal(inflater, R.layout.layout_app_toolbar, null, false, component);
  }

  public static LayoutAppToolbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutAppToolbarBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind result is cast to this type, so the view passed in must come from
    // layout_app_toolbar.
    return (LayoutAppToolbarBinding)bind(component, view, R.layout.layout_app_toolbar);
  }
}
