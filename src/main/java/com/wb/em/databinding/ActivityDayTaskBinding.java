/*
 * Holds typed references to the day-task layout's back icon, refresh layout, list and status bar
 * view, along with the DayTaskVM variable. Static factories inflate R.layout.activity_day_task or
 * bind an existing view from it. The overloads without a component fill in DataBindingUtil's
 * default component, and a concrete subclass supplies setDayTaskVM.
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
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.wb.em.R;
import com.wb.em.module.vm.mine.task.DayTaskVM;

public abstract class ActivityDayTaskBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivBack;

  /**
   * A SmartRefreshLayout exposed for screen code to drive; the binding assigns it and attaches no
   * behaviour.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView ryDayTask;

  @NonNull
  public final View viewStatusBar;

  @Bindable
  protected DayTaskVM mDayTaskVM;

  /**
   * The subclass passes 0 for _localFieldCount because nothing in this layout is observed.
   */
  protected ActivityDayTaskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivBack, SmartRefreshLayout refreshLayout, RecyclerView ryDayTask,
      View viewStatusBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.refreshLayout = refreshLayout;
    this.ryDayTask = ryDayTask;
    this.viewStatusBar = viewStatusBar;
  }

  public abstract void setDayTaskVM(@Nullable DayTaskVM dayTaskVM);

  @Nullable
  public DayTaskVM getDayTaskVM() {
    return mDayTaskVM;
  }

  @NonNull
  public static ActivityDayTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDayTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is returned detached, since there is no parent and attachToRoot is false.
    return ViewDataBinding.<ActivityDayTaskBinding>inflateInternal(inflater, R.layout.activity_day_task, null, false, component);
  }

  @NonNull
  public static ActivityDayTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDayTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root; with false, root only supplies
    // layout params.
    return ViewDataBinding.<ActivityDayTaskBinding>inflateInternal(inflater, R.layout.activity_day_task, root, attachToRoot, component);
  }

  public static ActivityDayTaskBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDayTaskBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of an activity_day_task layout.
    return (ActivityDayTaskBinding)bind(component, view, R.layout.activity_day_task);
  }
}
