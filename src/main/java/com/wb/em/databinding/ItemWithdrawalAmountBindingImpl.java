/*
 * Binds one withdrawal amount row: a ConstraintLayout root with a checkbox showing the data string
 * and a description view that no value writes to. Setters record dirty bits (adapter 0x1, position
 * 0x2, data 0x4) and request a rebind. executeBindings takes and clears the bits under the lock,
 * attaches the click callback on a full invalidation (0x8) and sets the checkbox text when data or
 * 0x8 is set. A click passes the view and the current position to the adapter when one is set.
 */
package com.wb.em.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.wb.em.BR;
import com.wb.em.R;
import com.wb.em.generated.callback.OnClickListener;

public class ItemWithdrawalAmountBindingImpl extends ItemWithdrawalAmountBinding implements OnClickListener.Listener {

    
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the tv_desc id to slot 2, so mapBindings also finds this view that has no bound values;
     * the root and the checkbox fill slots 0 and 1.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_desc, 2);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private final android.view.View.OnClickListener mCallback1;

    public ItemWithdrawalAmountBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: root layout, checkbox and description view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemWithdrawalAmountBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.cbItem.setTag(null);
        // In this class the root is used only to clear its tag.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs; 0x8 lies inside the text mask 0xc, so one full pass sets
            // both the listener and the text.
            mDirtyFlags = 0x8L;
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
        // An id not handled here returns false; a wrong value type for a known id fails at the
        // cast.
        if (BR.withdrawalAmountAdapter == variableId) {
            setWithdrawalAmountAdapter((com.wb.em.module.adapter.mine.withdrawal.WithdrawalAmountAdapter) variable);
        }
        else if (BR.position == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (BR.data == variableId) {
            setData((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setWithdrawalAmountAdapter(@Nullable com.wb.em.module.adapter.mine.withdrawal.WithdrawalAmountAdapter WithdrawalAmountAdapter) {
        this.mWithdrawalAmountAdapter = WithdrawalAmountAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.withdrawalAmountAdapter);
        super.requestRebind();
    }
    @Override
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.position);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable java.lang.String Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.data);
        // Bits are OR-ed, so data and position set together before the next pass cause only one
        // executeBindings.
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the flags under the lock keeps a bit set by a setter during this pass for
            // the next pass.
            mDirtyFlags = 0;
        }
        com.wb.em.module.adapter.mine.withdrawal.WithdrawalAmountAdapter withdrawalAmountAdapter = mWithdrawalAmountAdapter;
        java.lang.Integer position = mPosition;
        java.lang.String data = mData;

        // The listener object never changes, so only a full invalidation attaches it.
        if ((dirtyFlags & 0x8L) != 0) {

            this.cbItem.setOnClickListener(mCallback1);
        }
        // 0xc is data bit 0x4 plus invalidate bit 0x8. After setData("100") the flags are 0x4, and
        // 0x4 & 0xc = 0x4, so the text becomes "100"; changing only the adapter or the position
        // (0x1, 0x2) leaves the text untouched.
        if ((dirtyFlags & 0xcL) != 0) {

            // A null data string is passed through unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cbItem, data);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.wb.em.module.adapter.mine.withdrawal.WithdrawalAmountAdapter withdrawalAmountAdapter = mWithdrawalAmountAdapter;
        // Read at click time, so a click uses the latest position and adapter.
        java.lang.Integer position = mPosition;
        // withdrawalAmountAdapter != null





        boolean withdrawalAmountAdapterJavaLangObjectNull = false;



        // With no adapter the click does nothing; a null position is passed on as is.
        withdrawalAmountAdapterJavaLangObjectNull = (withdrawalAmountAdapter) != (null);
        if (withdrawalAmountAdapterJavaLangObjectNull) {




            withdrawalAmountAdapter.onItemClick(callbackArg_0, position);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a change to report.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
