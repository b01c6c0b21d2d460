/*
 * Binds the phone login layout to a phone-login view model and a shared view model, and keeps two
 * edit texts in step with the mobile and code of the login entity in both directions. Setters and
 * LiveData change callbacks set bits in mDirtyFlags and request a rebind. executeBindings later
 * takes and clears those bits and refreshes only the views whose mask matches. Typed text flows
 * back into the entity through two InverseBindingListener fields, and taps on the send-code view
 * return through the numbered click callback to the view model. The included agree layout gets the
 * shared agree entity and is invalidated, rebound and given the lifecycle owner together with this
 * binding.
 */
package com.wb.em.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.wb.em.BR;

/**
 * Implements the click Listener so the callback object created in the constructor can route taps
 * back into _internalCallbackOnClick.
 */
public class ActivityLoginPhoneBindingImpl extends ActivityLoginPhoneBinding implements com.wb.em.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are six slots in total; the agree layout included under root slot 0 is mapped into
        // slot 4, so the constructor can read its binding from bindings[4].
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"layout_login_agree"},
            new int[] {4},
            new int[] {com.wb.em.R.layout.layout_login_agree});
        sViewsWithIds = new SparseIntArray();
        // tvMobileLogin has an id but no expression, so it is found by id and stored in slot 5,
        // which the super call passes on as a plain TextView.
        sViewsWithIds.put(com.wb.em.R.id.tvMobileLogin, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.wb.em.databinding.LayoutLoginAgreeBinding mboundView01;
    @NonNull
    private final androidx.appcompat.widget.AppCompatEditText mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatEditText mboundView2;
    // listeners
    private final android.view.View.OnClickListener mCallback20;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ActivityLoginPhoneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills a six-element array by slot, which
        // the private constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityLoginPhoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: slot 0 for the login data LiveData and
        // slot 1 for the agree data LiveData, matching the ids used in onFieldChange and
        // updateLiveDataRegistration.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag once the view is captured drops the marker that mapBindings used to
        // find it.
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.wb.em.databinding.LayoutLoginAgreeBinding) bindings[4];
        // Registers the included binding as a child so it shares this binding's lifecycle and
        // rebind scheduling.
        setContainedBinding(this.mboundView01);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatEditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatEditText) bindings[2];
        this.mboundView2.setTag(null);
        this.tvSendCode.setTag(null);
        setRootTag(root);
        // listeners
        mCallback20 = new com.wb.em.generated.callback.OnClickListener(this, 1);
        // Runs last, after all views and the click callback exist, so the first binding pass sees
        // a fully built object; the callback's source id 1 is what _internalCallbackOnClick
        // receives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-refresh bit and is assigned rather than OR-ed; it matches both
                // the 0x25 and 0x32 masks in executeBindings as well as the 0x20 listener block,
                // so every view is rewritten.
                mDirtyFlags = 0x20L;
        }
        // The child is invalidated as well, otherwise its views would keep old values after a full
        // refresh.
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones start value of mDirtyFlags, means a binding pass
            // is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in the included layout counts as pending here too.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an id that is not one of this layout's three variables, so a caller
        // can tell the value was not taken.
        boolean variableSet = true;
        // Any other id returns false.
        if (BR.phoneLoginVM == variableId) {
            setPhoneLoginVM((com.wb.em.module.vm.login.phone.PhoneLoginVM) variable);
        }
        else if (BR.PhoneLoginActivity == variableId) {
            setPhoneLoginActivity((com.wb.em.module.ui.login.phone.PhoneLoginActivity) variable);
        }
        else if (BR.sharedViewModel == variableId) {
            setSharedViewModel((com.wb.em.module.vm.SharedViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPhoneLoginVM(@Nullable com.wb.em.module.vm.login.phone.PhoneLoginVM PhoneLoginVM) {
        // The field is stored before bit 0x4 is set, so the next executeBindings reads the new
        // view model; 0x4 falls only in the 0x25 mask, so only the mobile and code texts are
        // recomputed.
        this.mPhoneLoginVM = PhoneLoginVM;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.phoneLoginVM);
        super.requestRebind();
    }
    @Override
    public void setPhoneLoginActivity(@Nullable com.wb.em.module.ui.login.phone.PhoneLoginActivity PhoneLoginActivity) {
        // Only stores the reference: no dirty bit is set, no rebind is requested, and
        // executeBindings never reads this field.
        this.mPhoneLoginActivity = PhoneLoginActivity;
    }
    @Override
    public void setSharedViewModel(@Nullable com.wb.em.module.vm.SharedViewModel SharedViewModel) {
        this.mSharedViewModel = SharedViewModel;
        synchronized(this) {
            // Bit 0x10 falls only in the 0x32 mask, so only the agree entity passed to the
            // included layout is refreshed.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.sharedViewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is forwarded to the included binding so its LiveData observers follow the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration slot given to updateLiveDataRegistration: 0 for the
        // login data and 1 for the agree data; any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangePhoneLoginVMPhoneLoginData((androidx.lifecycle.MediatorLiveData<com.wb.em.module.data.login.phone.PhoneLoginEntity>) object, fieldId);
            case 1 :
                return onChangeSharedViewModelAppAgreeData((com.wb.em.base.livedata.UnPeekLiveData<com.wb.em.module.data.login.agree.AppAgreeEntity>) object, fieldId);
        }
        return false;
    }
    private boolean onChangePhoneLoginVMPhoneLoginData(androidx.lifecycle.MediatorLiveData<com.wb.em.module.data.login.phone.PhoneLoginEntity> PhoneLoginVMPhoneLoginData, int fieldId) {
        // Only a whole-object change (BR._all), which is what a LiveData value change reports,
        // marks bit 0x1 and returns true so a rebind is scheduled; other field ids are not
        // handled.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSharedViewModelAppAgreeData(com.wb.em.base.livedata.UnPeekLiveData<com.wb.em.module.data.login.agree.AppAgreeEntity> SharedViewModelAppAgreeData, int fieldId) {
        // The agree data follows the same rule and sets bit 0x2.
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
            // Flags are copied and cleared under the lock, so a setter or LiveData change arriving
            // during this pass sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String phoneLoginDataGetValueCode = null;
        com.wb.em.module.vm.login.phone.PhoneLoginVM phoneLoginVM = mPhoneLoginVM;
        com.wb.em.module.vm.SharedViewModel sharedViewModel = mSharedViewModel;
        androidx.lifecycle.MediatorLiveData<com.wb.em.module.data.login.phone.PhoneLoginEntity> phoneLoginVMPhoneLoginData = null;
        com.wb.em.module.data.login.phone.PhoneLoginEntity phoneLoginDataGetValue = null;
        com.wb.em.base.livedata.UnPeekLiveData<com.wb.em.module.data.login.agree.AppAgreeEntity> sharedViewModelAppAgreeData = null;
        com.wb.em.module.data.login.agree.AppAgreeEntity sharedViewModelAppAgreeDataGetValue = null;
        java.lang.String phoneLoginDataGetValueMobile = null;

        // 0x25 combines full refresh 0x20, view-model change 0x4 and login-data change 0x1. For
        // example, after only setPhoneLoginVM the flags are 0x4: 0x4 & 0x25 is 0x4, so this block
        // runs, while 0x4 & 0x32 is 0, so the agree block is skipped.
        if ((dirtyFlags & 0x25L) != 0) {


                if (phoneLoginVM != null) {
                    // read phoneLoginVM.phoneLoginData
                    phoneLoginVMPhoneLoginData = phoneLoginVM.phoneLoginData;
                }
                // Points observer slot 0 at the current LiveData and drops the observer on any
                // previous one; with a null view model it registers null, so nothing is observed.
                updateLiveDataRegistration(0, phoneLoginVMPhoneLoginData);


                if (phoneLoginVMPhoneLoginData != null) {
                    // read phoneLoginVM.phoneLoginData.getValue()
                    phoneLoginDataGetValue = phoneLoginVMPhoneLoginData.getValue();
                }


                // Any null link in the chain leaves mobile and code null, so both edit texts are
                // set to null text.
                if (phoneLoginDataGetValue != null) {
                    // read phoneLoginVM.phoneLoginData.getValue().getMobile()
                    phoneLoginDataGetValueMobile = phoneLoginDataGetValue.getMobile();
                    // read phoneLoginVM.phoneLoginData.getValue().getCode()
                    phoneLoginDataGetValueCode = phoneLoginDataGetValue.getCode();
                }
        }
        if ((dirtyFlags & 0x32L) != 0) {



                if (sharedViewModel != null) {
                    // read sharedViewModel.appAgreeData
                    sharedViewModelAppAgreeData = sharedViewModel.appAgreeData;
                }
                // Re-registers slot 1 in the same way, so changes to the agree data set bit 0x2
                // through onFieldChange.
                updateLiveDataRegistration(1, sharedViewModelAppAgreeData);


                if (sharedViewModelAppAgreeData != null) {
                    // read sharedViewModel.appAgreeData.getValue()
                    sharedViewModelAppAgreeDataGetValue = sharedViewModelAppAgreeData.getValue();
                }
        }
        // The agree value is computed above and applied here; the same 0x32 mask guards both
        // steps.
        if ((dirtyFlags & 0x32L) != 0) {

            this.mboundView01.setAppAgreeEntity(sharedViewModelAppAgreeDataGetValue);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            // The library's setText returns early when the text is unchanged, so writing back the
            // value the user just typed does not reset the cursor or fire the text watcher again.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, phoneLoginDataGetValueMobile);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, phoneLoginDataGetValueCode);
        }
        // The watchers and the click listener depend on no variable, so they are attached only on
        // a full refresh, not on every data change.
        if ((dirtyFlags & 0x20L) != 0) {

            // The watcher's after-change slot carries the inverse listener, which pushes typed
            // text into the login entity.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
            this.tvSendCode.setOnClickListener(mCallback20);
        }
        // Runs the included layout's pending bindings after its agree entity has been set above.
        executeBindingsOn(mboundView01);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // phoneLoginVM
        com.wb.em.module.vm.login.phone.PhoneLoginVM phoneLoginVM = mPhoneLoginVM;
        // phoneLoginVM != null
        boolean phoneLoginVMJavaLangObjectNull = false;



        // The view model is read once into a local so a concurrent setter cannot make it null
        // between the check and the call; with no view model the tap does nothing. sourceId is not
        // checked because this binding creates only one callback.
        phoneLoginVMJavaLangObjectNull = (phoneLoginVM) != (null);
        if (phoneLoginVMJavaLangObjectNull) {




            phoneLoginVM.onSendCodeClick();
        }
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mboundView1androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Reads the typed text and writes it into the current login entity with setMobile,
        // checking the view model, the LiveData and the entity for null at each step; if any is
        // null the text is dropped. The entity is changed in place and no new value is posted to
        // the LiveData.
        @Override
        public void onChange() {
            // Inverse of phoneLoginVM.phoneLoginData.getValue().mobile
            //         is phoneLoginVM.phoneLoginData.getValue().setMobile((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView1);
            // localize variables for thread safety
            // phoneLoginVM != null
            boolean phoneLoginVMJavaLangObjectNull = false;
            // phoneLoginVM.phoneLoginData.getValue()
            com.wb.em.module.data.login.phone.PhoneLoginEntity phoneLoginDataGetValue = null;
            // phoneLoginVM
            com.wb.em.module.vm.login.phone.PhoneLoginVM phoneLoginVM = mPhoneLoginVM;
            // phoneLoginVM.phoneLoginData.getValue() != null
            boolean phoneLoginDataGetValueJavaLangObjectNull = false;
            // phoneLoginVM.phoneLoginData.getValue() != null
            boolean phoneLoginDataJavaLangObjectNull = false;
            // phoneLoginVM.phoneLoginData
            androidx.lifecycle.MediatorLiveData<com.wb.em.module.data.login.phone.PhoneLoginEntity> phoneLoginDataPhoneLoginData = null;
            // phoneLoginVM.phoneLoginData != null
            boolean phoneLoginVMPhoneLoginDataJavaLangObjectNull = false;



            phoneLoginVMJavaLangObjectNull = (phoneLoginVM) != (null);
            if (phoneLoginVMJavaLangObjectNull) {


                phoneLoginVMPhoneLoginDataJavaLangObjectNull = (phoneLoginVM.phoneLoginData) != (null);
                if (phoneLoginVMPhoneLoginDataJavaLangObjectNull) {




                    phoneLoginDataPhoneLoginData = phoneLoginVM.phoneLoginData;

                    phoneLoginDataJavaLangObjectNull = (phoneLoginDataPhoneLoginData.getValue()) != (null);
                    if (phoneLoginDataJavaLangObjectNull) {




                        phoneLoginDataGetValue = phoneLoginDataPhoneLoginData.getValue();

                        phoneLoginDataGetValueJavaLangObjectNull = (phoneLoginDataGetValue) != (null);
                        if (phoneLoginDataGetValueJavaLangObjectNull) {




                            // The cast changes nothing because getTextString already returns a
                            // String.
                            phoneLoginDataGetValue.setMobile(((java.lang.String) (callbackArg_0)));
                        }
                    }
                }
            }
        }
    };
    /**
     * Mirrors the mobile listener for the second edit text, writing the typed code into the entity
     * with setCode under the same null checks.
     */
    private androidx.databinding.InverseBindingListener mboundView2androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of phoneLoginVM.phoneLoginData.getValue().code
            //         is phoneLoginVM.phoneLoginData.getValue().setCode((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
            // localize variables for thread safety
            // phoneLoginVM != null
            boolean phoneLoginVMJavaLangObjectNull = false;
            // phoneLoginVM.phoneLoginData.getValue()
            com.wb.em.module.data.login.phone.PhoneLoginEntity phoneLoginDataGetValue = null;
            // phoneLoginVM
            com.wb.em.module.vm.login.phone.PhoneLoginVM phoneLoginVM = mPhoneLoginVM;
            // phoneLoginVM.phoneLoginData.getValue() != null
            boolean phoneLoginDataGetValueJavaLangObjectNull = false;
            // phoneLoginVM.phoneLoginData.getValue() != null
            boolean phoneLoginDataJavaLangObjectNull = false;
            // phoneLoginVM.phoneLoginData
            androidx.lifecycle.MediatorLiveData<com.wb.em.module.data.login.phone.PhoneLoginEntity> phoneLoginDataPhoneLoginData = null;
            // phoneLoginVM.phoneLoginData != null
            boolean phoneLoginVMPhoneLoginDataJavaLangObjectNull = false;



            phoneLoginVMJavaLangObjectNull = (phoneLoginVM) != (null);
            if (phoneLoginVMJavaLangObjectNull) {


                phoneLoginVMPhoneLoginDataJavaLangObjectNull = (phoneLoginVM.phoneLoginData) != (null);
                if (phoneLoginVMPhoneLoginDataJavaLangObjectNull) {




                    phoneLoginDataPhoneLoginData = phoneLoginVM.phoneLoginData;

                    phoneLoginDataJavaLangObjectNull = (phoneLoginDataPhoneLoginData.getValue()) != (null);
                    if (phoneLoginDataJavaLangObjectNull) {




                        phoneLoginDataGetValue = phoneLoginDataPhoneLoginData.getValue();

                        phoneLoginDataGetValueJavaLangObjectNull = (phoneLoginDataGetValue) != (null);
                        if (phoneLoginDataGetValueJavaLangObjectNull) {




                            phoneLoginDataGetValue.setCode(((java.lang.String) (callbackArg_0)));
                        }
                    }
                }
            }
        }
    };

}
