/*
 * Concrete binding for the search screen. It locates the root, the included toolbar and the
 * keyword layout once, and declares no variables or expressions of its own. It only forwards
 * invalidation, pending checks, the lifecycle owner and rebinds to the toolbar binding. Dirty
 * flags are set under the object lock and cleared by executeBindings.
 */
package com.wb.em.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.wb.em.BR;

public class ActivitySearchBindingImpl extends ActivitySearchBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three binding slots: the root at 0, the toolbar include at 1 and the keyword layout at
        // 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"layout_search_toolbar"},
            new int[] {1},
            new int[] {com.wb.em.R.layout.layout_search_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.wb.em.R.id.tfl_keywords, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivitySearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills the three slots that the private
        // constructor casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivitySearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one local field, id 0, which is the toolbar binding watched through
        // onFieldChange.
        super(bindingComponent, root, 1
            , (com.wb.em.databinding.LayoutSearchToolbarBinding) bindings[1]
            , (com.zhy.view.flowlayout.TagFlowLayout) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the toolbar binding as contained in this one.
        setContainedBinding(this.appSearchToolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with flag 1, which has no expression behind
                // it and marks a full rebind. The toolbar is invalidated separately.
                mDirtyFlags = 0x2L;
        }
        appSearchToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in the included toolbar counts as pending here too.
        if (appSearchToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is stored, yet any id is answered with true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        appSearchToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAppSearchToolbar((com.wb.em.databinding.LayoutSearchToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAppSearchToolbar(com.wb.em.databinding.LayoutSearchToolbarBinding AppSearchToolbar, int fieldId) {
        // Only a change reported for BR._all sets flag 0; any other field id leaves the flags
        // alone and returns false.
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
        // With nothing of its own to bind, the pass clears the flags and runs the toolbar's
        // bindings.
        executeBindingsOn(appSearchToolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): appSearchToolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
