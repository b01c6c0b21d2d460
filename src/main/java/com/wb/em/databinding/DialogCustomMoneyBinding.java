/*
 * Abstract binding for the dialog_custom_money layout, exposing the etInput field and holding the
 * CustomMoneyDialog that the layout's click handlers call into. The static inflate and bind
 * overloads fill in the default binding component, and each one ends in inflateInternal or bind
 * with the same layout id.
 */
package com.wb.em.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.wb.em.R;
import com.wb.em.module.ui.mine.withdrawal.custom.CustomMoneyDialog;

public abstract class DialogCustomMoneyBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText etInput;

  @Bindable
  protected CustomMoneyDialog mCustomMoneyDialog;

  /**
   * _localFieldCount is how many observables the concrete subclass tracks; etInput is the view
   * that subclass pulls from its bindings array.
   */
  protected DialogCustomMoneyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText etInput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etInput = etInput;
  }

  /**
   * The concrete subclass stores the dialog, marks it dirty and requests a rebind.
   */
  public abstract void setCustomMoneyDialog(@Nullable CustomMoneyDialog customMoneyDialog);

  @Nullable
  public CustomMoneyDialog getCustomMoneyDialog() {
    return mCustomMoneyDialog;
  }

  @NonNull
  public static DialogCustomMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCustomMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogCustomMoneyBinding>inflateInternal(inflater, R.layout.dialog_custom_money, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCustomMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller has to add the root view
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCustomMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogCustomMoneyBinding>inflateInternal(inflater, R.layout.dialog_custom_money, null, false, component);
  }

  /**
   * Wraps an already inflated view tree instead of inflating a new one, using the default
   * component.
   */
  public static DialogCustomMoneyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCustomMoneyBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogCustomMoneyBinding)bind(component, view, R.layout.dialog_custom_money);
  }
}
