/*
 * Generated binding that shows one RollBean as two text lines. mapBindings fills three slots: the
 * LinearLayout root and two text views. setRollData and invalidateAll each set a dirty bit and
 * request a rebind. executeBindings takes and clears the bits under the lock. When either bit is
 * set, it reads nickname and content from the current bean and writes both texts.
 */
package com.wb.em.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.wb.em.BR;
import com.wb.em.module.data.mine.team.TeamEntity;

/**
 * Binds a RollBean: bindings[1] the nickname, bindings[2] what the user did. Dirty bits: 0x1
 * rollData, 0x2 full rebind.
 */
public class ViewTeamRollBindingImpl extends ViewTeamRollBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final AppCompatTextView mboundView1;
    @NonNull
    private final AppCompatTextView mboundView2;

    public ViewTeamRollBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 3 slots: the root plus the two bound text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ViewTeamRollBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent declares no views, and 0 means no observable local fields.
        super(bindingComponent, root, 0);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit; executeBindings treats it like 0x1 through the 0x3
                // mask.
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
        // Any other id returns false. A non-RollBean value throws ClassCastException at the cast.
        if (BR.rollData == variableId) {
            setRollData((TeamEntity.RollBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRollData(@Nullable TeamEntity.RollBean RollData) {
        this.mRollData = RollData;
        synchronized(this) {
            // Bit 0x1 marks that the bean reference was set. Edits inside the bean are not
            // observed, since onFieldChange returns false, so they show only after setRollData or
            // invalidateAll is called again.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.rollData);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setRollData that arrives during this pass
        // sets fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String rollDataNickname = null;
        java.lang.String rollDataContent = null;
        // The field is read once into a local, so both texts come from the same bean even if the
        // field changes mid-pass.
        TeamEntity.RollBean rollData = mRollData;

        // The mask 0x3 covers both bits: 0x2 from the constructor and 0x1 from setRollData each
        // lead to a read.
        if ((dirtyFlags & 0x3L) != 0) {
                // A null bean leaves both strings null, so both text views end up empty.
                if (rollData != null) {
                    // read rollData.nickname
                    rollDataNickname = rollData.getNickname();
                    // read rollData.content
                    rollDataContent = rollData.getContent();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // TextViewBindingAdapter.setText skips the call when the new text equals the current
            // one, so repeating a value causes no relayout.
            TextViewBindingAdapter.setText(this.mboundView1, rollDataNickname);
            TextViewBindingAdapter.setText(this.mboundView2, rollDataContent);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): rollData
        flag 1 (0x2L): null
    flag mapping end*/
}
