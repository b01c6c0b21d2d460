/*
 * Abstract binding type for activity_withdrawal. It holds the included toolbar binding, the
 * RecyclerView for withdrawal amounts, and two bindable variables: a WithdrawalActivity and a
 * WithdrawalVM. Subclasses implement the setters that fill the protected fields. The getters just
 * return those fields, so each one is null until its setter has run.
 */
package com.wb.em.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.wb.em.module.ui.mine.withdrawal.WithdrawalActivity;
import com.wb.em.module.vm.mine.withdrawal.WithdrawalVM;

/**
 * Binding for layout activity_withdrawal: the included toolbar and the amount grid.
 */
public abstract class ActivityWithdrawalBinding extends ViewDataBinding {

    @NonNull
    public final LayoutAppToolbarBinding appToolbar;
    @NonNull
    public final RecyclerView ryWithdrawalAmount;

    /**
     * Protected so that the implementing class's setter can assign it directly.
     */
    @Bindable
    protected WithdrawalActivity mWithdrawalActivity;
    @Bindable
    protected WithdrawalVM mWithdrawalVM;

    protected ActivityWithdrawalBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                        LayoutAppToolbarBinding appToolbar, RecyclerView ryWithdrawalAmount) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appToolbar = appToolbar;
        this.ryWithdrawalAmount = ryWithdrawalAmount;
    }

    /**
     * Accepts null, and a null value is stored as is.
     */
    public abstract void setWithdrawalActivity(@Nullable WithdrawalActivity withdrawalActivity);

    public abstract void setWithdrawalVM(@Nullable WithdrawalVM withdrawalVM);

    @Nullable
    public WithdrawalActivity getWithdrawalActivity() {
        return mWithdrawalActivity;
    }

    @Nullable
    public WithdrawalVM getWithdrawalVM() {
        return mWithdrawalVM;
    }
}
