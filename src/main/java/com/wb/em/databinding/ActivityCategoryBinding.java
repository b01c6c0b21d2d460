/*
 * Holds the views of activity_category, an included search toolbar binding, a SmartRefreshLayout
 * and two RecyclerViews, with static factories that inflate that layout or bind an existing view
 * using the default component. It declares no layout variables.
 */
package com.wb.em.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.wb.em.R;

public abstract class ActivityCategoryBinding extends ViewDataBinding {
  @NonNull
  public final LayoutSearchToolbarBinding appSearchToolbar;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView ryCategory;

  @NonNull
  public final RecyclerView ryResult;

  protected ActivityCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutSearchToolbarBinding appSearchToolbar, SmartRefreshLayout refreshLayout,
      RecyclerView ryCategory, RecyclerView ryResult) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appSearchToolbar = appSearchToolbar;
    this.refreshLayout = refreshLayout;
    this.ryCategory = ryCategory;
    this.ryResult = ryResult;
  }

  @NonNull
  public static ActivityCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false a given root still supplies layout params.
    return ViewDataBinding.<ActivityCategoryBinding>inflateInternal(inflater, R.layout.activity_category, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityCategoryBinding bind(@NonNull View view) {
    // The cast succeeds only for a view inflated from activity_category.
    return (ActivityCategoryBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_category);
  }
}
