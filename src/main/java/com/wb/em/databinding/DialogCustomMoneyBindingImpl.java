/*
 * Connects the dialog_custom_money layout to a CustomMoneyDialog: two text views forward their
 * clicks to its onCancelClick and onConfirmClick. The dialog field is read at click time, not
 * during executeBindings, so setting it only marks a flag. executeBindings attaches the two
 * listeners only after a full invalidation. No LiveData or observable field is watched, so
 * onFieldChange has nothing to handle.
 */
package com.wb.em.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.wb.em.BR;
import com.wb.em.generated.callback.OnClickListener;

/**
 * Implements the callback listener interface so mCallback74 and mCallback75 can forward clicks to
 * _internalCallbackOnClick.
 */
public class DialogCustomMoneyBindingImpl extends DialogCustomMoneyBinding implements com.wb.em.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // et_input carries no binding expression; it is found by id into slot 3 and becomes the
        // etInput field.
        sViewsWithIds.put(com.wb.em.R.id.et_input, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    // listeners
    private final android.view.View.OnClickListener mCallback74;
    private final android.view.View.OnClickListener mCallback75;

    public DialogCustomMoneyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0–2 are the root and the two text views, and 3 is the input field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DialogCustomMoneyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, because nothing here is observed; that is why onFieldChange just
        // returns false.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback74 = new OnClickListener(this, 1);
        // Ids 1 and 2 match the case labels in _internalCallbackOnClick: 1 calls onCancelClick, 2
        // calls onConfirmClick.
        mCallback75 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the full-refresh bit; it replaces the all-ones start value and is the
                // only bit executeBindings tests.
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
            if (BR.customMoneyDialog == variableId) {
                setCustomMoneyDialog((com.wb.em.module.ui.mine.withdrawal.custom.CustomMoneyDialog) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setCustomMoneyDialog(@Nullable com.wb.em.module.ui.mine.withdrawal.custom.CustomMoneyDialog CustomMoneyDialog) {
        this.mCustomMoneyDialog = CustomMoneyDialog;
        synchronized(this) {
            // Bit 0x1 is not tested in executeBindings, because the dialog is read only when a
            // click happens.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.customMoneyDialog);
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
        // localize variables for thread safety
        // customMoneyDialog
        com.wb.em.module.ui.mine.withdrawal.custom.CustomMoneyDialog customMoneyDialog = mCustomMoneyDialog;

        // Listeners are attached only on a full refresh; they need no update when the dialog
        // changes.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView1.setOnClickListener(mCallback74);
            this.mboundView2.setOnClickListener(mCallback75);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // customMoneyDialog != null
                boolean customMoneyDialogJavaLangObjectNull = false;
                // customMoneyDialog
                com.wb.em.module.ui.mine.withdrawal.custom.CustomMoneyDialog customMoneyDialog = mCustomMoneyDialog;



                // A click that arrives before setCustomMoneyDialog has been called finds null and
                // does nothing.
                customMoneyDialogJavaLangObjectNull = (customMoneyDialog) != (null);
                if (customMoneyDialogJavaLangObjectNull) {




                    customMoneyDialog.onCancelClick();
                }
                break;
            }
            case 2: {
                // customMoneyDialog != null
                boolean customMoneyDialogJavaLangObjectNull = false;
                // customMoneyDialog
                com.wb.em.module.ui.mine.withdrawal.custom.CustomMoneyDialog customMoneyDialog = mCustomMoneyDialog;



                // The confirm branch uses the same null guard as cancel.
                customMoneyDialogJavaLangObjectNull = (customMoneyDialog) != (null);
                if (customMoneyDialogJavaLangObjectNull) {




                    customMoneyDialog.onConfirmClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): customMoneyDialog
        flag 1 (0x2L): null
    flag mapping end*/
}
