/*
 * Abstract base binding for the share-screen layout. It exposes the layout's views as public final
 * fields and holds the two bindable variables, a ShareVM and a ShareActivity; the concrete
 * subclass implements the setters and reads both values while binding and handling clicks. The
 * static inflate and bind factories pass the activity_share layout id to ViewDataBinding, use the
 * default binding component when none is given, and cast the result to this type.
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
 * Generated data binding code for layout <code>layout/activity_share</code>.
 */
@SuppressWarnings("unchecked")
public abstract class ActivityShareBinding extends ViewDataBinding {

    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clRoot;
    /**
     * Background image; the subclass fills it from the share data's poster.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivBg;
    /**
     * Receives the QR code bitmap from the share data.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivQrCode;
    @NonNull
    public final android.widget.LinearLayout llBtn;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tv1;
    /**
     * Shows the invitation code from the share data.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tv2;
    @NonNull
    public final android.widget.TextView tvToolbarTitle;
    @NonNull
    public final android.view.View viewStatusBar;
    // variables
    @Bindable
    protected com.wb.em.module.vm.share.ShareVM mShareVM;
    /**
     * Target of the share and save clicks; the subclass reads it when a click happens, not during
     * binding.
     */
    @Bindable
    protected com.wb.em.module.ui.share.ShareActivity mShareActivity;

    // 1. create a constructor matching the layout tag
    protected ActivityShareBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout clRoot
        , androidx.appcompat.widget.AppCompatImageView ivBg
        , androidx.appcompat.widget.AppCompatImageView ivQrCode
        , android.widget.LinearLayout llBtn
        , androidx.appcompat.widget.Toolbar toolbar
        , androidx.appcompat.widget.AppCompatTextView tv1
        , androidx.appcompat.widget.AppCompatTextView tv2
        , android.widget.TextView tvToolbarTitle
        , android.view.View viewStatusBar
    ) {
        // _localFieldCount tells ViewDataBinding how many observable fields the subclass tracks;
        // the share subclass passes 1.
        super(_bindingComponent, _root, _localFieldCount);
        this.clRoot = clRoot;
        this.ivBg = ivBg;
        this.ivQrCode = ivQrCode;
        this.llBtn = llBtn;
        this.toolbar = toolbar;
        this.tv1 = tv1;
        this.tv2 = tv2;
        this.tvToolbarTitle = tvToolbarTitle;
        this.viewStatusBar = viewStatusBar;
    }

    // 2. getter for the variables
    @Nullable
    public com.wb.em.module.vm.share.ShareVM getShareVM() {
        return mShareVM;
    }
    @Nullable
    public com.wb.em.module.ui.share.ShareActivity getShareActivity() {
        return mShareActivity;
    }

    // 3. inflate into a parent
    @NonNull
    public static ActivityShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the default component set through DataBindingUtil, which may be null.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates activity_share into root, attaching it when attachToRoot is
        // true, and returns the binding created for the inflated view.
        return (ActivityShareBinding)inflateInternal(inflater, R.layout.activity_share, root, attachToRoot, bindingComponent);
    }

    // 4. inflate without a parent & bind
    @NonNull
    public static ActivityShareBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, using the default component.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With a null parent the inflated root is not attached, and LayoutInflater does not apply
        // the root element's layout params.
        return (ActivityShareBinding)inflateInternal(inflater, R.layout.activity_share, null, false, bindingComponent);
    }
    @NonNull
    public static ActivityShareBinding bind(@NonNull View view) {
        // Binds a view that is already inflated, using the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityShareBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must be the root of an inflated activity_share layout, so that the layout id
        // matches the binding class.
        return (ActivityShareBinding)bind(bindingComponent, view, R.layout.activity_share);
    }

    // 5. variable setters
    public abstract void setShareVM(@Nullable com.wb.em.module.vm.share.ShareVM ShareVM);
    public abstract void setShareActivity(@Nullable com.wb.em.module.ui.share.ShareActivity ShareActivity);
}
