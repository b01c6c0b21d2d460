/*
 * Declares the abstract binding for the item_mine_menu row. It holds three bindable inputs (a
 * MineMenuEntity, a position and a MineMenuAdapter), with plain getters and abstract setters that
 * a concrete subclass implements. The inflate overloads all end in ViewDataBinding.inflateInternal
 * with R.layout.item_mine_menu, while bind wraps a view that already uses that layout.
 */
package com.wb.em.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.wb.em.R;
import com.wb.em.module.adapter.mine.MineMenuAdapter;
import com.wb.em.module.data.mine.MineMenuEntity;

public abstract class ItemMineMenuBinding extends ViewDataBinding {
  /**
   * _localFieldCount is passed straight to ViewDataBinding as the number of observable fields the
   * subclass tracks.
   */
  protected ItemMineMenuBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * These fields are protected so subclass setters can assign them directly. Each getter returns
   * the last value set, or null before any set.
   */
  @Bindable
  protected MineMenuEntity mMineMenuEntity;

  @Bindable
  protected Integer mPosition;

  @Bindable
  protected MineMenuAdapter mMineMenuAdapter;

  public abstract void setMineMenuEntity(@Nullable MineMenuEntity mineMenuEntity);

  public MineMenuEntity getMineMenuEntity() {
    return mMineMenuEntity;
  }

  public abstract void setPosition(@Nullable Integer position);

  public Integer getPosition() {
    return mPosition;
  }

  public abstract void setMineMenuAdapter(@Nullable MineMenuAdapter mineMenuAdapter);

  public MineMenuAdapter getMineMenuAdapter() {
    return mMineMenuAdapter;
  }

  @NonNull
  public static ItemMineMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent. With attachToRoot false, root only supplies layout
    // parameters and the new view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMineMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMineMenuBinding>inflateInternal(inflater, R.layout.item_mine_menu, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMineMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMineMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMineMenuBinding>inflateInternal(inflater, R.layout.item_mine_menu, null, false, component);
  }

  @Nullable
  public static ItemMineMenuBinding bind(@NonNull View view) {
    // For a view already inflated from item_mine_menu. It uses the default component, like the
    // inflate overloads, and the result is annotated @Nullable.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  @Deprecated
  public static ItemMineMenuBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMineMenuBinding)bind(component, view, R.layout.item_mine_menu);
  }
}
