/*
 * Abstract binding for the activity_login_home layout. It holds the password-login and
 * WeChat-login rows and three bindable variables: a LoginHomeVM, a SharedViewModel and a
 * LoginHomeActivity. A subclass must supply the setters for those variables. Every static inflate
 * and bind factory resolves the layout through ViewDataBinding with R.layout.activity_login_home,
 * and the overloads without a component pass DataBindingUtil's default component.
 */
package com.wb.em.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.wb.em.R;
import com.wb.em.module.ui.login.LoginHomeActivity;
import com.wb.em.module.vm.SharedViewModel;
import com.wb.em.module.vm.login.LoginHomeVM;

public abstract class ActivityLoginHomeBinding extends ViewDataBinding {

    /**
     * Protected so the concrete subclass setters can store into it; the getter returns whatever
     * was last set, or null before any set.
     */
    @Bindable
    protected LoginHomeVM mLoginHomeVM;

    @Bindable
    protected SharedViewModel mSharedViewModel;

    @Bindable
    protected LoginHomeActivity mLoginHomeActivity;

    /**
     * Final and assigned once in the constructor from views the subclass picks out of the inflated
     * layout.
     */
    public final LinearLayout lvPwdLogin;
    public final LinearLayout lvWxLogin;

    /**
     * _localFieldCount tells ViewDataBinding how many observable slots the subclass will register;
     * the implementing class passes 2.
     */
    protected ActivityLoginHomeBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout lvPwdLogin, LinearLayout lvWxLogin) {
        super(_bindingComponent, _root, _localFieldCount);
        this.lvPwdLogin = lvPwdLogin;
        this.lvWxLogin = lvWxLogin;
    }

    /**
     * The implementation also marks the binding dirty and requests a rebind, so views refresh on
     * the next binding pass rather than immediately.
     */
    public abstract void setLoginHomeVM(@Nullable LoginHomeVM loginHomeVM);

    @Nullable
    public LoginHomeVM getLoginHomeVM() {
        return mLoginHomeVM;
    }

    public abstract void setSharedViewModel(@Nullable SharedViewModel sharedViewModel);

    @Nullable
    public SharedViewModel getSharedViewModel() {
        return mSharedViewModel;
    }

    public abstract void setLoginHomeActivity(@Nullable LoginHomeActivity loginHomeActivity);

    @Nullable
    public LoginHomeActivity getLoginHomeActivity() {
        return mLoginHomeActivity;
    }

    /**
     * With attachToRoot true the inflated root is added to the given parent; with false the parent
     * only supplies layout params.
     */
    @NonNull
    public static ActivityLoginHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityLoginHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_login_home, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityLoginHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and no attachment, so no parent layout params are applied to the
     * root.
     */
    @NonNull
    @Deprecated
    public static ActivityLoginHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityLoginHomeBinding>inflateInternal(inflater, R.layout.activity_login_home, null, false, component);
    }

    /**
     * Wraps a view that is already inflated instead of inflating a new one.
     */
    public static ActivityLoginHomeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityLoginHomeBinding bind(@NonNull View view, @Nullable Object component) {
        // The result is cast to this type, so the view passed in is expected to be the root of
        // activity_login_home.
        return (ActivityLoginHomeBinding)bind(component, view, R.layout.activity_login_home);
    }
}
