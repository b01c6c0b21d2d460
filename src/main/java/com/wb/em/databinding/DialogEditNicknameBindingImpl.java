/*
 * Concrete binding for the nickname-edit dialog. The constructor maps four views (the root, two
 * text views, and et_input by id), creates two click callbacks with source ids 1 and 2, then
 * invalidates, so the first executeBindings attaches those callbacks. Clicks arrive in
 * _internalCallbackOnClick, which reads the dialog variable at click time, so setting or replacing
 * the dialog after binding needs no reattachment. Setting the dialog raises bit 0x1, which
 * executeBindings does not test.
 */
package com.wb.em.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.wb.em.BR;
import com.wb.em.generated.callback.OnClickListener;

/**
 * Binds the nickname dialog: cancel and confirm forward their clicks to the EditNicknameDialog
 * variable; et_input is only exposed. Dirty bits: 0x1 editNicknameDialog, 0x2 full invalidation.
 */
public class DialogEditNicknameBindingImpl extends DialogEditNicknameBinding implements com.wb.em.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // et_input has an id but no expressions, so it takes slot 3, after the tagged views in
        // slots 0 to 2; hence the size of 4 passed to mapBindings.
        sViewsWithIds.put(com.wb.em.R.id.et_input, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback2;
    private long mDirtyFlags = -1L;

    public DialogEditNicknameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DialogEditNicknameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No local fields: nothing here is observed, which is why onFieldChange always returns
        // false.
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
        // Each callback carries its source id, and that number picks the branch in
        // _internalCallbackOnClick: 1 is cancel and 2 is confirm.
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Starts true and is cleared only when the id matches no variable, so the caller learns
        // whether the id belongs to this layout.
        boolean variableSet = true;
        // 15: editNicknameDialog
        if (BR.editNicknameDialog == variableId) {
            // An object of another type under this id fails the cast with ClassCastException.
            setEditNicknameDialog((com.wb.em.module.ui.mine.EditNicknameDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEditNicknameDialog(@Nullable com.wb.em.module.ui.mine.EditNicknameDialog EditNicknameDialog) {
        // The field is written before the flag and the rebind request, so any click or rebind
        // after this call sees the new dialog.
        this.mEditNicknameDialog = EditNicknameDialog;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners registered on this binding for this id, then schedules
        // executeBindings.
        notifyPropertyChanged(BR.editNicknameDialog);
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
            // Flags are copied and cleared under the lock, so bits set by a concurrent setter wait
            // for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are attached only on full invalidation (0x2), which is normally once after
        // construction. A new dialog (0x1) skips this because the callbacks look the dialog up on
        // each click.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView2.setOnClickListener(mCallback2);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Read into a local once, so the null check and the call use the same reference.
        com.wb.em.module.ui.mine.EditNicknameDialog editNicknameDialog = mEditNicknameDialog;
        // Clicks before a dialog is set, or after it is set to null, are ignored.
        if (editNicknameDialog == null) {
            return;
        }
        // Example: a tap on mboundView1 arrives with sourceId 1 and calls onCancelClick;
        // mboundView2 gives 2 and calls onConfirmClick; any other id does nothing.
        switch(sourceId) {
            case 1: {
                // editNicknameDialog.onCancelClick()
                editNicknameDialog.onCancelClick();
                break;
            }
            case 2: {
                // editNicknameDialog.onConfirmClick()
                editNicknameDialog.onConfirmClick();
                break;
            }
        }
    }
}
