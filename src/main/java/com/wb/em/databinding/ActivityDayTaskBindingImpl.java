/*
 * Binds the day-task layout to a DayTaskVM for one purpose: clicks on the back icon call the VM's
 * onBackClick. No observables are tracked, so onFieldChange always returns false. Setting the VM
 * sets flag 0 and requests a rebind, but executeBindings acts only on flag 1, set by
 * invalidateAll, when it attaches the click listener. The listener reads the current VM at click
 * time, so swapping the VM needs no new listener.
 */
package com.wb.em.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.wb.em.BR;

public class ActivityDayTaskBindingImpl extends ActivityDayTaskBinding implements com.wb.em.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts; slots 2 to 4 come from ids, and slots 0 and 1 come from
        // layout tags.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.wb.em.R.id.view_status_bar, 2);
        sViewsWithIds.put(com.wb.em.R.id.refresh_layout, 3);
        sViewsWithIds.put(com.wb.em.R.id.ry_day_task, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback60;

    public ActivityDayTaskBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots, which the private constructor casts by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityDayTaskBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, matching an onFieldChange that never handles anything.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.view.View) bindings[2]
            );
        // Clears the layout tags of the two tagged views, the back icon and the root.
        this.ivBack.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback60 = new com.wb.em.generated.callback.OnClickListener(this, 1);
        // mCallback60, with source id 1, is created just before this call so the first pass can
        // attach it to the back icon.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 replaces the starting all-ones value, leaving only the
                // full-invalidate bit that executeBindings tests.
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
        boolean variableSet = true;
        // Only BR.dayTaskVM is accepted; other ids return false.
        if (BR.dayTaskVM == variableId) {
            setDayTaskVM((com.wb.em.module.vm.mine.task.DayTaskVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDayTaskVM(@Nullable com.wb.em.module.vm.mine.task.DayTaskVM dayTaskVM) {
        this.mDayTaskVM = dayTaskVM;
        synchronized(this) {
            // Flag 0 is not tested in executeBindings, so a rebind after a new VM changes no view;
            // the click handler picks up the new VM by itself.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.dayTaskVM);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.wb.em.module.vm.mine.task.DayTaskVM dayTaskVM = mDayTaskVM;
        // Only a full invalidation attaches the listener, so it is set once and not on every VM
        // change.
        if ((dirtyFlags & 0x2L) != 0) {

            this.ivBack.setOnClickListener(mCallback60);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // dayTaskVM
        com.wb.em.module.vm.mine.task.DayTaskVM dayTaskVM = mDayTaskVM;
        // dayTaskVM != null
        boolean dayTaskVMJavaLangObjectNull = false;



        // With no VM set, a back click is ignored.
        dayTaskVMJavaLangObjectNull = (dayTaskVM) != (null);
        if (dayTaskVMJavaLangObjectNull) {


            dayTaskVM.onBackClick();
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dayTaskVM
        flag 1 (0x2L): null
    flag mapping end*/
}
