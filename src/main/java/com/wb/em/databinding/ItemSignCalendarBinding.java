/*
 * Base type for one sign-in calendar cell: it inflates or binds item_sign_calendar, exposes its
 * checkbox and holds three bindable values — the calendar adapter, the cell position and the
 * calendar entity. The setters are abstract so the concrete binding can record which value changed
 * and schedule a rebind. The getters return the stored fields, which stay null until a setter
 * runs. Overloads without a component use the default binding component.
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

public abstract class ItemSignCalendarBinding extends ViewDataBinding {

    @NonNull
    public static ItemSignCalendarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemSignCalendarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated view is added to root; with a null root and false it
        // is only inflated.
        return ViewDataBinding.<ItemSignCalendarBinding>inflateInternal(inflater, R.layout.item_sign_calendar, root, attachToRoot, component);
    }
    @NonNull
    public static ItemSignCalendarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemSignCalendarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemSignCalendarBinding>inflateInternal(inflater, R.layout.item_sign_calendar, null, false, component);
    }
    public static ItemSignCalendarBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemSignCalendarBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view having been inflated from item_sign_calendar.
        return (ItemSignCalendarBinding)bind(component, view, R.layout.item_sign_calendar);
    }
    /**
     * Set once in the constructor; the concrete binding writes the checked state and the text into
     * this view.
     */
    public final android.widget.CheckBox cbItem;
    @Bindable
    protected com.wb.em.module.adapter.mine.sign.SignCalendarAdapter mSignCalendarAdapter;
    @Bindable
    protected Integer mPosition;
    @Bindable
    protected com.wb.em.module.data.mine.sign.SignCalendarEntity mSignCalendarEntity;
    /**
     * cbItem is the view the concrete class takes from slot 1 of its mapBindings result.
     */
    protected ItemSignCalendarBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.CheckBox cbItem
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cbItem = cbItem;
    }
    /**
     * Each setter stores its value and schedules a rebind in the concrete class; calling one does
     * not update the view at once.
     */
    public abstract void setSignCalendarAdapter(@Nullable com.wb.em.module.adapter.mine.sign.SignCalendarAdapter SignCalendarAdapter);
    public abstract void setPosition(@Nullable java.lang.Integer Position);
    public abstract void setSignCalendarEntity(@Nullable com.wb.em.module.data.mine.sign.SignCalendarEntity SignCalendarEntity);
    @Nullable
    public com.wb.em.module.data.mine.sign.SignCalendarEntity getSignCalendarEntity() {
        return mSignCalendarEntity;
    }
    @Nullable
    public java.lang.Integer getPosition() {
        return mPosition;
    }
    @Nullable
    public com.wb.em.module.adapter.mine.sign.SignCalendarAdapter getSignCalendarAdapter() {
        return mSignCalendarAdapter;
    }
}
