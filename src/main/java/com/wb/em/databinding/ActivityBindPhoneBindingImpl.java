/*
 * Keeps the bind-phone views in step with bindPhoneVM through a dirty-flag long: setBindPhoneVM
 * and changes of the observed LiveData set bits and request a rebind, and executeBindings then
 * reads the bits, observes bindPhoneData and copies its mobile and code into the two edit texts.
 * Typing flows the other way through the inverse listeners into the current BindPhoneEntity. The
 * three clickable texts share one callback class, told apart by a source id that
 * _internalCallbackOnClick maps to the view model's back, send-code and bind handlers.
 */
package com.wb.em.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Concrete bind-phone binding: two-way text on bindPhoneVM.bindPhoneData's mobile and code, and
 * the back, send-code and bind clicks by callback source id.
 */
public class ActivityBindPhoneBindingImpl extends ActivityBindPhoneBinding implements com.wb.em.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts and no views found only by id; mapBindings locates every bound view
        // by its binding tag.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etMobileandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of bindPhoneVM.bindPhoneData.getValue().mobile
            //         is bindPhoneVM.bindPhoneData.getValue().setMobile((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etMobile);
            // Text typed while no view model or entity exists is dropped, since there is nowhere
            // to store it.
            com.wb.em.module.data.mine.setting.bind.phone.BindPhoneEntity bindPhoneDataGetValue = bindPhoneDataValue();
            if (bindPhoneDataGetValue != null) {
                bindPhoneDataGetValue.setMobile(((java.lang.String) callbackArg_0));
            }
        }
    };
    private androidx.databinding.InverseBindingListener etCodeandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of bindPhoneVM.bindPhoneData.getValue().code
            //         is bindPhoneVM.bindPhoneData.getValue().setCode((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etCode);
            com.wb.em.module.data.mine.setting.bind.phone.BindPhoneEntity bindPhoneDataGetValue = bindPhoneDataValue();
            if (bindPhoneDataGetValue != null) {
                bindPhoneDataGetValue.setCode(((java.lang.String) callbackArg_0));
            }
        }
    };

    public ActivityBindPhoneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: the root plus five bound views, indexed 0 to 5 in the bindings array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityBindPhoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the bindPhoneData LiveData watched as id 0; slots 3, 2, 1, 5 and 4 go
        // to etCode, etMobile, tvBack, tvBind and tvSendCode.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        // Removes the layout tags that mapBindings used to find each view.
        this.etCode.setTag(null);
        this.etMobile.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvBack.setTag(null);
        this.tvBind.setTag(null);
        this.tvSendCode.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.wb.em.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.wb.em.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.wb.em.generated.callback.OnClickListener(this, 3);
        // Marks the full rebind so the first executeBindings sets texts, watchers and click
        // listeners.
        invalidateAll();
    }

    /** bindPhoneVM.bindPhoneData.getValue(), or null while the view model or its value is absent. */
    private com.wb.em.module.data.mine.setting.bind.phone.BindPhoneEntity bindPhoneDataValue() {
        // Read once into a local so the null check and the read see the same view model.
        com.wb.em.module.vm.mine.setting.bind.phone.BindPhoneVM bindPhoneVM = mBindPhoneVM;
        if (bindPhoneVM == null || bindPhoneVM.bindPhoneData == null) {
            return null;
        }
        return bindPhoneVM.bindPhoneData.getValue();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit; it alone installs watchers and click listeners, and
                // the 0x7 mask includes it so the texts are written as well.
                mDirtyFlags = 0x4L;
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
        // bindPhoneVM
        if (com.wb.em.BR.bindPhoneVM == variableId) {
            setBindPhoneVM((com.wb.em.module.vm.mine.setting.bind.phone.BindPhoneVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBindPhoneVM(@Nullable com.wb.em.module.vm.mine.setting.bind.phone.BindPhoneVM BindPhoneVM) {
        this.mBindPhoneVM = BindPhoneVM;
        synchronized(this) {
            // 0x2 marks the view model changed, so the next executeBindings re-reads bindPhoneData
            // and moves the observer to it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.wb.em.BR.bindPhoneVM);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the bindPhoneData LiveData registered in executeBindings; other ids are
        // ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeBindPhoneVMBindPhoneData((androidx.lifecycle.MediatorLiveData<com.wb.em.module.data.mine.setting.bind.phone.BindPhoneEntity>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBindPhoneVMBindPhoneData(androidx.lifecycle.MediatorLiveData<com.wb.em.module.data.mine.setting.bind.phone.BindPhoneEntity> BindPhoneVMBindPhoneData, int fieldId) {
        // A LiveData change arrives as BR._all; setting 0x1 and returning true makes the binding
        // rebind.
        if (fieldId == com.wb.em.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset under the lock, so bits set during this pass wait for the next
            // one instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.wb.em.module.vm.mine.setting.bind.phone.BindPhoneVM bindPhoneVM = mBindPhoneVM;
        androidx.lifecycle.MediatorLiveData<com.wb.em.module.data.mine.setting.bind.phone.BindPhoneEntity> bindPhoneVMBindPhoneData = null;
        com.wb.em.module.data.mine.setting.bind.phone.BindPhoneEntity bindPhoneDataGetValue = null;
        java.lang.String bindPhoneDataGetValueMobile = null;
        java.lang.String bindPhoneDataGetValueCode = null;

        // Mask 0x7: bind data, view model or the full bind.
        if ((dirtyFlags & 0x7L) != 0) {

                if (bindPhoneVM != null) {
                    // read bindPhoneVM.bindPhoneData
                    bindPhoneVMBindPhoneData = bindPhoneVM.bindPhoneData;
                }
                // Called even with null, so a former LiveData stops being observed when the view
                // model or its field is gone.
                updateLiveDataRegistration(0, bindPhoneVMBindPhoneData);

                if (bindPhoneVMBindPhoneData != null) {
                    // read bindPhoneVM.bindPhoneData.getValue()
                    bindPhoneDataGetValue = bindPhoneVMBindPhoneData.getValue();
                }

                // With no entity both strings stay null and are handed to setText as such.
                if (bindPhoneDataGetValue != null) {
                    bindPhoneDataGetValueMobile = bindPhoneDataGetValue.getMobile();
                    bindPhoneDataGetValueCode = bindPhoneDataGetValue.getCode();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // TextViewBindingAdapter.setText skips unchanged text, so writing back what the user
            // typed does not reset the cursor or loop through the inverse listener.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etMobile, bindPhoneDataGetValueMobile);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etCode, bindPhoneDataGetValueCode);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Watchers and click listeners are installed only on a full rebind, since none of them
            // depends on the view model.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etMobile, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etMobileandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etCodeandroidTextAttrChanged);
            this.tvBack.setOnClickListener(mCallback1);
            this.tvSendCode.setOnClickListener(mCallback2);
            this.tvBind.setOnClickListener(mCallback3);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        com.wb.em.module.vm.mine.setting.bind.phone.BindPhoneVM bindPhoneVM = mBindPhoneVM;
        // Clicks before a view model is set do nothing.
        if (bindPhoneVM == null) {
            return;
        }
        // An unknown source id matches no case and does nothing.
        switch(sourceId) {
            case 1: {
                bindPhoneVM.onBackClick();
                break;
            }
            case 2: {
                bindPhoneVM.onSendCodeClick();
                break;
            }
            case 3: {
                bindPhoneVM.onBindClick();
                break;
            }
        }
    }
    // Listeners
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback3;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bindPhoneVM.bindPhoneData
        flag 1 (0x2L): bindPhoneVM
        flag 2 (0x4L): null
    flag mapping end*/
}
