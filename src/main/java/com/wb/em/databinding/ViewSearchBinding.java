/*
 * Abstract base of the search bar binding. It exposes the root LinearLayout and keeps the bound
 * SearchClickEntity in a @Bindable field. The generated subclass implements the setter so that it
 * can mark dirty bits and schedule a rebind.
 */
package com.wb.em.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.wb.em.module.data.home.search.SearchClickEntity;

/**
 * Binding of view_search: the search bar that opens the search screen.
 */
public abstract class ViewSearchBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llRoot;

  /**
   * The subclass reads this field at the moment of the click.
   */
  @Bindable
  protected SearchClickEntity mSearchClickEntity;

  protected ViewSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llRoot = llRoot;
  }

  public abstract void setSearchClickEntity(@Nullable SearchClickEntity searchClickEntity);

  @Nullable
  public SearchClickEntity getSearchClickEntity() {
    return mSearchClickEntity;
  }
}
