/*
 * Holds the typed handles of the activity_search_result layout: the included search toolbar
 * binding, the refresh layout and the result recycler view. An instance comes from inflating that
 * layout or from binding a view inflated from it, both with the default binding component. The
 * subclass assigns the final fields through the protected constructor.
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

public abstract class ActivitySearchResultBinding extends ViewDataBinding {
  @NonNull
  public final LayoutSearchToolbarBinding appSearchToolbar;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView ryResult;

  protected ActivitySearchResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutSearchToolbarBinding appSearchToolbar, SmartRefreshLayout refreshLayout,
      RecyclerView ryResult) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appSearchToolbar = appSearchToolbar;
    this.refreshLayout = refreshLayout;
    this.ryResult = ryResult;
  }

  @NonNull
  public static ActivitySearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivitySearchResultBinding>inflateInternal(inflater, R.layout.activity_search_result, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivitySearchResultBinding bind(@NonNull View view) {
    // Unlike inflate, this carries no @NonNull mark, and the cast assumes the view came from
    // activity_search_result.
    return (ActivitySearchResultBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_search_result);
  }
}
