/*
 * Declares the binding for one home banner page. It holds a bindable BannerEntity whose setter is
 * left to the generated subclass, and a getter that returns the stored value.
 */
package com.wb.em.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.wb.em.module.data.home.BannerEntity;

/**
 * Binding of item_home_banner: one banner page showing the banner image.
 */
public abstract class ItemHomeBannerBinding extends ViewDataBinding {
  /**
   * Set through setBannerEntity. It is null until a banner is bound.
   */
  @Bindable
  protected BannerEntity mBannerEntity;

  protected ItemHomeBannerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implemented by the generated subclass, which also schedules a rebind of the image.
   */
  public abstract void setBannerEntity(@Nullable BannerEntity bannerEntity);

  @Nullable
  public BannerEntity getBannerEntity() {
    return mBannerEntity;
  }
}
