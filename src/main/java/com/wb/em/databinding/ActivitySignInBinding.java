/*
 * Abstract base binding for the sign-in layout. It exposes the calendar RecyclerView, the toolbar,
 * its title and the status-bar view as public fields, and holds one bindable SignInVM whose setter
 * the subclass implements. The static inflate and bind factories pass the activity_sign_in layout
 * id to ViewDataBinding, using the default component when none is given.
 */
package com.wb.em.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.wb.em.R;

/**
 * Generated data binding code for layout <code>layout/activity_sign_in</code>.
 */
@SuppressWarnings("unchecked")
public abstract class ActivitySignInBinding extends ViewDataBinding {

    // views
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rySignCalendar;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    @NonNull
    public final android.widget.TextView tvToolbarTitle;
    @NonNull
    public final android.view.View viewStatusBar;
    // variables
    @Bindable
    protected com.wb.em.module.vm.mine.sign.SignInVM mSignInVM;

    // 1. create a constructor matching the layout tag
    protected ActivitySignInBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView rySignCalendar
        , androidx.appcompat.widget.Toolbar toolbar
        , android.widget.TextView tvToolbarTitle
        , android.view.View viewStatusBar
    ) {
        // The subclass passes 2 here, one for each LiveData it observes.
        super(_bindingComponent, _root, _localFieldCount);
        this.rySignCalendar = rySignCalendar;
        this.toolbar = toolbar;
        this.tvToolbarTitle = tvToolbarTitle;
        this.viewStatusBar = viewStatusBar;
    }

    // 2. getter for the variables
    @Nullable
    public com.wb.em.module.vm.mine.sign.SignInVM getSignInVM() {
        // Returns the last value given to setSignInVM, which is null until one is set.
        return mSignInVM;
    }

    // 3. inflate into a parent
    @NonNull
    public static ActivitySignInBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivitySignInBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates into root, attaching the result only when attachToRoot is true.
        return (ActivitySignInBinding)inflateInternal(inflater, R.layout.activity_sign_in, root, attachToRoot, bindingComponent);
    }

    // 4. inflate without a parent & bind
    @NonNull
    public static ActivitySignInBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivitySignInBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and no attachment.
        return (ActivitySignInBinding)inflateInternal(inflater, R.layout.activity_sign_in, null, false, bindingComponent);
    }
    @NonNull
    public static ActivitySignInBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivitySignInBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must be the root of an inflated activity_sign_in layout.
        return (ActivitySignInBinding)bind(bindingComponent, view, R.layout.activity_sign_in);
    }

    // 5. variable setters
    public abstract void setSignInVM(@Nullable com.wb.em.module.vm.mine.sign.SignInVM SignInVM);
}
