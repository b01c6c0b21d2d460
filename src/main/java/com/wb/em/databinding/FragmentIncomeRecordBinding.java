/*
 * Abstract binding for the income record layout. It holds six views found by id and no bindable
 * variables. Each inflate overload ends in inflateInternal with R.layout.fragment_income_record,
 * using the default component when none is given, and bind wraps an already inflated view of that
 * layout.
 */
package com.wb.em.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.wb.em.R;

public abstract class FragmentIncomeRecordBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView ryRecord;

  @NonNull
  public final AppCompatTextView tv1;

  @NonNull
  public final AppCompatTextView tv2;

  @NonNull
  public final AppCompatTextView tvDay;

  @NonNull
  public final AppCompatTextView tvTotal;

  /**
   * _localFieldCount goes to ViewDataBinding unchanged; the view arguments come from the
   * subclass's bindings array.
   */
  protected FragmentIncomeRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout refreshLayout, RecyclerView ryRecord, AppCompatTextView tv1,
      AppCompatTextView tv2, AppCompatTextView tvDay, AppCompatTextView tvTotal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.ryRecord = ryRecord;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvDay = tvDay;
    this.tvTotal = tvTotal;
  }

  /**
   * Uses the default binding component, so callers need not pass one.
   */
  @NonNull
  public static FragmentIncomeRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentIncomeRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentIncomeRecordBinding>inflateInternal(inflater, R.layout.fragment_income_record, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentIncomeRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentIncomeRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller adds the root view itself.
    return ViewDataBinding.<FragmentIncomeRecordBinding>inflateInternal(inflater, R.layout.fragment_income_record, null, false, component);
  }

  /**
   * Attaches a binding to a view that already holds the fragment_income_record layout, using the
   * default component.
   */
  public static FragmentIncomeRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentIncomeRecordBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentIncomeRecordBinding)bind(component, view, R.layout.fragment_income_record);
  }
}
