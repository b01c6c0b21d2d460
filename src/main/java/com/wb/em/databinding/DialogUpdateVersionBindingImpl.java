/*
 * Binds the update-version dialog layout to an UpdateVersionDialog. It finds the dialog's views,
 * and on the first binding pass it attaches two click listeners: one on the TextView in slot 1 and
 * one on updateLater. Each listener is built with this binding and an id of 1 or 2.
 * _internalCallbackOnClick receives that id and calls onUpdateClick or onCancelClick on the
 * current dialog. Setters and invalidateAll mark bits in mDirtyFlags under the object lock and
 * request a rebind. executeBindings later takes those bits and clears them.
 */
package com.wb.em.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.wb.em.BR;
import com.wb.em.R;
import com.wb.em.base.dialog.UpdateVersionDialog;

public class DialogUpdateVersionBindingImpl extends DialogUpdateVersionBinding implements com.wb.em.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id that has no binding expression to its slot in the bindings array.
        // Slots 0 and 1 are left out because those views are found through their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_version_title, 2);
        sViewsWithIds.put(R.id.version_name, 3);
        sViewsWithIds.put(R.id.tv_app_size, 4);
        sViewsWithIds.put(R.id.update_content, 5);
        sViewsWithIds.put(R.id.ll_button, 6);
        sViewsWithIds.put(R.id.update_later, 7);
        sViewsWithIds.put(R.id.ll_progress, 8);
        sViewsWithIds.put(R.id.update_progress, 9);
        sViewsWithIds.put(R.id.update_size, 10);
    }

    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public DialogUpdateVersionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the slot count: the two tagged views in slots 0 and 1, plus the nine id views in
        // slots 2 to 10 mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private DialogUpdateVersionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast picks a slot from the array built by mapBindings, in the order the parent
        // constructor expects. For example, slot 6 is ll_button and slot 7 is update_later.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[6]
            , (LinearLayout) bindings[8]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[5]
            , (TextView) bindings[7]
            , (ProgressBar) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[3]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the binding tag that mapBindings used to locate this view, now that it is held in
        // a field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        // Marks the root view so that the framework can later find this binding from it.
        setRootTag(root);
        // The ids 1 and 2 passed here are the sourceId values that _internalCallbackOnClick
        // switches on.
        mCallback1 = new com.wb.em.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.wb.em.generated.callback.OnClickListener(this, 2);
        // Sets the full-rebind bit, so the first executeBindings call attaches both click
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces every pending bit with just 0x2, the full-rebind bit. executeBindings
                // checks that bit before setting the listeners.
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
        if (BR.updateVersionDialog == variableId) {
            setUpdateVersionDialog((UpdateVersionDialog) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setUpdateVersionDialog(@Nullable UpdateVersionDialog UpdateVersionDialog) {
        this.mUpdateVersionDialog = UpdateVersionDialog;
        synchronized(this) {
            // executeBindings never tests bit 0x1. The click handler reads mUpdateVersionDialog
            // when a click happens, so a new dialog is used on the next click without re-attaching
            // any listener.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.updateVersionDialog);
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
            // The flags are copied and cleared together under the lock. A setter that runs during
            // binding therefore sets fresh bits and leads to another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
        if ((dirtyFlags & 0x2L) != 0) {
            // api target 1
            this.mboundView1.setOnClickListener(mCallback1);
            this.updateLater.setOnClickListener(mCallback2);
        }
    }

    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The field is read once into a local, so a concurrent setter cannot change the dialog
        // between the null check and the call.
        UpdateVersionDialog updateVersionDialog = mUpdateVersionDialog;
        if (updateVersionDialog == null) {
            return;
        }
        switch(sourceId) {
            case 1: {
                updateVersionDialog.onUpdateClick();
                break;
            }
            case 2: {
                updateVersionDialog.onCancelClick();
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): updateVersionDialog
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
