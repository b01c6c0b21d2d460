/*
 * Declares the binding for one picture item. It holds three bindable variables, the position, the
 * ImageAdapter and the ImageEntity, and has no public view fields. The generated subclass
 * implements the setters. The getters return the stored fields.
 */
package com.wb.em.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.wb.em.module.adapter.image.ImageAdapter;
import com.wb.em.module.data.image.ImageEntity;

/**
 * Binding of item_home_img: one square picture that reports its clicks to the image adapter.
 */
public abstract class ItemHomeImgBinding extends ViewDataBinding {
  /**
   * A boxed Integer, so it stays null until setPosition is called.
   */
  @Bindable
  protected Integer mPosition;

  /**
   * The adapter that receives this item's clicks.
   */
  @Bindable
  protected ImageAdapter mImageAdapter;

  /**
   * The picture data shown in the item. It is null until setImageEntity is called.
   */
  @Bindable
  protected ImageEntity mImageEntity;

  /**
   * Takes no view arguments, because the layout exposes no views as fields.
   */
  protected ItemHomeImgBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  public abstract void setImageAdapter(@Nullable ImageAdapter imageAdapter);

  @Nullable
  public ImageAdapter getImageAdapter() {
    return mImageAdapter;
  }

  public abstract void setImageEntity(@Nullable ImageEntity imageEntity);

  @Nullable
  public ImageEntity getImageEntity() {
    return mImageEntity;
  }
}
