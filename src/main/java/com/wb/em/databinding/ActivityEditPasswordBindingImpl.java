/*
 * Binds an edit text two ways to editPasswordVM.newPasswordData, sends clicks on a text view to
 * onConfirmClick, and drives the included toolbar binding as a child. View model changes set bits
 * in mDirtyFlags and request a rebind. executeBindings then reads the LiveData, pushes its value
 * into the edit text, and runs the toolbar's pending bindings. Typing flows back through an
 * InverseBindingListener that writes the text into the same LiveData, whose change then sets bit
 * 0x1.
 */
package com.wb.em.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityEditPasswordBindingImpl extends ActivityEditPasswordBinding implements com.wb.em.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four bound views; the include at root index 0 is the toolbar, stored at array index 3
        // and bound with its own layout.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"layout_app_toolbar"},
            new int[] {3},
            new int[] {com.wb.em.R.layout.layout_app_toolbar});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatEditText mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mboundView1androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of editPasswordVM.newPasswordData
            //         is editPasswordVM.newPasswordData.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView1);
            // localize variables for thread safety
            // editPasswordVM.newPasswordData != null
            boolean editPasswordVMNewPasswordDataJavaLangObjectNull = false;
            // editPasswordVM
            com.wb.em.module.vm.mine.password.EditPasswordVM editPasswordVM = mEditPasswordVM;
            // editPasswordVM.newPasswordData
            androidx.lifecycle.MediatorLiveData<java.lang.String> editPasswordVMNewPasswordData = null;



            if ((editPasswordVM) != (null)) {
                editPasswordVMNewPasswordData = editPasswordVM.newPasswordData;
            }
            editPasswordVMNewPasswordDataJavaLangObjectNull = (editPasswordVMNewPasswordData) != (null);
            if (editPasswordVMNewPasswordDataJavaLangObjectNull) {




                // Setting the value notifies slot 0, which marks bit 0x1 and schedules a pass that
                // writes the same text back. TextViewBindingAdapter.setText returns early when the
                // contents are unchanged, so the field is not reset.
                editPasswordVMNewPasswordData.setValue(((java.lang.String) callbackArg_0));
            }
        }
    };

    public ActivityEditPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 matches the array: root, edit text, text view and the included toolbar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityEditPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observed fields: slot 0 for newPasswordData and slot 1 for appToolbar.
        super(bindingComponent, root, 2
            , (com.wb.em.databinding.LayoutAppToolbarBinding) bindings[3]
            );
        // Registers the toolbar as a child binding, so its rebind requests go through this
        // binding.
        setContainedBinding(this.appToolbar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatEditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback41 = new com.wb.em.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 forces the listeners and text watcher to be set, and because it lies inside
                // 0xd the text is read again too. The toolbar is invalidated as well, so both
                // refresh together.
                mDirtyFlags = 0x8L;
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
        // Pending work in the toolbar also counts as pending here.
        if (appToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // editPasswordVM
        if (com.wb.em.BR.editPasswordVM == variableId) {
            setEditPasswordVM((com.wb.em.module.vm.mine.password.EditPasswordVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x4 is inside mask 0xd, so a new view model re-registers slot 0 on its newPasswordData
     * and refreshes the text.
     */
    public void setEditPasswordVM(@Nullable com.wb.em.module.vm.mine.password.EditPasswordVM EditPasswordVM) {
        this.mEditPasswordVM = EditPasswordVM;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.wb.em.BR.editPasswordVM);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        appToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeEditPasswordVMNewPasswordData((androidx.lifecycle.MediatorLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeAppToolbar((com.wb.em.databinding.LayoutAppToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEditPasswordVMNewPasswordData(androidx.lifecycle.MediatorLiveData<java.lang.String> EditPasswordVMNewPasswordData, int fieldId) {
        if (fieldId == com.wb.em.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAppToolbar(com.wb.em.databinding.LayoutAppToolbarBinding AppToolbar, int fieldId) {
        // Bit 0x2 is outside 0xd and 0x8, so the pass it triggers only reaches
        // executeBindingsOn(appToolbar).
        if (fieldId == com.wb.em.BR._all) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.wb.em.module.vm.mine.password.EditPasswordVM editPasswordVM = mEditPasswordVM;
        java.lang.String editPasswordVMNewPasswordDataValue = null;
        androidx.lifecycle.MediatorLiveData<java.lang.String> editPasswordVMNewPasswordData = null;

        // 0xd is 0x1 | 0x4 | 0x8. Example: typing sets 0x1, and 0x1 & 0xd is 0x1, so the value is
        // read and written back; a toolbar-only change (0x2) skips this block.
        if ((dirtyFlags & 0xdL) != 0) {



                if (editPasswordVM != null) {
                    // read editPasswordVM.newPasswordData
                    editPasswordVMNewPasswordData = editPasswordVM.newPasswordData;
                }
                // The same slot 0 that onFieldChange maps to newPasswordData; passing null stops
                // observing the old LiveData.
                updateLiveDataRegistration(0, editPasswordVMNewPasswordData);


                if (editPasswordVMNewPasswordData != null) {
                    // read editPasswordVM.newPasswordData.getValue()
                    editPasswordVMNewPasswordDataValue = editPasswordVMNewPasswordData.getValue();
                }
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {

            // A null value is passed through unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, editPasswordVMNewPasswordDataValue);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The three null callbacks leave only the inverse listener attached; it is set only
            // when 0x8 is set, because the listener object never changes.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
            this.mboundView2.setOnClickListener(mCallback41);
        }
        // Runs any pending toolbar bindings in the same pass, after this layout's own views.
        executeBindingsOn(appToolbar);
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // editPasswordVM != null
        boolean editPasswordVMJavaLangObjectNull = false;
        // editPasswordVM
        com.wb.em.module.vm.mine.password.EditPasswordVM editPasswordVM = mEditPasswordVM;


        // There is no sourceId switch because mCallback41, id 1, is the only listener. The view
        // model is read into a local once, and a null view model makes the click do nothing.
        editPasswordVMJavaLangObjectNull = (editPasswordVM) != (null);
        if (editPasswordVMJavaLangObjectNull) {



            editPasswordVM.onConfirmClick();
        }
    }
    // Listeners
    private final View.OnClickListener mCallback41;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): editPasswordVM.newPasswordData
        flag 1 (0x2L): appToolbar
        flag 2 (0x4L): editPasswordVM
        flag 3 (0x8L): null
    flag mapping end*/
}
