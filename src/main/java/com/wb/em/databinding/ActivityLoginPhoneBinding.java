/*
 * Abstract binding for the activity_login_phone layout. It exposes the mobile-login and send-code
 * text views and three bindable variables: a PhoneLoginVM, a SharedViewModel and a
 * PhoneLoginActivity. A subclass must supply the setters for those variables. Its static factories
 * inflate or bind against R.layout.activity_login_phone through ViewDataBinding, and the overloads
 * without a component use DataBindingUtil's default component.
 */
package com.wb.em.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.wb.em.R;
import com.wb.em.module.ui.login.phone.PhoneLoginActivity;
import com.wb.em.module.vm.SharedViewModel;
import com.wb.em.module.vm.login.phone.PhoneLoginVM;

public abstract class ActivityLoginPhoneBinding extends ViewDataBinding {

    /**
     * Protected so the subclass setter can store into it; getPhoneLoginVM returns the last stored
     * value, or null if none has been set.
     */
    @Bindable
    protected PhoneLoginVM mPhoneLoginVM;

    @Bindable
    protected SharedViewModel mSharedViewModel;

    @Bindable
    protected PhoneLoginActivity mPhoneLoginActivity;

    /**
     * Both views are final and handed in by the subclass constructor after it maps the inflated
     * layout.
     */
    public final TextView tvMobileLogin;
    public final TextView tvSendCode;

    /**
     * _localFieldCount is the number of observable slots the subclass will register with
     * ViewDataBinding.
     */
    protected ActivityLoginPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvMobileLogin, TextView tvSendCode) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvMobileLogin = tvMobileLogin;
        this.tvSendCode = tvSendCode;
    }

    /**
     * Abstract because storing the value must also flag the change for the subclass's binding
     * pass.
     */
    public abstract void setPhoneLoginVM(@Nullable PhoneLoginVM phoneLoginVM);

    @Nullable
    public PhoneLoginVM getPhoneLoginVM() {
        return mPhoneLoginVM;
    }

    public abstract void setSharedViewModel(@Nullable SharedViewModel sharedViewModel);

    @Nullable
    public SharedViewModel getSharedViewModel() {
        return mSharedViewModel;
    }

    public abstract void setPhoneLoginActivity(@Nullable PhoneLoginActivity phoneLoginActivity);

    @Nullable
    public PhoneLoginActivity getPhoneLoginActivity() {
        return mPhoneLoginActivity;
    }

    /**
     * attachToRoot decides whether the inflated root is added to the parent or the parent only
     * supplies layout params.
     */
    @NonNull
    public static ActivityLoginPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityLoginPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_login_phone, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityLoginPhoneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes a null parent and false for attaching, so the root receives no parent layout params.
     */
    @NonNull
    @Deprecated
    public static ActivityLoginPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityLoginPhoneBinding>inflateInternal(inflater, R.layout.activity_login_phone, null, false, component);
    }

    /**
     * Binds a view that already exists instead of inflating a new one, using the default
     * component.
     */
    public static ActivityLoginPhoneBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityLoginPhoneBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view passed in is the root of activity_login_phone.
        return (ActivityLoginPhoneBinding)bind(component, view, R.layout.activity_login_phone);
    }
}
