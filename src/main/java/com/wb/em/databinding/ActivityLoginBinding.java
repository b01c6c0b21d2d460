/*
 * Declares the typed handle for the activity_login layout: the login button view, the two bindable
 * view models and the static inflate and bind entry points. Callers inflate or bind through the
 * static methods, then pass a LoginVM and a SharedViewModel to the abstract setters that
 * ActivityLoginBindingImpl implements. The getters return whatever the last setter stored, which
 * is null until a setter runs.
 */
package com.wb.em.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.wb.em.R;
import com.wb.em.module.vm.SharedViewModel;
import com.wb.em.module.vm.login.LoginVM;

/**
 * Binding for activity_login: the password login form bound to loginVM.loginData, with the shared
 * agreement row.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
  /**
   * No layout expression writes to this view; it is exposed by field so the host code can reach it
   * directly.
   */
  @NonNull
  public final TextView tvPwdLogin;

  @Bindable
  protected LoginVM mLoginVM;

  @Bindable
  protected SharedViewModel mSharedViewModel;

  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvPwdLogin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvPwdLogin = tvPwdLogin;
  }

  public abstract void setLoginVM(@Nullable LoginVM loginVM);

  @Nullable
  public LoginVM getLoginVM() {
    return mLoginVM;
  }

  public abstract void setSharedViewModel(@Nullable SharedViewModel sharedViewModel);

  @Nullable
  public SharedViewModel getSharedViewModel() {
    return mSharedViewModel;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component from DataBindingUtil, which is null when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_login and builds its binding; root supplies
    // layout params, and with attachToRoot true the view is also added to it.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the view unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  public static ActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // view is expected to be the root of an inflated activity_login layout.
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}
