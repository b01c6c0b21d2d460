/*
 * Concrete binding for activity_web_app. Like the agreement page, it carries no expressions; it
 * maps the root LinearLayout, the included toolbar binding and the web view, and keeps the toolbar
 * in step. Invalidation, pending-state checks, the lifecycle owner and binding execution are each
 * passed down to the toolbar after this binding handles its own flags. Dirty bit 0x1 records a
 * whole-object toolbar change and 0x2 a full invalidation.
 */
package com.wb.em.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.wb.em.BR;

/**
 * Binding for activity_web_app: the included toolbar (bindings[1] inside the root) and the web
 * view found by id.
 */
public class ActivityWebAppBindingImpl extends ActivityWebAppBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // Slot 0 is the parent that holds the include. The toolbar's binding is created from
        // layout_app_toolbar and stored in slot 1.
        sIncludes.setIncludes(0,
            new String[] {"layout_app_toolbar"},
            new int[] {1},
            new int[] {com.wb.em.R.layout.layout_app_toolbar});
        sViewsWithIds = new SparseIntArray();
        // web_view has an id but no expressions, so it is mapped by id into slot 2. The array size
        // of 3 covers slots 0 to 2.
        sViewsWithIds.put(com.wb.em.R.id.web_view, 2);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    public ActivityWebAppBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityWebAppBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the included toolbar binding (local field 0).
        super(bindingComponent, root, 1
            , (com.wb.em.databinding.LayoutAppToolbarBinding) bindings[1]
            , (android.webkit.WebView) bindings[2]
            );
        // Makes the toolbar route its rebind requests through this binding instead of scheduling
        // them on its own.
        setContainedBinding(this.appToolbar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts from the full-invalidation flag, so the first rebind runs executeBindings, which
        // also binds the toolbar.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The toolbar's own flags are reset too, so a full invalidation reaches the included
        // layout.
        appToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The toolbar can be dirty while this binding is clean, for example after only its own
        // data changed.
        if (appToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the included binding on the same lifecycle owner as its container.
        appToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAppToolbar((com.wb.em.databinding.LayoutAppToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAppToolbar(com.wb.em.databinding.LayoutAppToolbarBinding AppToolbar, int fieldId) {
        // Only BR._all, a change of the whole toolbar object, sets bit 0x1. Other property ids are
        // reported as not handled.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Executes the toolbar's bindings right after this binding's flags are cleared.
        executeBindingsOn(appToolbar);
    }
}
