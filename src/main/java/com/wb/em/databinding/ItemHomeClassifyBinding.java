/*
 * Declares the binding for one home category row. It holds the picture RecyclerView ryImg and
 * three bindable variables: the adapter, the category entity and the row position. The generated
 * subclass implements the setters. The getters return the stored fields.
 */
package com.wb.em.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.wb.em.module.adapter.home.HomeClassifyAdapter;
import com.wb.em.module.data.home.HomeClassifyEntity;

/**
 * Binding of item_home_classify: a category row with its name, a "more" link and its picture grid.
 */
public abstract class ItemHomeClassifyBinding extends ViewDataBinding {
  /**
   * Found by id, not by tag, and passed in from slot 3 of the mapped views.
   */
  @NonNull
  public final RecyclerView ryImg;

  /**
   * The adapter that handles the "more" click for this row.
   */
  @Bindable
  protected HomeClassifyAdapter mHomeClassifyAdapter;

  @Bindable
  protected HomeClassifyEntity mHomeClassifyEntity;

  /**
   * A boxed Integer, so it can be null before it is set.
   */
  @Bindable
  protected Integer mPosition;

  /**
   * Stores ryImg as given. _localFieldCount goes straight to ViewDataBinding.
   */
  protected ItemHomeClassifyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView ryImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ryImg = ryImg;
  }

  public abstract void setHomeClassifyAdapter(@Nullable HomeClassifyAdapter homeClassifyAdapter);

  @Nullable
  public HomeClassifyAdapter getHomeClassifyAdapter() {
    return mHomeClassifyAdapter;
  }

  public abstract void setHomeClassifyEntity(@Nullable HomeClassifyEntity homeClassifyEntity);

  @Nullable
  public HomeClassifyEntity getHomeClassifyEntity() {
    return mHomeClassifyEntity;
  }

  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }
}
