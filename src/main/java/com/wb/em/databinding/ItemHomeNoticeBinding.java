/*
 * Declares the binding for the home notice item layout. It holds a HomeNoticeAdapter, a position
 * and a HomeNoticeEntity as bindable variables and leaves their setters abstract for a concrete
 * binding that also updates the views. The static inflate and bind methods all resolve to
 * R.layout.item_home_notice and return the binding that ViewDataBinding creates for that layout.
 * The overloads without a component pass DataBindingUtil's default component.
 */
package com.wb.em.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.wb.em.R;
import com.wb.em.module.adapter.home.HomeNoticeAdapter;
import com.wb.em.module.data.home.HomeNoticeEntity;

public abstract class ItemHomeNoticeBinding extends ViewDataBinding {
  // variables
  @Bindable
  protected HomeNoticeAdapter mHomeNoticeAdapter;
  @Bindable
  protected Integer mPosition;
  @Bindable
  protected HomeNoticeEntity mHomeNoticeEntity;

  /**
   * _localFieldCount is the number of observed fields the concrete binding tracks, and it is
   * passed straight to ViewDataBinding.
   */
  protected ItemHomeNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super( _bindingComponent, _root, _localFieldCount);
  }

  /**
   * The setters are abstract because the concrete class must mark its dirty state and schedule a
   * rebind when a value changes. The getters below only read the stored fields.
   */
  public abstract void setHomeNoticeAdapter(@Nullable HomeNoticeAdapter HomeNoticeAdapter);
  public abstract void setPosition(@Nullable Integer Position);
  public abstract void setHomeNoticeEntity(@Nullable HomeNoticeEntity HomeNoticeEntity);

  public HomeNoticeEntity getHomeNoticeEntity() {
    return mHomeNoticeEntity;
  }
  public Integer getPosition() {
    return mPosition;
  }
  public HomeNoticeAdapter getHomeNoticeAdapter() {
    return mHomeNoticeAdapter;
  }

  // inflate
  @NonNull
  public static ItemHomeNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated view is added to root. Otherwise root, which may be
    // null, only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static ItemHomeNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return androidx.databinding.ViewDataBinding.<ItemHomeNoticeBinding>inflateInternal(inflater, R.layout.item_home_notice, root, attachToRoot, component);
  }
  @NonNull
  public static ItemHomeNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the view is inflated unattached and without parent layout parameters.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
    public static ItemHomeNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {

    return androidx.databinding.ViewDataBinding.<ItemHomeNoticeBinding>inflateInternal(inflater, R.layout.item_home_notice, null, false, component);
  }
  public static ItemHomeNoticeBinding bind(@NonNull android.view.View view) {
    // Wraps a view already inflated from this layout instead of inflating a new one, and the
    // result is cast to this type.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
    public static ItemHomeNoticeBinding bind(@NonNull android.view.View view, @Nullable Object component) {
    return (ItemHomeNoticeBinding)bind(component, view, R.layout.item_home_notice);
  }


}
