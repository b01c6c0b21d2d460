/*
 * Abstract binding for the recommender layout. It exposes the invitation-code edit text and the OK
 * button, holds the RecommendVM variable, and offers static factories that inflate or bind the
 * layout resource. The subclass supplies setRecommendVM and the logic that moves values between
 * the VM and the views.
 */
package com.wb.em.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.wb.em.R;
import com.wb.em.module.vm.share.RecommendVM;

public abstract class ActivityRecommenderBinding extends androidx.databinding.ViewDataBinding {
    // views
    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText tvInvitationCode;
    @NonNull
    public final android.widget.TextView tvOk;
    // variables
    @Bindable
    protected RecommendVM mRecommendVM;

    /**
     * The views arrive already resolved from the bindings array. _localFieldCount is the number of
     * observed fields the subclass registers.
     */
    protected ActivityRecommenderBinding(@Nullable Object _bindingComponent,
            @NonNull View _root,
            int _localFieldCount,
            @NonNull androidx.appcompat.widget.AppCompatEditText tvInvitationCode,
            @NonNull android.widget.TextView tvOk
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvInvitationCode = tvInvitationCode;
        this.tvOk = tvOk;
    }
    //getters
    public abstract void setRecommendVM(@Nullable RecommendVM recommendVM);
    /**
     * Returns the last VM passed to setRecommendVM, or null before one is set.
     */
    @Nullable
    public RecommendVM getRecommendVM() {
        return mRecommendVM;
    }


    @NonNull
    public static ActivityRecommenderBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Uses the default binding component and inflates without a parent, so the root is neither
        // laid out against a container nor attached.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityRecommenderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // inflateInternal inflates R.layout.activity_recommender and returns its binding, cast to
        // this type.
        return (ActivityRecommenderBinding)androidx.databinding.ViewDataBinding.<ActivityRecommenderBinding>inflateInternal(inflater, R.layout.activity_recommender, null, false, component);
    }

    @NonNull
    public static ActivityRecommenderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityRecommenderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityRecommenderBinding)androidx.databinding.ViewDataBinding.<ActivityRecommenderBinding>inflateInternal(inflater, R.layout.activity_recommender, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityRecommenderBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityRecommenderBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Binds an existing view as the root of R.layout.activity_recommender rather than
        // inflating a new one.
        return (ActivityRecommenderBinding)bind(component, view, R.layout.activity_recommender);
    }
}
