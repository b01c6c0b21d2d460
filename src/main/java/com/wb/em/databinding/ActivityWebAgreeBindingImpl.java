/*
 * Concrete binding for activity_web_agree. It has no expressions of its own and only hosts the
 * included toolbar binding. The constructor maps three slots, makes the toolbar a contained
 * binding and invalidates both itself and the toolbar. Pending-state checks, the lifecycle owner
 * and binding execution are each passed on to the toolbar, so rebinding this binding also runs the
 * toolbar's pending bindings.
 */
package com.wb.em.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.wb.em.BR;

/**
 * Binding for activity_web_agree with no expressions except the included toolbar.
 */
public class ActivityWebAgreeBindingImpl extends ActivityWebAgreeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Three slots: 0 root, 1 included toolbar, 2 web_view.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // The include sits under slot 0, the root. Its binding is inflated from layout_app_toolbar
        // and lands in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"layout_app_toolbar"},
            new int[] {1},
            new int[] {com.wb.em.R.layout.layout_app_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.wb.em.R.id.web_view, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ActivityWebAgreeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityWebAgreeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the toolbar binding, whose changes arrive at onFieldChange as local
        // field 0.
        super(bindingComponent, root, 1
            , (com.wb.em.databinding.LayoutAppToolbarBinding) bindings[1]
            , (android.webkit.WebView) bindings[2]
            );
        // Registers this binding as the toolbar's container, so the toolbar's rebind requests are
        // handled through this binding.
        setContainedBinding(this.appToolbar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the full-invalidation bit is set here. The toolbar is invalidated directly
                // on the next line instead of through its 0x1 bit.
                mDirtyFlags = 0x2L;
        }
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
        // The included binding can have pending work even when this binding's own flags are clear,
        // so it is checked as well.
        if (appToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables.
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the toolbar observes data with the same owner as this binding.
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
        // Only a whole-object change of the toolbar (BR._all) marks it dirty. Any specific
        // property id returns false and leaves the flags alone.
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
            // No expression reads the flags, so they are simply cleared before the toolbar is
            // bound.
            mDirtyFlags = 0;
        }
        // Runs the toolbar's pending bindings in the same pass, keeping both bindings in step.
        executeBindingsOn(appToolbar);
    }
    /* flag mapping
        flag 0 (0x1L): appToolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
