/*
 * Declares the typed view references and the ConvertCashVM variable for the convert-cash layout,
 * plus static factories that inflate R.layout.activity_convert_cash or bind a view already
 * inflated from it. The overloads without a component fill in DataBindingUtil's default component
 * and call the deprecated overloads, which use inflateInternal or bind. A concrete subclass
 * supplies setConvertCashVM and all binding logic.
 */
package com.wb.em.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.wb.em.R;
import com.wb.em.module.vm.mine.cash.ConvertCashVM;

public abstract class ActivityConvertCashBinding extends ViewDataBinding {
  /**
   * A binding for the included toolbar layout, not a view; its own fields give access to the
   * toolbar's views.
   */
  @NonNull
  public final LayoutAppToolbarBinding appToolbar;

  @NonNull
  public final AppCompatEditText et1;

  @NonNull
  public final AppCompatTextView tv1;

  @NonNull
  public final AppCompatTextView tv2;

  @NonNull
  public final View viewDriver1;

  @NonNull
  public final View viewDriver2;

  @Bindable
  protected ConvertCashVM mConvertCashVM;

  /**
   * _localFieldCount is the number of observables the subclass tracks; every view arrives already
   * resolved from the subclass's bindings array.
   */
  protected ActivityConvertCashBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutAppToolbarBinding appToolbar, AppCompatEditText et1, AppCompatTextView tv1,
      AppCompatTextView tv2, View viewDriver1, View viewDriver2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appToolbar = appToolbar;
    this.et1 = et1;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.viewDriver1 = viewDriver1;
    this.viewDriver2 = viewDriver2;
  }

  public abstract void setConvertCashVM(@Nullable ConvertCashVM convertCashVM);

  @Nullable
  public ConvertCashVM getConvertCashVM() {
    return mConvertCashVM;
  }

  @NonNull
  public static ActivityConvertCashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityConvertCashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated view is returned detached, and the
    // caller must add it to a hierarchy.
    return ViewDataBinding.<ActivityConvertCashBinding>inflateInternal(inflater, R.layout.activity_convert_cash, null, false, component);
  }

  @NonNull
  public static ActivityConvertCashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, a non-null root only supplies layout params; with true, the view is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityConvertCashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityConvertCashBinding>inflateInternal(inflater, R.layout.activity_convert_cash, root, attachToRoot, component);
  }

  public static ActivityConvertCashBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityConvertCashBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of an activity_convert_cash layout.
    return (ActivityConvertCashBinding)bind(component, view, R.layout.activity_convert_cash);
  }
}
