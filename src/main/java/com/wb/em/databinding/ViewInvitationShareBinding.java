/*
 * Gives typed access to the views of view_invitation_share: a QR code image, a root LinearLayout
 * and two text views. The layout declares no bindable variables, so the class only holds view
 * references and the usual static factories. inflate creates a new view tree, while bind wraps one
 * that already exists. Both go through ViewDataBinding, and the overloads without a component fill
 * in DataBindingUtil's default component.
 */
package com.wb.em.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.wb.em.R;

public abstract class ViewInvitationShareBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivQrCode;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final AppCompatTextView tv1;

  @NonNull
  public final AppCompatTextView tv2;

  /**
   * Stores the four views passed in by the concrete subclass; the field count goes to
   * ViewDataBinding unchanged.
   */
  protected ViewInvitationShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivQrCode, LinearLayout llRoot, AppCompatTextView tv1,
      AppCompatTextView tv2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivQrCode = ivQrCode;
    this.llRoot = llRoot;
    this.tv1 = tv1;
    this.tv2 = tv2;
  }

  @NonNull
  public static ViewInvitationShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and keeps the caller's parent and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewInvitationShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates view_invitation_share through ViewDataBinding, which returns the concrete binding
    // for the new root.
    return ViewDataBinding.<ViewInvitationShareBinding>inflateInternal(inflater, R.layout.view_invitation_share, root, attachToRoot, component);
  }

  @NonNull
  public static ViewInvitationShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Default-component form of the detached inflate below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewInvitationShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the returned root view is not attached anywhere.
    return ViewDataBinding.<ViewInvitationShareBinding>inflateInternal(inflater, R.layout.view_invitation_share, null, false, component);
  }

  public static ViewInvitationShareBinding bind(@NonNull View view) {
    // Wraps an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewInvitationShareBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base bind result, so the view must be the root of a view_invitation_share tree.
    return (ViewInvitationShareBinding)bind(component, view, R.layout.view_invitation_share);
  }
}
