/*
 * Concrete binding for the search tag item, whose root is a single text view with no bound
 * variables. The constructor takes that view from mapBindings, sets the root tag and marks the
 * binding dirty. executeBindings only clears the flag, so nothing in this class ever writes to the
 * view.
 */
package com.wb.em.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemSearchTagBindingImpl extends ItemSearchTagBinding  {

    
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Only bit 0x1 is used: invalidateAll sets it and executeBindings clears it.
     */
    private long mDirtyFlags = -1L;
    private final androidx.appcompat.widget.AppCompatTextView textView;

    public ItemSearchTagBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot is filled: slot 0 is the root text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemSearchTagBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable fields, which is why onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            );
        this.textView = (androidx.appcompat.widget.AppCompatTextView) bindings[0];
        this.textView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored; every id is reported as set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the flag is the whole pass, and afterwards hasPendingBindings returns
            // false.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
