/*
 * Abstract binding for the R.layout.activity_edit_head layout. It holds the inflated image view
 * and two bindable variables, an EditHeadActivity and an EditHeadVM. A subclass implements their
 * setters, storing the value and rebinding the views. The static inflate and bind methods go
 * through ViewDataBinding, which picks the concrete binding for the layout id.
 */
package com.wb.em.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.wb.em.R;
import com.wb.em.module.ui.mine.head.EditHeadActivity;
import com.wb.em.module.vm.mine.head.EditHeadVM;

public abstract class ActivityEditHeadBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivHeader;

  @Bindable
  protected EditHeadActivity mEditHeadActivity;

  @Bindable
  protected EditHeadVM mEditHeadVM;

  /**
   * The local field count tells the base class how many observable slots to track; the concrete
   * subclass passes 1.
   */
  protected ActivityEditHeadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHeader = ivHeader;
  }

  /**
   * The subclass stores the value and schedules a rebind; the getter below only returns the stored
   * field.
   */
  public abstract void setEditHeadActivity(@Nullable EditHeadActivity editHeadActivity);

  @Nullable
  public EditHeadActivity getEditHeadActivity() {
    return mEditHeadActivity;
  }

  public abstract void setEditHeadVM(@Nullable EditHeadVM editHeadVM);

  @Nullable
  public EditHeadVM getEditHeadVM() {
    return mEditHeadVM;
  }

  /**
   * Passes DataBindingUtil's default component; root and attachToRoot behave as in
   * LayoutInflater.inflate.
   */
  @NonNull
  public static ActivityEditHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  @Deprecated
  public static ActivityEditHeadBinding inflate(@Nullable LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityEditHeadBinding>inflateInternal(inflater, R.layout.activity_edit_head, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so nothing is attached and no parent layout params apply.
   */
  @NonNull
  public static ActivityEditHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  @Deprecated
  public static ActivityEditHeadBinding inflate(@Nullable LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityEditHeadBinding>inflateInternal(inflater, R.layout.activity_edit_head, null, false, component);
  }

  /**
   * Binds a view that is already inflated; the cast in the overload below holds only for a view
   * from R.layout.activity_edit_head.
   */
  @NonNull
  public static ActivityEditHeadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  @Deprecated
  public static ActivityEditHeadBinding bind(@Nullable View view, @Nullable Object component) {
    return (ActivityEditHeadBinding)bind(component, view, R.layout.activity_edit_head);
  }
}
