/*
 * Binds the convert-cash screen to a ConvertCashVM. Three MediatorLiveData fields of the VM fill
 * the points text, the editable amount and a service-charge label. Edits to the amount field flow
 * back into numberData, and a click on one text view calls onConvertCashClick. The VM setter and
 * the LiveData change callbacks OR bits into mDirtyFlags and request a rebind. executeBindings
 * snapshots and clears those bits, re-registers each LiveData it reads and updates only the views
 * whose bits are in the snapshot. The included app toolbar binding receives invalidation, the
 * lifecycle owner and every rebind.
 */
package com.wb.em.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.wb.em.BR;
import com.wb.em.R;

public class ActivityConvertCashBindingImpl extends ActivityConvertCashBinding implements com.wb.em.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ten slots: 0 to 4 are tagged views in the layout, 5 is the included toolbar, and 6 to 9
        // are views found only by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"layout_app_toolbar"},
            new int[] {5},
            new int[] {com.wb.em.R.layout.layout_app_toolbar});
        // The constructor casts slots 6 and 8 to plain View and slots 7 and 9 to text views, so
        // these positions and those casts must change together.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.wb.em.R.id.view_driver1, 6);
        sViewsWithIds.put(com.wb.em.R.id.tv1, 7);
        sViewsWithIds.put(com.wb.em.R.id.view_driver2, 8);
        sViewsWithIds.put(com.wb.em.R.id.tv2, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView4;
    // listeners
    private final android.view.View.OnClickListener mCallback42;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener et1androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when et1's text changes and copies the text into numberData, the reverse half of
        // the two-way binding whose forward half is the setText call in executeBindings.
        @Override
        public void onChange() {
            // Inverse of convertCashVM.numberData.getValue()
            //         is convertCashVM.numberData.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(et1);
            // localize variables for thread safety
            // convertCashVM
            com.wb.em.module.vm.mine.cash.ConvertCashVM convertCashVM = mConvertCashVM;
            // convertCashVM.numberData
            androidx.lifecycle.MediatorLiveData<java.lang.String> convertCashVMNumber = null;
            // convertCashVM != null
            boolean convertCashVMJavaLangObjectNull = false;
            // convertCashVM.numberData != null
            boolean convertCashVMNumberJavaLangObjectNull = false;



            // If there is no VM or numberData is null, the typed text is not stored anywhere.
            convertCashVMJavaLangObjectNull = (convertCashVM) != (null);
            if (convertCashVMJavaLangObjectNull) {


                convertCashVMNumber = convertCashVM.numberData;

                convertCashVMNumberJavaLangObjectNull = (convertCashVMNumber) != (null);
                if (convertCashVMNumberJavaLangObjectNull) {




                    // LiveData.setValue must run on the main thread, where text-change callbacks
                    // arrive. The value change sets flag 3, and the next pass calls setText on et1
                    // with the same string.
                    convertCashVMNumber.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public ActivityConvertCashBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityConvertCashBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local fields: 0 is the toolbar, and 1 to 3 are serviceChargeData, userData and
        // numberData, the indices used by onFieldChange and updateLiveDataRegistration.
        super(bindingComponent, root, 4
            , (com.wb.em.databinding.LayoutAppToolbarBinding) bindings[5]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[8]
            );
        // Clears the layout tags of the views bound by expressions (slots 0 to 4, et1 being slot
        // 2); views found only by id carry none.
        this.et1.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        setContainedBinding(this.appToolbar);
        setRootTag(root);
        // listeners
        mCallback42 = new com.wb.em.generated.callback.OnClickListener(this, 1);
        // mCallback42, the single click listener with source id 1, is built before this call so
        // the first executeBindings pass can attach it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is flag 5, the full-invalidate bit. It lies in every mask tested in
                // executeBindings, so the first pass reads all values and attaches the listeners.
                mDirtyFlags = 0x20L;
        }
        appToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (appToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.convertCashVM is accepted; any other id leaves state unchanged and returns
        // false.
        if (BR.convertCashVM == variableId) {
            setConvertCashVM((com.wb.em.module.vm.mine.cash.ConvertCashVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setConvertCashVM(@Nullable com.wb.em.module.vm.mine.cash.ConvertCashVM convertCashVM) {
        this.mConvertCashVM = convertCashVM;
        synchronized(this) {
            // Flag 4 (0x10) is in masks 0x32, 0x34 and 0x38, so a new VM makes all three LiveData
            // fields be read again and re-registered.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.convertCashVM);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        appToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The cases follow the local field indices fixed in the constructor and in
        // updateLiveDataRegistration.
        switch (localFieldId) {
            case 0 :
                return onChangeAppToolbar((com.wb.em.databinding.LayoutAppToolbarBinding) object, fieldId);
            case 1 :
                return onChangeConvertCashVMServiceChargeData((androidx.lifecycle.MediatorLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeConvertCashVMUserData((androidx.lifecycle.MediatorLiveData<com.wb.em.module.data.UserEntity>) object, fieldId);
            case 3 :
                return onChangeConvertCashVMNumberData((androidx.lifecycle.MediatorLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAppToolbar(com.wb.em.databinding.LayoutAppToolbarBinding AppToolbar, int fieldId) {
        // Only BR._all marks the toolbar dirty; any other field id returns false and requests
        // nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeConvertCashVMServiceChargeData(androidx.lifecycle.MediatorLiveData<java.lang.String> ConvertCashVMServiceChargeData, int fieldId) {
        // Sets flag 1, which masks 0x3e and 0x32 pick up to reformat the service-charge text.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeConvertCashVMUserData(androidx.lifecycle.MediatorLiveData<com.wb.em.module.data.UserEntity> ConvertCashVMUserData, int fieldId) {
        // Sets flag 2, read through masks 0x3e and 0x34 to refresh the integral text.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeConvertCashVMNumberData(androidx.lifecycle.MediatorLiveData<java.lang.String> ConvertCashVMNumberData, int fieldId) {
        // Sets flag 3, read through masks 0x3e and 0x38 to refresh et1.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a change arriving during this pass
        // sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String stringFormatConvertCashVMServiceChargeDataValueServiceCharge = null;
        com.wb.em.module.vm.mine.cash.ConvertCashVM convertCashVM = mConvertCashVM;
        com.wb.em.module.data.UserEntity userValue = null;
        java.lang.String convertCashVMServiceChargeDataValue = null;
        androidx.lifecycle.MediatorLiveData<com.wb.em.module.data.UserEntity> convertCashVMUserData = null;
        java.lang.String convertCashVMNumberDataValue = null;
        androidx.lifecycle.MediatorLiveData<java.lang.String> convertCashVMServiceChargeData = null;
        java.lang.String userValueIntegral = null;
        androidx.lifecycle.MediatorLiveData<java.lang.String> convertCashVMNumberData = null;

        // 0x3e covers bits 1 to 5, so any change to data, the VM or a full invalidation reads
        // values; a change on the toolbar alone (0x1) skips straight to the view updates.
        if ((dirtyFlags & 0x3eL) != 0) {


            // 0x32 is serviceChargeData (0x2), the VM (0x10) and full invalidation (0x20); for
            // example, setting a VM gives 0x10 & 0x32 = 0x10, so this block runs.
            if ((dirtyFlags & 0x32L) != 0) {
                    if (convertCashVM != null) {
                        // read convertCashVM.serviceChargeData
                        convertCashVMServiceChargeData = convertCashVM.serviceChargeData;
                    }
                    // Runs even when the VM is null, so the observer on the previous VM's LiveData
                    // at slot 1 is replaced or dropped.
                    updateLiveDataRegistration(1, convertCashVMServiceChargeData);


                    if (convertCashVMServiceChargeData != null) {
                        // read convertCashVM.serviceChargeData.getValue()
                        convertCashVMServiceChargeDataValue = convertCashVMServiceChargeData.getValue();
                    }
                    // read String.format(@string/value_service_charge, convertCashVM.serviceChargeData.getValue()) + "%"
                    stringFormatConvertCashVMServiceChargeDataValueServiceCharge = (java.lang.String.format(mboundView3.getResources().getString(R.string.value_service_charge), convertCashVMServiceChargeDataValue)) + ("%");
            }
            if ((dirtyFlags & 0x34L) != 0) {


                    if (convertCashVM != null) {
                        // read convertCashVM.userData
                        convertCashVMUserData = convertCashVM.userData;
                    }
                    // Slot 2 registration follows the same replace-or-drop rule as slot 1.
                    updateLiveDataRegistration(2, convertCashVMUserData);


                    if (convertCashVMUserData != null) {
                        // read convertCashVM.userData.getValue()
                        userValue = convertCashVMUserData.getValue();
                    }


                    // If there is no VM, no user LiveData or no value, userValueIntegral stays
                    // null and mboundView1 receives null text.
                    if (userValue != null) {
                        // read convertCashVM.userData.getValue().integral
                        userValueIntegral = userValue.getIntegral();
                    }
            }
            // 0x38 is numberData (0x8), the VM (0x10) and full invalidation (0x20).
            if ((dirtyFlags & 0x38L) != 0) {


                    if (convertCashVM != null) {
                        // read convertCashVM.numberData
                        convertCashVMNumberData = convertCashVM.numberData;
                    }
                    updateLiveDataRegistration(3, convertCashVMNumberData);


                    if (convertCashVMNumberData != null) {
                        // read convertCashVM.numberData.getValue()
                        convertCashVMNumberDataValue = convertCashVMNumberData.getValue();
                    }
            }
        }
        // Uses the same mask that read the value, so et1 is written only when that value was just
        // read.
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.et1, convertCashVMNumberDataValue);
        }
        // Only a full invalidation attaches the text watcher and click listener; setting a new VM
        // does not, because the listeners read mConvertCashVM when they fire.
        if ((dirtyFlags & 0x20L) != 0) {

            // Only the inverse-binding listener is installed; the before, during and after text
            // hooks are null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.et1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, et1androidTextAttrChanged);
            this.mboundView4.setOnClickListener(mCallback42);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // Uses mask 0x34, the same mask that read userValueIntegral above.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, userValueIntegral);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // Uses mask 0x32, the same mask that formatted the service-charge string above.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, stringFormatConvertCashVMServiceChargeDataValueServiceCharge);
        }
        // The toolbar binding runs after this layout's views on every pass, whatever bits were
        // set.
        executeBindingsOn(appToolbar);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // convertCashVM != null
        boolean convertCashVMJavaLangObjectNull = false;
        // convertCashVM
        com.wb.em.module.vm.mine.cash.ConvertCashVM convertCashVM = mConvertCashVM;



        // sourceId is not checked, since mCallback42 (id 1) is the only callback. With no VM set,
        // the click does nothing.
        convertCashVMJavaLangObjectNull = (convertCashVM) != (null);
        if (convertCashVMJavaLangObjectNull) {


            convertCashVM.onConvertCashClick();
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): appToolbar
        flag 1 (0x2L): convertCashVM.serviceChargeData
        flag 2 (0x4L): convertCashVM.userData
        flag 3 (0x8L): convertCashVM.numberData
        flag 4 (0x10L): convertCashVM
        flag 5 (0x20L): null
    flag mapping end*/
}
