/*
 * Abstract binding for R.layout.activity_edit_password. It exposes the included toolbar as a
 * nested LayoutAppToolbarBinding and one bindable EditPasswordVM, whose setter the subclass
 * implements. The static inflate and bind methods resolve the layout id through ViewDataBinding
 * and DataBindingUtil to return the concrete binding.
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
import com.wb.em.module.vm.mine.password.EditPasswordVM;

public abstract class ActivityEditPasswordBinding extends ViewDataBinding {
  /**
   * A child binding rather than a view; the subclass registers it as contained, so its rebinds and
   * lifecycle owner follow this one.
   */
  @NonNull
  public final LayoutAppToolbarBinding appToolbar;

  @Bindable
  protected EditPasswordVM mEditPasswordVM;

  /**
   * The subclass passes 2 as the field count: one slot for the view model's LiveData and one for
   * the toolbar.
   */
  protected ActivityEditPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutAppToolbarBinding appToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appToolbar = appToolbar;
  }

  public abstract void setEditPasswordVM(@Nullable EditPasswordVM editPasswordVM);

  @Nullable
  public EditPasswordVM getEditPasswordVM() {
    return mEditPasswordVM;
  }

  /**
   * Uses the default component; the deprecated overloads let a caller pass its own component.
   */
  @NonNull
  public static ActivityEditPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  @Deprecated
  public static ActivityEditPasswordBinding inflate(@Nullable LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityEditPasswordBinding>inflateInternal(inflater, R.layout.activity_edit_password, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEditPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and attachToRoot false, so the view comes back unattached.
   */
  @Nullable
  @Deprecated
  public static ActivityEditPasswordBinding inflate(@Nullable LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityEditPasswordBinding>inflateInternal(inflater, R.layout.activity_edit_password, null, false, component);
  }

  @NonNull
  public static ActivityEditPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds only for a view inflated from R.layout.activity_edit_password.
   */
  @Nullable
  @Deprecated
  public static ActivityEditPasswordBinding bind(@Nullable View view, @Nullable Object component) {
    return (ActivityEditPasswordBinding)bind(component, view, R.layout.activity_edit_password);
  }
}
