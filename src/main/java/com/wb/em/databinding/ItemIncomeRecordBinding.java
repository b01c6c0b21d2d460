/*
 * Declares the binding for one income record row. It exposes the tv1 and tv2 text views as final
 * fields and holds an IncomeRecordEntity as its only bindable variable. The setter is abstract so
 * a concrete binding can refresh the texts. The static inflate and bind methods resolve to
 * R.layout.item_income_record, and those without a component use DataBindingUtil's default
 * component.
 */
package com.wb.em.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.wb.em.R;
import com.wb.em.module.data.mine.income.IncomeRecordEntity;

public abstract class ItemIncomeRecordBinding extends ViewDataBinding {
  // variables
  @Bindable
  protected IncomeRecordEntity mIncomeRecordEntity;
  // values
  @NonNull
  public final AppCompatTextView tv1;
  @NonNull
  public final AppCompatTextView tv2;

  /**
   * The text views arrive already located by the concrete binding and are stored once, so callers
   * can use tv1 and tv2 directly.
   */
  protected ItemIncomeRecordBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView tv1,
      AppCompatTextView tv2) {
    super( _bindingComponent, _root, _localFieldCount);
    this.tv1 = tv1;
    this.tv2 = tv2;
  }

  /**
   * Must be implemented to update the row's texts as well as the field read by
   * getIncomeRecordEntity.
   */
  public abstract void setIncomeRecordEntity(@Nullable IncomeRecordEntity IncomeRecordEntity);

  public IncomeRecordEntity getIncomeRecordEntity() {
    return mIncomeRecordEntity;
  }

  // inflate
  @NonNull
  public static ItemIncomeRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passing attachToRoot true adds the new row to root. With false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static ItemIncomeRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return androidx.databinding.ViewDataBinding.<ItemIncomeRecordBinding>inflateInternal(inflater, R.layout.item_income_record, root, attachToRoot, component);
  }
  @NonNull
  public static ItemIncomeRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the row is neither attached nor given parent layout parameters.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
    public static ItemIncomeRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {

    return androidx.databinding.ViewDataBinding.<ItemIncomeRecordBinding>inflateInternal(inflater, R.layout.item_income_record, null, false, component);
  }
  public static ItemIncomeRecordBinding bind(@NonNull android.view.View view) {
    // Wraps an already inflated view of this layout instead of inflating a new one.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
    public static ItemIncomeRecordBinding bind(@NonNull android.view.View view, @Nullable Object component) {
    return (ItemIncomeRecordBinding)bind(component, view, R.layout.item_income_record);
  }


}
