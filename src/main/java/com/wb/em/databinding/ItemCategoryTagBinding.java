/*
 * Abstract binding for the item_category_tag list row, whose only view is the checkbox cbItem.
 * Three bindable values (the tag entity, the row position and the owning adapter) are held in
 * protected fields that the generated subclass writes through its setters. Getters return those
 * fields. The static inflate and bind methods create or attach the binding the same way for each
 * overload, passing DataBindingUtil's default component when none is given.
 */
package com.wb.em.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.wb.em.R;
import com.wb.em.module.adapter.home.category.CategoryTagAdapter;
import com.wb.em.module.data.home.category.CategoryTagEntity;

public abstract class ItemCategoryTagBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatCheckBox cbItem;

  /**
   * The fields are protected so the subclass setters can write them. Each getter returns null
   * until its setter has been called.
   */
  @Bindable
  protected CategoryTagEntity mCategoryTagEntity;

  @Bindable
  protected Integer mPosition;

  @Bindable
  protected CategoryTagAdapter mCategoryTagAdapter;

  /**
   * The checkbox comes from the subclass's mapped bindings array and is stored once as a final
   * field.
   */
  protected ItemCategoryTagBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatCheckBox cbItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbItem = cbItem;
  }

  public abstract void setCategoryTagEntity(@Nullable CategoryTagEntity categoryTagEntity);

  @Nullable
  public CategoryTagEntity getCategoryTagEntity() {
    return mCategoryTagEntity;
  }

  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  public abstract void setCategoryTagAdapter(@Nullable CategoryTagAdapter categoryTagAdapter);

  @Nullable
  public CategoryTagAdapter getCategoryTagAdapter() {
    return mCategoryTagAdapter;
  }

  @NonNull
  public static ItemCategoryTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCategoryTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_category_tag and returns the binding the framework creates for it.
    return ViewDataBinding.<ItemCategoryTagBinding>inflateInternal(inflater, R.layout.item_category_tag, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCategoryTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCategoryTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCategoryTagBinding>inflateInternal(inflater, R.layout.item_category_tag, null, false, component);
  }

  public static ItemCategoryTagBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCategoryTagBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for this layout id on the given view and casts it to this type.
    return (ItemCategoryTagBinding)bind(component, view, R.layout.item_category_tag);
  }
}
