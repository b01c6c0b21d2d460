package com.wb.em.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the activity_splash layout: the container the splash ad is placed in.
 */
public abstract class ActivitySplashBinding extends ViewDataBinding {

    public final ConstraintLayout clRoot;

    /**
     * Receives views the subclass has already found; clRoot is final, so it cannot be replaced
     * after construction.
     */
    protected ActivitySplashBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clRoot) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clRoot = clRoot;
    }
}
