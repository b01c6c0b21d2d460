/*
 * Abstract binding for the dialog_edit_nickname layout, exposing the etInput field and holding the
 * EditNicknameDialog variable the layout binds to. The static inflate and bind overloads supply
 * the default binding component when none is given, and all of them use the dialog_edit_nickname
 * layout id.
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
import com.wb.em.module.ui.mine.EditNicknameDialog;

public abstract class DialogEditNicknameBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText etInput;

  @Bindable
  protected EditNicknameDialog mEditNicknameDialog;

  /**
   * _localFieldCount tells the base class how many observables the concrete subclass tracks;
   * etInput comes from that subclass's bindings array.
   */
  protected DialogEditNicknameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText etInput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etInput = etInput;
  }

  /**
   * Implemented by the concrete subclass, which stores the dialog and requests a rebind.
   */
  public abstract void setEditNicknameDialog(@Nullable EditNicknameDialog editNicknameDialog);

  @Nullable
  public EditNicknameDialog getEditNicknameDialog() {
    return mEditNicknameDialog;
  }

  @NonNull
  public static DialogEditNicknameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogEditNicknameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogEditNicknameBinding>inflateInternal(inflater, R.layout.dialog_edit_nickname, root, attachToRoot, component);
  }

  @NonNull
  public static DialogEditNicknameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogEditNicknameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false inflates a detached tree, so the caller is responsible for placing
    // the root view.
    return ViewDataBinding.<DialogEditNicknameBinding>inflateInternal(inflater, R.layout.dialog_edit_nickname, null, false, component);
  }

  /**
   * Wraps an existing dialog_edit_nickname view tree using the default component instead of
   * inflating a new one.
   */
  public static DialogEditNicknameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogEditNicknameBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogEditNicknameBinding)bind(component, view, R.layout.dialog_edit_nickname);
  }
}
