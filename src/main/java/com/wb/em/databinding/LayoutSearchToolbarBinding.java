/*
 * Gives typed access to the views of layout_search_toolbar (a background LinearLayout, a
 * SearchToolbar and a status bar View) and holds one bindable String, the search hint. The static
 * inflate overloads and bind hand the work to ViewDataBinding, which creates the concrete subclass
 * and passes the found views to the constructor. setSearchHint is abstract, so the subclass alone
 * decides what storing a hint does beyond this field.
 */
package com.wb.em.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.wb.em.R;
import com.wb.em.widget.SearchToolbar;

public abstract class LayoutSearchToolbarBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llSearchToolbarBg;

  @NonNull
  public final SearchToolbar searchToolbar;

  @NonNull
  public final View viewStatusBar;

  /**
   * Holds the value returned by getSearchHint; the subclass's setter assigns it.
   */
  @Bindable
  protected String mSearchHint;

  protected LayoutSearchToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llSearchToolbarBg, SearchToolbar searchToolbar, View viewStatusBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llSearchToolbarBg = llSearchToolbarBg;
    this.searchToolbar = searchToolbar;
    this.viewStatusBar = viewStatusBar;
  }

  /**
   * The subclass keeps this to a plain assignment, with no dirty flag and no rebind.
   */
  public abstract void setSearchHint(@Nullable String searchHint);

  @Nullable
  public String getSearchHint() {
    // Returns the last hint set, or null if none was set.
    return mSearchHint;
  }

  @NonNull
  public static LayoutSearchToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and keeps the caller's parent and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutSearchToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates layout_search_toolbar through ViewDataBinding, which creates the concrete binding
    // for the new root.
    return ViewDataBinding.<LayoutSearchToolbarBinding>inflateInternal(inflater, R.layout.layout_search_toolbar, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutSearchToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // Default-component form of the detached inflate below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutSearchToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller must add the returned root view itself.
    return ViewDataBinding.<LayoutSearchToolbarBinding>inflateInternal(inflater, R.layout.layout_search_toolbar, null, false, component);
  }

  public static LayoutSearchToolbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSearchToolbarBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base bind result, so the view must be the root of a layout_search_toolbar tree.
    return (LayoutSearchToolbarBinding)bind(component, view, R.layout.layout_search_toolbar);
  }
}
