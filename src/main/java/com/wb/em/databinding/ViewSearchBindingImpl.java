/*
 * Generated search bar binding that turns a tap on its text view into a call on the bound
 * SearchClickEntity. mapBindings fills two slots: the root LinearLayout and the text view. The
 * constructor creates one OnClickListener with source id 1 that points back at this binding.
 * setSearchClickEntity and invalidateAll set dirty bits and request a rebind. executeBindings
 * attaches the listener only on a full invalidation, and _internalCallbackOnClick reads the entity
 * when the click happens.
 */
package com.wb.em.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.wb.em.BR;

/**
 * Binds the search bar: a click on the search box calls searchClickEntity.onSearchClick(). Dirty
 * bits: 0x1 searchClickEntity, 0x2 full invalidation.
 */
public class ViewSearchBindingImpl extends ViewSearchBinding implements com.wb.em.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView1;
    private final android.view.View.OnClickListener mCallback1;
    private long mDirtyFlags = -1L;

    public ViewSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 2 slots: the root at 0 and the text view at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ViewSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            );
        this.llRoot.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // The listener is created before invalidateAll, so the first executeBindings has it ready
        // to attach.
        mCallback1 = new com.wb.em.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 alone triggers attaching the listener.
                mDirtyFlags = 0x2L;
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
        // Any id other than BR.searchClickEntity returns false, telling the caller the variable
        // was not taken. A value of the wrong type throws ClassCastException at the cast.
        boolean variableSet = true;
        // 49: searchClickEntity
        if (BR.searchClickEntity == variableId) {
            setSearchClickEntity((com.wb.em.module.data.home.search.SearchClickEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSearchClickEntity(@Nullable com.wb.em.module.data.home.search.SearchClickEntity SearchClickEntity) {
        this.mSearchClickEntity = SearchClickEntity;
        synchronized(this) {
            // executeBindings never tests bit 0x1, so a new entity causes a rebind pass that
            // changes no view; the click handler simply picks up the new field.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.searchClickEntity);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so bits set during this pass
            // survive for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The listener reads mSearchClickEntity when clicked, so it is attached once.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView1.setOnClickListener(mCallback1);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // searchClickEntity.onSearchClick()
        com.wb.em.module.data.home.search.SearchClickEntity searchClickEntity = mSearchClickEntity;
        // A click before any entity is set, or after it is set to null, does nothing.
        if (searchClickEntity != null) {
            searchClickEntity.onSearchClick();
        }
    }
}
