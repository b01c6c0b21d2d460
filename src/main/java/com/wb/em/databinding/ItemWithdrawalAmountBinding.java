/*
 * Base type for a withdrawal amount item: it inflates or binds item_withdrawal_amount, exposes a
 * checkbox and a description text view, and holds three bindable values — the amount adapter, a
 * data string and the position. The concrete binding implements the abstract setters to record
 * changes and schedule rebinds. The getters return the stored values, which are null until set.
 * Overloads without a component use the default binding component.
 */
package com.wb.em.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.wb.em.R;

public abstract class ItemWithdrawalAmountBinding extends ViewDataBinding {

    @NonNull
    public static ItemWithdrawalAmountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemWithdrawalAmountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated view is added to root; a null root with false only
        // inflates it.
        return ViewDataBinding.<ItemWithdrawalAmountBinding>inflateInternal(inflater, R.layout.item_withdrawal_amount, root, attachToRoot, component);
    }
    @NonNull
    public static ItemWithdrawalAmountBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemWithdrawalAmountBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemWithdrawalAmountBinding>inflateInternal(inflater, R.layout.item_withdrawal_amount, null, false, component);
    }
    public static ItemWithdrawalAmountBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemWithdrawalAmountBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view having been inflated from item_withdrawal_amount.
        return (ItemWithdrawalAmountBinding)bind(component, view, R.layout.item_withdrawal_amount);
    }
    /**
     * The concrete binding shows mData as this checkbox's text and attaches the click listener
     * here.
     */
    public final androidx.appcompat.widget.AppCompatCheckBox cbItem;
    @Bindable
    protected com.wb.em.module.adapter.mine.withdrawal.WithdrawalAmountAdapter mWithdrawalAmountAdapter;
    @Bindable
    protected String mData;
    @Bindable
    protected Integer mPosition;
    /**
     * No bound value writes to this view in the concrete binding; it is only reachable through
     * this field.
     */
    public final android.widget.TextView tvDesc;
    /**
     * Both views come from the concrete class's mapBindings slots: the checkbox from slot 1 and
     * tvDesc from slot 2.
     */
    protected ItemWithdrawalAmountBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatCheckBox cbItem
        , android.widget.TextView tvDesc
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cbItem = cbItem;
        this.tvDesc = tvDesc;
    }
    public abstract void setWithdrawalAmountAdapter(@Nullable com.wb.em.module.adapter.mine.withdrawal.WithdrawalAmountAdapter WithdrawalAmountAdapter);
    public abstract void setData(@Nullable String Data);
    public abstract void setPosition(@Nullable java.lang.Integer Position);
    @Nullable
    public com.wb.em.module.adapter.mine.withdrawal.WithdrawalAmountAdapter getWithdrawalAmountAdapter() {
        return mWithdrawalAmountAdapter;
    }
    @Nullable
    public String getData() {
        return mData;
    }
    @Nullable
    public java.lang.Integer getPosition() {
        return mPosition;
    }
}
