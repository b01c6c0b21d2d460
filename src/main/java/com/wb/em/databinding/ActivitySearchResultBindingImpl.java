/*
 * Binds the search-result layout, which holds a root LinearLayout, an included search toolbar, a
 * SmartRefreshLayout and a RecyclerView. Two static tables tell mapBindings which slot of the
 * bindings array each view fills, and the constructor passes those slots to the superclass. The
 * layout declares no variables, so executeBindings only clears the dirty mask and runs the
 * included toolbar binding. Invalidation, pending-binding checks and the lifecycle owner are all
 * passed on to that child binding.
 */
package com.wb.em.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.wb.em.BR;

public class ActivitySearchResultBindingImpl extends ActivitySearchResultBinding   {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots, 0 to 3: the root at 0, the included toolbar at 1, the refresh layout at 2
        // and the recycler at 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        // The layout_search_toolbar include sits inside slot 0, the root, and its binding goes
        // into slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"layout_search_toolbar"},
            new int[] {1},
            new int[] {com.wb.em.R.layout.layout_search_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.wb.em.R.id.refresh_layout, 2);
        sViewsWithIds.put(com.wb.em.R.id.ry_result, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivitySearchResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills a 4-element array, which the private
        // constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivitySearchResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, because the included toolbar binding is observed as local field 0 and
        // reported through onFieldChange.
        super(bindingComponent, root, 1
            , (com.wb.em.databinding.LayoutSearchToolbarBinding) bindings[1]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag data binding used to find this view while mapping.
        this.mboundView0.setTag(null);
        // Links the included toolbar binding to this one as its container.
        setContainedBinding(this.appSearchToolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 1 (0x2) stands for a full rebind, while flag 0 is set only when the toolbar
                // child reports a change.
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated too, so a full rebind of this screen also refreshes the
        // toolbar.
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
        // Bindings that are still pending in the included toolbar count as pending here as well.
        if (appSearchToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist for this layout; the id is ignored, nothing is stored and true is
        // returned.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so that LiveData inside the toolbar layout follows the same
        // lifecycle.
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
    private boolean onChangeAppSearchToolbar(com.wb.em.databinding.LayoutSearchToolbarBinding appSearchToolbar, int fieldId) {
        // Only a whole-object change (BR._all) from the child marks flag 0; any other field id is
        // ignored and returns false.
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
        // Runs the child's pending bindings as part of this pass, after the mask has been cleared.
        executeBindingsOn(appSearchToolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): appSearchToolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
