/*
 * Binds one sign-in calendar cell: a LinearLayout root holding a checkbox that shows the entity's
 * display value and is checked when the entity is signed in. Setters record dirty bits (adapter
 * 0x1, position 0x2, entity 0x4) and request a rebind. executeBindings takes and clears those bits
 * under the lock and updates the checkbox only when the entity bit or the full-invalidate bit 0x8
 * is set. The click callback is attached only on a full invalidation, and clicks pass the view and
 * the current position to the adapter when one is set.
 */
package com.wb.em.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.wb.em.BR;
import com.wb.em.generated.callback.OnClickListener;

public class ItemSignCalendarBindingImpl extends ItemSignCalendarBinding implements OnClickListener.Listener {

    
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * In this class the root layout is used only to clear its tag; no value is bound to it.
     */
    private final android.widget.LinearLayout mboundView0;
    /**
     * Click listener with source id 1, routed to _internalCallbackOnClick; it is built before
     * invalidateAll so the first pass can attach it.
     */
    private final android.view.View.OnClickListener mCallback1;

    public ItemSignCalendarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots are filled: slot 0 is the root LinearLayout and slot 1 the checkbox.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemSignCalendarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[1]
            );
        this.cbItem.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, replacing the all-ones starting value; since 0x8 lies
            // inside 0xc, one full pass sets the listener, the checked state and the text.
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
        // Ids are distinct, so the order of these checks does not matter; an id not handled here
        // returns false.
        if (BR.signCalendarAdapter == variableId) {
            setSignCalendarAdapter((com.wb.em.module.adapter.mine.sign.SignCalendarAdapter) variable);
        }
        else if (BR.position == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (BR.signCalendarEntity == variableId) {
            setSignCalendarEntity((com.wb.em.module.data.mine.sign.SignCalendarEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSignCalendarAdapter(@Nullable com.wb.em.module.adapter.mine.sign.SignCalendarAdapter SignCalendarAdapter) {
        this.mSignCalendarAdapter = SignCalendarAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.signCalendarAdapter);
        // Bits are OR-ed, so several setters called before the next pass are applied together in
        // one executeBindings.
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
    public void setSignCalendarEntity(@Nullable com.wb.em.module.data.mine.sign.SignCalendarEntity SignCalendarEntity) {
        this.mSignCalendarEntity = SignCalendarEntity;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.signCalendarEntity);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the flags inside the lock keeps a setter that runs during this pass from
            // losing its bit.
            mDirtyFlags = 0;
        }
        com.wb.em.module.adapter.mine.sign.SignCalendarAdapter signCalendarAdapter = mSignCalendarAdapter;
        java.lang.Integer position = mPosition;
        java.lang.String signCalendarEntityShowValue = null;
        // These defaults apply when the entity is null: the text becomes null and the box is
        // unchecked.
        boolean signCalendarEntityIsSignIn = false;
        com.wb.em.module.data.mine.sign.SignCalendarEntity signCalendarEntity = mSignCalendarEntity;

        // 0xc is entity bit 0x4 plus invalidate bit 0x8. Setting only the position gives flags
        // 0x2, and 0x2 & 0xc = 0, so the checkbox is left as it is.
        if ((dirtyFlags & 0xcL) != 0) {



                if (signCalendarEntity != null) {
                    // read signCalendarEntity.showValue
                    signCalendarEntityShowValue = signCalendarEntity.getShowValue();
                    // read signCalendarEntity.signIn
                    signCalendarEntityIsSignIn = signCalendarEntity.isSignIn();
                }
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The listener object is fixed, so it is attached only on a full invalidation.
            this.cbItem.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // The checked state and the text come from the same entity read above, so they always
            // describe the same entity.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbItem, signCalendarEntityIsSignIn);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cbItem, signCalendarEntityShowValue);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.wb.em.module.adapter.mine.sign.SignCalendarAdapter signCalendarAdapter = mSignCalendarAdapter;
        // Read at click time, so a click passes the latest position, not the one from the last
        // bind.
        java.lang.Integer position = mPosition;
        // signCalendarAdapter != null





        boolean signCalendarAdapterJavaLangObjectNull = false;



        // With no adapter the click is dropped; a null position is still passed on unchanged.
        signCalendarAdapterJavaLangObjectNull = (signCalendarAdapter) != (null);
        if (signCalendarAdapterJavaLangObjectNull) {




            signCalendarAdapter.onItemClick(callbackArg_0, position);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change is ever handled.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
