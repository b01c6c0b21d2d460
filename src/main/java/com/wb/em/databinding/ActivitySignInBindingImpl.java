/*
 * Concrete binding for the sign-in layout. It shows two LiveData strings from SignInVM, the
 * signed-days text and the calendar title, and routes previous and next clicks to the view model.
 * A 4-bit dirty mask guarded by synchronized(this) tracks changes: flag 0 is signDaysData, flag 1
 * the calendar title, flag 2 the view model and flag 3 a full rebind. Both LiveData are observed
 * as local fields 0 and 1, and executeBindings reads and binds each one only when its own mask
 * matches. Click listeners are created once and attached on a full rebind.
 */
package com.wb.em.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.wb.em.BR;
import com.wb.em.R;

public class ActivitySignInBindingImpl extends ActivitySignInBinding implements com.wb.em.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 5 to 8 hold views that only have ids; slots 0 to 4 hold the bound views.
        sViewsWithIds.put(R.id.view_status_bar, 5);
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.tv_toolbar_title, 7);
        sViewsWithIds.put(R.id.ry_sign_calendar, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView2;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView3;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView4;
    // listeners
    private final View.OnClickListener mCallback16;
    private final View.OnClickListener mCallback15;

    public ActivitySignInBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots, indices 0 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivitySignInBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: signDaysData as 0 and the calendar-title LiveData as 1.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.appcompat.widget.Toolbar) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatImageView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback16 = new com.wb.em.generated.callback.OnClickListener(this, 2);
        mCallback15 = new com.wb.em.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 3 falls under the 0xd, 0xe and 0x8 masks, so a full rebind refreshes both
                // texts and the listeners.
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
        // Only the signInVM id is accepted; any other id returns false.
        if (BR.signInVM == variableId) {
            setSignInVM((com.wb.em.module.vm.mine.sign.SignInVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSignInVM(@Nullable com.wb.em.module.vm.mine.sign.SignInVM SignInVM) {
        this.mSignInVM = SignInVM;
        synchronized(this) {
            // Flag 2 is part of both 0xd and 0xe, so a new view model makes the next pass read
            // both LiveData again.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.signInVM);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The local field ids match the indices given to updateLiveDataRegistration in
                // executeBindings.
                return onChangeSignInVMSignDaysData((androidx.lifecycle.MediatorLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeSignInVMCalendarTitleLiveData((androidx.lifecycle.MediatorLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSignInVMSignDaysData(androidx.lifecycle.MediatorLiveData<java.lang.String> signInVMSignDaysData, int fieldId) {
        // Only a whole-value change (BR._all) marks the flag; other field ids return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSignInVMCalendarTitleLiveData(androidx.lifecycle.MediatorLiveData<java.lang.String> signInVMCalendarTitleLiveData, int fieldId) {
        // A new title value sets flag 1 so the next pass reads it again.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes the snapshot and clears it under the lock, so changes made during binding are
            // kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MediatorLiveData<java.lang.String> signInVMSignDaysData = null;
        java.lang.String signInVMSignDaysDataValue = null;
        java.lang.String signInVMCalendarTitleLiveDataValue = null;
        androidx.lifecycle.MediatorLiveData<java.lang.String> signInVMCalendarTitleLiveData = null;
        com.wb.em.module.vm.mine.sign.SignInVM signInVM = mSignInVM;

        // 0xf means any flag at all; with a zero mask the pass reads nothing.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd covers flags 0, 2 and 3. For example, a title change alone sets 0x2 and 0x2 &
            // 0xd = 0, so signDaysData is not read again.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (signInVM != null) {
                        // read signInVM.signDaysData
                        signInVMSignDaysData = signInVM.signDaysData;
                    }
                    // Also runs with null, which moves or drops the observation of local field 0.
                    updateLiveDataRegistration(0, signInVMSignDaysData);


                    if (signInVMSignDaysData != null) {
                        // read signInVM.signDaysData.getValue()
                        signInVMSignDaysDataValue = signInVMSignDaysData.getValue();
                    }
            }
            // 0xe covers flags 1, 2 and 3; the same title change gives 0x2 & 0xe = 0x2, so only
            // the title is read again.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (signInVM != null) {
                        // read signInVM.getCalendarTitleLiveData()
                        signInVMCalendarTitleLiveData = signInVM.getCalendarTitleLiveData();
                    }
                    updateLiveDataRegistration(1, signInVMCalendarTitleLiveData);


                    if (signInVMCalendarTitleLiveData != null) {
                        // read signInVM.getCalendarTitleLiveData().getValue()
                        signInVMCalendarTitleLiveDataValue = signInVMCalendarTitleLiveData.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Shows null when the view model, the LiveData or its value is missing.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, signInVMSignDaysDataValue);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Attached only on a full rebind, because the listener objects never change.
            this.mboundView2.setOnClickListener(mCallback15);
            this.mboundView4.setOnClickListener(mCallback16);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, signInVMCalendarTitleLiveDataValue);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // signInVM != null
        boolean signInVMJavaLangObjectNull = false;
        // signInVM
        com.wb.em.module.vm.mine.sign.SignInVM signInVM = mSignInVM;



        // Reads mSignInVM at click time; each case does nothing while it is null.
        switch(sourceId) {
            case 1: {
                // signInVM != null
                signInVMJavaLangObjectNull = (signInVM) != (null);
                if (signInVMJavaLangObjectNull) {



                    signInVM.onPrevClick();
                }
                break;
            }
            case 2: {
                // signInVM != null
                signInVMJavaLangObjectNull = (signInVM) != (null);
                if (signInVMJavaLangObjectNull) {



                    signInVM.onNextClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): signInVM.signDaysData
        flag 1 (0x2L): signInVM.calendarTitleLiveData
        flag 2 (0x4L): signInVM
        flag 3 (0x8L): null
    flag mapping end*/
}
