/*
 * Holds the typed handles of the activity_search layout, namely the included search toolbar
 * binding and the keyword tag flow layout. An instance comes either from inflating that layout or
 * from binding a view already inflated from it, and both paths use the default binding component.
 * The concrete subclass fills the final fields through the protected constructor.
 */
package com.wb.em.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.wb.em.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public abstract class ActivitySearchBinding extends ViewDataBinding {
  @NonNull
  public final LayoutSearchToolbarBinding appSearchToolbar;

  @NonNull
  public final TagFlowLayout tflKeywords;

  protected ActivitySearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutSearchToolbarBinding appSearchToolbar, TagFlowLayout tflKeywords) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appSearchToolbar = appSearchToolbar;
    this.tflKeywords = tflKeywords;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivitySearchBinding>inflateInternal(inflater, R.layout.activity_search, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivitySearchBinding bind(@NonNull View view) {
    // The cast assumes the view was inflated from activity_search.
    return (ActivitySearchBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_search);
  }
}
