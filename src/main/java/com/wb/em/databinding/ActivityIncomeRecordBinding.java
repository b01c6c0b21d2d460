/*
 * Holds final references to the income-record screen's views, set once in the constructor by the
 * concrete binding; it declares no variables and no static inflate or bind factories.
 */
package com.wb.em.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

/**
 * Binding for layout activity_income_record: toolbar, the two record tabs and their pager.
 */
public abstract class ActivityIncomeRecordBinding extends ViewDataBinding {

    @NonNull
    public final TabLayout tabIncomeRecord;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView tvToolbarTitle;
    @NonNull
    public final ViewPager2 viewPage;
    @NonNull
    public final View viewStatusBar;

    /**
     * _localFieldCount goes to ViewDataBinding unchanged; the subclass passes 0 since nothing is
     * observed.
     */
    protected ActivityIncomeRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                          TabLayout tabIncomeRecord, Toolbar toolbar, TextView tvToolbarTitle,
                                          ViewPager2 viewPage, View viewStatusBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabIncomeRecord = tabIncomeRecord;
        this.toolbar = toolbar;
        this.tvToolbarTitle = tvToolbarTitle;
        this.viewPage = viewPage;
        this.viewStatusBar = viewStatusBar;
    }
}
