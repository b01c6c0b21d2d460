/*
 * Fills an income record row from an IncomeRecordEntity: its number, type text and creation time
 * go into three text views. The entity setter sets dirty bit 0x1 and requests a rebind, and
 * invalidateAll sets bit 0x2. executeBindings reads and clears these bits under the lock and then
 * writes all three texts together whenever either bit is set. Nothing in this row reacts to
 * clicks.
 */
package com.wb.em.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.wb.em.BR;

public class ItemIncomeRecordBindingImpl extends ItemIncomeRecordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView3;

    public ItemIncomeRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four views are mapped: index 0 is the root, 1 and 2 become tv1 and tv2 through the
        // superclass constructor, and 3 is the text view kept privately as mboundView3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemIncomeRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        // tv1 and tv2 were assigned by the super constructor, so their tags can be cleared here
        // along with the private views' tags.
        this.tv1.setTag(null);
        this.tv2.setTag(null);
        setRootTag(root);
        // Sets the full rebind bit so the texts are written on the first pass even before an
        // entity is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The full rebind bit 0x2 is assigned outright, since it alone matches the 0x3
                // mask below.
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
        // Any other id is ignored and returns false.
        if (BR.incomeRecordEntity == variableId) {
            setIncomeRecordEntity((com.wb.em.module.data.mine.income.IncomeRecordEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIncomeRecordEntity(@Nullable com.wb.em.module.data.mine.income.IncomeRecordEntity IncomeRecordEntity) {
        this.mIncomeRecordEntity = IncomeRecordEntity;
        synchronized(this) {
            // Entity changes use bit 0x1, and there are no other variables or observed fields.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.incomeRecordEntity);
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
            // Copying and zeroing under the lock keeps a bit set by a concurrent setter for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.wb.em.module.data.mine.income.IncomeRecordEntity incomeRecordEntity = mIncomeRecordEntity;
        java.lang.String incomeRecordEntityCreatedAt = null;
        java.lang.String tv1AndroidStringIncomeRecordEntityTypeZh = null;
        java.lang.String TvTextIncomeRecordEntityNumber = null;

        // 0x3 covers both bits. After setIncomeRecordEntity the flags are 0x1, and 0x1 & 0x3 = 1,
        // so all three values are read. With a null entity all three stay null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (incomeRecordEntity != null) {
                    // read incomeRecordEntity.getCreated_at()
                    incomeRecordEntityCreatedAt = incomeRecordEntity.getCreated_at();
                    // read incomeRecordEntity.getType_zh()
                    tv1AndroidStringIncomeRecordEntityTypeZh = incomeRecordEntity.getType_zh();
                    // read incomeRecordEntity.getNumber()
                    TvTextIncomeRecordEntityNumber = incomeRecordEntity.getNumber();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The three texts are always written together: mboundView3 gets the number, tv1 the
            // type text and tv2 the creation time, so a null entity clears all three to null text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, TvTextIncomeRecordEntityNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv1, tv1AndroidStringIncomeRecordEntityTypeZh);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv2, incomeRecordEntityCreatedAt);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
