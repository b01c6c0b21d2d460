/*
 * Binds the category screen's layout, which declares no variables, so its only work is to manage
 * the included search toolbar binding. The constructor maps the root LinearLayout, the toolbar
 * binding and three views found by id into a five-slot bindings array and casts each slot to its
 * typed field. invalidateAll, the lifecycle owner and each rebind are passed on to the toolbar
 * binding. mDirtyFlags holds the shared state: bit 0 is set when the toolbar reports a change and
 * bit 1 by invalidateAll. executeBindings clears the flags and only runs the toolbar's pending
 * bindings, since no expressions are bound here.
 */
package com.wb.em.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.wb.em.BR;

public class ActivityCategoryBindingImpl extends ActivityCategoryBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 5 must match the slot count passed to mapBindings; the toolbar include sits in
        // slot 1, under the root in slot 0.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"layout_search_toolbar"},
            new int[] {1},
            new int[] {com.wb.em.R.layout.layout_search_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        // These ids fill slots 2 to 4, which the private constructor casts in the same order, so a
        // slot changed here must change there too.
        sViewsWithIds.put(com.wb.em.R.id.ry_category, 2);
        sViewsWithIds.put(com.wb.em.R.id.refresh_layout, 3);
        sViewsWithIds.put(com.wb.em.R.id.ry_result, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityCategoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityCategoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the toolbar binding, observed as field 0, which is why onFieldChange
        // handles only case 0.
        super(bindingComponent, root, 1
            , (com.wb.em.databinding.LayoutSearchToolbarBinding) bindings[1]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag that mapBindings used to find this view; setRootTag then stores
        // this binding on the root.
        this.mboundView0.setTag(null);
        // Registers the toolbar as a child, so its changes come back through onFieldChange with
        // localFieldId 0.
        setContainedBinding(this.appSearchToolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so flag 1 replaces both the starting all-ones value and
                // any earlier bits; for example 0x1 becomes 0x2, which is still nonzero and so
                // still pending.
                mDirtyFlags = 0x2L;
        }
        // The toolbar is invalidated too, so its own views rebind on the next pass.
        appSearchToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if this binding has dirty bits or the toolbar still has work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (appSearchToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // this layout declares no variables
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner down so the toolbar's observers follow this screen's lifecycle.
        appSearchToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any localFieldId other than 0 returns false, which means no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeAppSearchToolbar((com.wb.em.databinding.LayoutSearchToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAppSearchToolbar(com.wb.em.databinding.LayoutSearchToolbarBinding AppSearchToolbar, int fieldId) {
        // BR._all means any property changed. Only that marks the toolbar dirty.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // ORed, so bits set before the next pass are kept.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view here reads the flags, so they are cleared without a snapshot before the
            // toolbar rebinds.
            mDirtyFlags = 0;
        }
        executeBindingsOn(appSearchToolbar);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): appSearchToolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
