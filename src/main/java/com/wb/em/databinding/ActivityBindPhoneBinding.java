/*
 * Declares the bind-phone screen's view fields and its bindPhoneVM variable, plus static factories
 * that inflate activity_bind_phone or bind an existing view through ViewDataBinding. The concrete
 * subclass fills the fields from the layout and implements the variable's setter.
 */
package com.wb.em.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.wb.em.R;
import com.wb.em.module.vm.mine.setting.bind.phone.BindPhoneVM;

/**
 * Binding for activity_bind_phone: phone and code inputs bound two-way to bindPhoneVM, the
 * send-code text and the bind and back buttons.
 */
public abstract class ActivityBindPhoneBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText etCode;

  @NonNull
  public final AppCompatEditText etMobile;

  @NonNull
  public final AppCompatTextView tvBack;

  @NonNull
  public final AppCompatTextView tvBind;

  @NonNull
  public final TextView tvSendCode;

  @Bindable
  protected BindPhoneVM mBindPhoneVM;

  /**
   * _localFieldCount is how many observable fields the subclass watches; the views arrive in the
   * order the subclass maps them from the layout.
   */
  protected ActivityBindPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText etCode, AppCompatEditText etMobile, AppCompatTextView tvBack,
      AppCompatTextView tvBind, TextView tvSendCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etCode = etCode;
    this.etMobile = etMobile;
    this.tvBack = tvBack;
    this.tvBind = tvBind;
    this.tvSendCode = tvSendCode;
  }

  public abstract void setBindPhoneVM(@Nullable BindPhoneVM bindPhoneVM);

  @Nullable
  public BindPhoneVM getBindPhoneVM() {
    return mBindPhoneVM;
  }

  @NonNull
  public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default DataBindingComponent, which is null unless one was set on
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  @Deprecated
  public static ActivityBindPhoneBinding inflate(@Nullable LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and creates its generated binding; with attachToRoot
    // false the root only supplies layout params.
    return ViewDataBinding.<ActivityBindPhoneBinding>inflateInternal(inflater, R.layout.activity_bind_phone, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  @Deprecated
  public static ActivityBindPhoneBinding inflate(@Nullable LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<ActivityBindPhoneBinding>inflateInternal(inflater, R.layout.activity_bind_phone, null, false, component);
  }

  @NonNull
  public static ActivityBindPhoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  @Deprecated
  public static ActivityBindPhoneBinding bind(@Nullable View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_bind_phone.
    return (ActivityBindPhoneBinding)bind(component, view, R.layout.activity_bind_phone);
  }
}
