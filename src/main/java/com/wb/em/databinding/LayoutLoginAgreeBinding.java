/*
 * Gives typed access to the views of layout_login_agree (a checkbox and two TextViews) plus one
 * bindable AppAgreeEntity variable. The static inflate and bind overloads hand the work to
 * ViewDataBinding, which builds the concrete subclass. The variable's field and getter are here,
 * but setAppAgreeEntity is abstract, so the subclass decides how a new entity is marked dirty and
 * rebound.
 */
package com.wb.em.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.wb.em.R;
import com.wb.em.module.data.login.agree.AppAgreeEntity;

public abstract class LayoutLoginAgreeBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatCheckBox agreePrivacyCx;

  @NonNull
  public final TextView tvPrivacyAgree;

  @NonNull
  public final TextView tvUserAgree;

  /**
   * Read by the subclass when a click comes in; null until setAppAgreeEntity is called.
   */
  @Bindable
  protected AppAgreeEntity mAppAgreeEntity;

  protected LayoutLoginAgreeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatCheckBox agreePrivacyCx, TextView tvPrivacyAgree, TextView tvUserAgree) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agreePrivacyCx = agreePrivacyCx;
    this.tvPrivacyAgree = tvPrivacyAgree;
    this.tvUserAgree = tvUserAgree;
  }

  /**
   * The subclass stores the entity here, sets its dirty flag, notifies observers and requests a
   * rebind.
   */
  public abstract void setAppAgreeEntity(@Nullable AppAgreeEntity appAgreeEntity);

  @Nullable
  public AppAgreeEntity getAppAgreeEntity() {
    // Returns the last entity set, or null if none was set.
    return mAppAgreeEntity;
  }

  @NonNull
  public static LayoutLoginAgreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component; the caller's root and attachToRoot pass through
    // unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutLoginAgreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates layout_login_agree and returns the binding created for its root.
    return ViewDataBinding.<LayoutLoginAgreeBinding>inflateInternal(inflater, R.layout.layout_login_agree, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutLoginAgreeBinding inflate(@NonNull LayoutInflater inflater) {
    // Default-component form of the detached inflate below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutLoginAgreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root is not attached anywhere.
    return ViewDataBinding.<LayoutLoginAgreeBinding>inflateInternal(inflater, R.layout.layout_login_agree, null, false, component);
  }

  public static LayoutLoginAgreeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutLoginAgreeBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base bind result, so the view must be the root of a layout_login_agree tree.
    return (LayoutLoginAgreeBinding)bind(component, view, R.layout.layout_login_agree);
  }
}
