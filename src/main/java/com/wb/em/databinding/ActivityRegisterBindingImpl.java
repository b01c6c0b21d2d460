/*
 * Keeps the registration form in step with RegisterVM and SharedViewModel through a dirty-bit
 * scheme. Setters and three LiveData observers set bits, and executeBindings refreshes only the
 * groups whose masks they hit, so a new captcha image leaves typed text untouched. Typing flows
 * back through four inverse listeners into the entity that registerData holds, and three click
 * sources reach the view model by id in _internalCallbackOnClick. Watchers and listeners are
 * attached once, on the initial pass. The included agree row is a child binding that shares the
 * lifecycle owner and runs at the end of each pass.
 */
package com.wb.em.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.wb.em.BR;

/**
 * Binding for the registration screen: two-way text of registerVM.registerData (mobile, code,
 * captcha_code, password), the captcha image from registerVM.captchaData, back / send-code /
 * new-captcha clicks routed to the view model, and the agreement row. tvRegister is wired by
 * RegisterActivity itself.
 */
public class ActivityRegisterBindingImpl extends ActivityRegisterBinding implements com.wb.em.generated.callback.OnClickListener.Listener {

    /**
     * Makes bindings[8] a LayoutLoginAgreeBinding rather than a view.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ten slots: 0 root, 1 back, 2 mobile, 3 code, 4 tvSendCode, 5 captcha code, 6 captcha
        // image, 7 password, 8 included agree layout, 9 tvRegister (id only).
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // The include sits directly under the root view, which has index 0.
        sIncludes.setIncludes(0, 
            new String[] {"layout_login_agree"},
            new int[] {8},
            new int[] {com.wb.em.R.layout.layout_login_agree});
        sViewsWithIds = new SparseIntArray();
        // tvRegister carries no expression, so mapBindings locates it by id.
        sViewsWithIds.put(com.wb.em.R.id.tvRegister, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Child binding with its own dirty state, so invalidateAll, hasPendingBindings,
     * setLifecycleOwner and executeBindings all forward to it.
     */
    @NonNull
    private final com.wb.em.databinding.LayoutLoginAgreeBinding mboundView01;
    /**
     * The back control; it receives mCallback1 on the initial pass.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatEditText mboundView2;
    @NonNull
    private final androidx.appcompat.widget.AppCompatEditText mboundView3;
    @NonNull
    private final androidx.appcompat.widget.AppCompatEditText mboundView5;
    /**
     * The captcha image: it shows captchaData's img through setImageUrl and takes mCallback3.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView6;
    @NonNull
    private final androidx.appcompat.widget.AppCompatEditText mboundView7;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    /**
     * mCallback2 goes on tvSendCode and mCallback3 on the captcha image; each carries its id into
     * _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityRegisterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks root once into a ten-entry array laid out as in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityRegisterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields: 0 captchaData, 1 registerData, 2 sharedViewModel.appAgreeData.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the binding tags that mapBindings used to find the views.
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.wb.em.databinding.LayoutLoginAgreeBinding) bindings[8];
        // Makes this binding the child's container, so the child's rebind requests go through this
        // binding.
        setContainedBinding(this.mboundView01);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatEditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatEditText) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (androidx.appcompat.widget.AppCompatEditText) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (androidx.appcompat.widget.AppCompatImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (androidx.appcompat.widget.AppCompatEditText) bindings[7];
        this.mboundView7.setTag(null);
        // tvSendCode has an expression and so was found by tag, unlike tvRegister; its tag is
        // cleared like the others.
        this.tvSendCode.setTag(null);
        // Stores this binding on root, so bind and DataBindingUtil.getBinding can find it.
        setRootTag(root);
        // listeners
        mCallback1 = new com.wb.em.generated.callback.OnClickListener(this, 1);
        // Ids 1, 2 and 3 stand for back, send code and captcha image; they must match the cases in
        // _internalCallbackOnClick.
        mCallback2 = new com.wb.em.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.wb.em.generated.callback.OnClickListener(this, 3);
        // Sets the initial-bind bit and requests the first pass, so the listeners are attached
        // even before any view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the initial-bind bit; the masks 0x29, 0x2a and 0x34 all include it.
                mDirtyFlags = 0x20L;
        }
        // The child keeps separate flags, so it is invalidated too.
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock that the setters and onFieldChange use.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending pass in the agree row also counts as pending.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false.
        if (BR.registerVM == variableId) {
            // Throws ClassCastException for an object of another type passed under BR.registerVM.
            setRegisterVM((com.wb.em.module.vm.login.register.RegisterVM) variable);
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
    public void setRegisterVM(@Nullable com.wb.em.module.vm.login.register.RegisterVM RegisterVM) {
        this.mRegisterVM = RegisterVM;
        synchronized(this) {
            // 0x8 hits masks 0x29 and 0x2a but not 0x34: the next pass re-reads captchaData and
            // registerData, moves both observers to the new view model, and refreshes the image
            // and all four fields.
            mDirtyFlags |= 0x8L;
        }
        // Notifies observers of this binding's own registerVM property.
        notifyPropertyChanged(BR.registerVM);
        super.requestRebind();
    }
    @Override
    public void setSharedViewModel(@Nullable com.wb.em.module.vm.SharedViewModel SharedViewModel) {
        this.mSharedViewModel = SharedViewModel;
        synchronized(this) {
            // 0x10 hits only mask 0x34, so only appAgreeData is re-read and the agree row updated.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.sharedViewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The agree row gets the same lifecycle owner as this binding.
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot ids follow updateLiveDataRegistration: 0 for captchaData, 1 for registerData and 2
        // for appAgreeData. Any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeRegisterVMCaptchaData((androidx.lifecycle.MediatorLiveData<com.wb.em.module.data.login.captcha.CaptchaEntity>) object, fieldId);
            case 1 :
                return onChangeRegisterVMRegisterData((androidx.lifecycle.MediatorLiveData<com.wb.em.module.data.login.register.RegisterEntity>) object, fieldId);
            case 2 :
                return onChangeSharedViewModelAppAgreeData((com.wb.em.base.livedata.UnPeekLiveData<com.wb.em.module.data.login.agree.AppAgreeEntity>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRegisterVMCaptchaData(androidx.lifecycle.MediatorLiveData<com.wb.em.module.data.login.captcha.CaptchaEntity> RegisterVMCaptchaData, int fieldId) {
        // LiveData reports a change of its whole value as BR._all; returning true schedules a
        // rebind, and other field ids are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // A new captcha sets only 0x1, which hits mask 0x29 (the image) but not 0x2a,
                    // so the typed text survives.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRegisterVMRegisterData(androidx.lifecycle.MediatorLiveData<com.wb.em.module.data.login.register.RegisterEntity> RegisterVMRegisterData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x2 hits mask 0x2a, so all four fields are rewritten from the new entity.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSharedViewModelAppAgreeData(com.wb.em.base.livedata.UnPeekLiveData<com.wb.em.module.data.login.agree.AppAgreeEntity> SharedViewModelAppAgreeData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x4 hits only mask 0x34, which covers the agree row.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taken and cleared under the lock; bits set during this pass trigger a later pass
            // instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each view model is read once, so the whole pass works from a single view model.
        com.wb.em.module.vm.login.register.RegisterVM registerVM = mRegisterVM;
        com.wb.em.module.vm.SharedViewModel sharedViewModel = mSharedViewModel;
        // These stay null when their group is skipped, which does no harm because every write
        // below is guarded by the same mask as its read.
        androidx.lifecycle.MediatorLiveData<com.wb.em.module.data.login.captcha.CaptchaEntity> registerVMCaptchaData = null;
        com.wb.em.module.data.login.captcha.CaptchaEntity registerVMCaptchaDataGetValue = null;
        java.lang.String registerVMCaptchaDataGetValueImg = null;
        androidx.lifecycle.MediatorLiveData<com.wb.em.module.data.login.register.RegisterEntity> registerVMRegisterData = null;
        com.wb.em.module.data.login.register.RegisterEntity registerVMRegisterDataGetValue = null;
        java.lang.String registerVMRegisterDataGetValueMobile = null;
        java.lang.String registerVMRegisterDataGetValueCode = null;
        java.lang.String registerVMRegisterDataGetValueCaptchaCode = null;
        java.lang.String registerVMRegisterDataGetValuePassword = null;
        com.wb.em.base.livedata.UnPeekLiveData<com.wb.em.module.data.login.agree.AppAgreeEntity> sharedViewModelAppAgreeData = null;
        com.wb.em.module.data.login.agree.AppAgreeEntity sharedViewModelAppAgreeDataGetValue = null;

        // 0x2b is the union of the inner masks 0x29 and 0x2a, so a change that touches neither
        // skips both reads. Example: setSharedViewModel alone gives 0x10, and 0x10 & 0x2b is 0.
        if ((dirtyFlags & 0x2bL) != 0) {

            // 0x29 = 0x20 initial | 0x8 registerVM | 0x1 captchaData.
            if ((dirtyFlags & 0x29L) != 0) {

                    // A null registerVM leaves captchaData null: the observer below is dropped and
                    // the image receives a null url.
                    if (registerVM != null) {
                        // read registerVM.captchaData
                        registerVMCaptchaData = registerVM.captchaData;
                    }
                    // Null removes any observer left on a previous captchaData; otherwise slot 0
                    // observes it and reports through onFieldChange.
                    updateLiveDataRegistration(0, registerVMCaptchaData);

                    if (registerVMCaptchaData != null) {
                        // read registerVM.captchaData.getValue()
                        registerVMCaptchaDataGetValue = registerVMCaptchaData.getValue();
                    }

                    // A null entity leaves img null.
                    if (registerVMCaptchaDataGetValue != null) {
                        // read registerVM.captchaData.getValue().img
                        registerVMCaptchaDataGetValueImg = registerVMCaptchaDataGetValue.getImg();
                    }
            }
            // 0x2a = 0x20 initial | 0x8 registerVM | 0x2 registerData.
            if ((dirtyFlags & 0x2aL) != 0) {

                    if (registerVM != null) {
                        // read registerVM.registerData
                        registerVMRegisterData = registerVM.registerData;
                    }
                    // Slot 1 observes registerData; null drops the observer from a previous one.
                    updateLiveDataRegistration(1, registerVMRegisterData);

                    if (registerVMRegisterData != null) {
                        // read registerVM.registerData.getValue()
                        registerVMRegisterDataGetValue = registerVMRegisterData.getValue();
                    }

                    // A null entity leaves all four strings null, and TextView shows them as empty
                    // text.
                    if (registerVMRegisterDataGetValue != null) {
                        // read registerVM.registerData.getValue().mobile / code / captcha_code / password
                        registerVMRegisterDataGetValueMobile = registerVMRegisterDataGetValue.getMobile();
                        registerVMRegisterDataGetValueCode = registerVMRegisterDataGetValue.getCode();
                        registerVMRegisterDataGetValueCaptchaCode = registerVMRegisterDataGetValue.getCaptcha_code();
                        registerVMRegisterDataGetValuePassword = registerVMRegisterDataGetValue.getPassword();
                    }
            }
        }
        // 0x34 = 0x20 initial | 0x10 sharedViewModel | 0x4 appAgreeData.
        if ((dirtyFlags & 0x34L) != 0) {

                if (sharedViewModel != null) {
                    // read sharedViewModel.appAgreeData
                    sharedViewModelAppAgreeData = sharedViewModel.appAgreeData;
                }
                // Slot 2; null drops the observer from a previous appAgreeData.
                updateLiveDataRegistration(2, sharedViewModelAppAgreeData);

                if (sharedViewModelAppAgreeData != null) {
                    // read sharedViewModel.appAgreeData.getValue()
                    sharedViewModelAppAgreeDataGetValue = sharedViewModelAppAgreeData.getValue();
                }
        }
        // Watchers and click listeners are attached on the initial pass only.
        if ((dirtyFlags & 0x20L) != 0) {

            // Unlike the login screen, the watchers here are attached before the setText calls
            // below. On the first pass with a non-null entity, the text set there reaches the
            // inverse listeners, which write the same strings back into the entity.
            this.mboundView1.setOnClickListener(mCallback1);
            // The last argument is the inverse listener, which the adapter calls on every text
            // change of this field.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView3, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView3androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView5, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView5androidTextAttrChanged);
            this.mboundView6.setOnClickListener(mCallback3);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView7, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView7androidTextAttrChanged);
            this.tvSendCode.setOnClickListener(mCallback2);
        }
        // Only the initial bit, a new registerVM or a new registerData value reaches here. Typing
        // sets no flag, so the user's text is not overwritten while they type.
        if ((dirtyFlags & 0x2aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, registerVMRegisterDataGetValueMobile);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, registerVMRegisterDataGetValueCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, registerVMRegisterDataGetValueCaptchaCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, registerVMRegisterDataGetValuePassword);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            // Receives null when there is no captcha entity or no img.
            com.wb.em.util.BindingAdapterUtil.setImageUrl(this.mboundView6, registerVMCaptchaDataGetValueImg);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // Given before executeBindingsOn, so the child binds the new entity in this same pass.
            this.mboundView01.setAppAgreeEntity(sharedViewModelAppAgreeDataGetValue);
        }
        // Runs the agree row's pending bindings as part of this pass.
        executeBindingsOn(mboundView01);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // registerVM
        com.wb.em.module.vm.login.register.RegisterVM registerVM = mRegisterVM;
        // registerVM != null
        boolean registerVMJavaLangObjectNull = (registerVM) != (null);

        // mRegisterVM is read at click time, so a view model set later gets clicks without a
        // rebind; with none set clicks do nothing, and unknown ids fall through.
        switch(sourceId) {
            case 1: {
                if (registerVMJavaLangObjectNull) {

                    registerVM.onBackClick();
                }
                break;
            }
            case 2: {
                if (registerVMJavaLangObjectNull) {

                    registerVM.onSendCodeClick();
                }
                break;
            }
            case 3: {
                if (registerVMJavaLangObjectNull) {

                    registerVM.onImageCodeClick();
                }
                break;
            }
        }
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mboundView2androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of registerVM.registerData.getValue().mobile
            //         is registerVM.registerData.getValue().setMobile((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
            // localize variables for thread safety
            com.wb.em.module.vm.login.register.RegisterVM registerVM = mRegisterVM;
            // The text goes into the entity that registerData holds at this moment, through its
            // setter; a null registerVM, registerData or value drops the edit. No setValue is
            // called on registerData.
            com.wb.em.module.data.login.register.RegisterEntity registerVMRegisterDataGetValue = null;

            if ((registerVM) != (null) && (registerVM.registerData) != (null)) {

                registerVMRegisterDataGetValue = registerVM.registerData.getValue();
                if ((registerVMRegisterDataGetValue) != (null)) {

                    registerVMRegisterDataGetValue.setMobile(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener mboundView3androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of registerVM.registerData.getValue().code
            //         is registerVM.registerData.getValue().setCode((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView3);
            // localize variables for thread safety
            com.wb.em.module.vm.login.register.RegisterVM registerVM = mRegisterVM;
            // Same path as the mobile field, but it writes the SMS code.
            com.wb.em.module.data.login.register.RegisterEntity registerVMRegisterDataGetValue = null;

            if ((registerVM) != (null) && (registerVM.registerData) != (null)) {

                registerVMRegisterDataGetValue = registerVM.registerData.getValue();
                if ((registerVMRegisterDataGetValue) != (null)) {

                    registerVMRegisterDataGetValue.setCode(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener mboundView5androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of registerVM.registerData.getValue().captcha_code
            //         is registerVM.registerData.getValue().setCaptcha_code((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView5);
            // localize variables for thread safety
            com.wb.em.module.vm.login.register.RegisterVM registerVM = mRegisterVM;
            // Same path as the mobile field, but it writes captcha_code.
            com.wb.em.module.data.login.register.RegisterEntity registerVMRegisterDataGetValue = null;

            if ((registerVM) != (null) && (registerVM.registerData) != (null)) {

                registerVMRegisterDataGetValue = registerVM.registerData.getValue();
                if ((registerVMRegisterDataGetValue) != (null)) {

                    registerVMRegisterDataGetValue.setCaptcha_code(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener mboundView7androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of registerVM.registerData.getValue().password
            //         is registerVM.registerData.getValue().setPassword((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView7);
            // localize variables for thread safety
            com.wb.em.module.vm.login.register.RegisterVM registerVM = mRegisterVM;
            // Same path as the mobile field, but it writes the password.
            com.wb.em.module.data.login.register.RegisterEntity registerVMRegisterDataGetValue = null;

            if ((registerVM) != (null) && (registerVM.registerData) != (null)) {

                registerVMRegisterDataGetValue = registerVM.registerData.getValue();
                if ((registerVMRegisterDataGetValue) != (null)) {

                    registerVMRegisterDataGetValue.setPassword(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /* flag mapping
        flag 0 (0x1L): registerVM.captchaData
        flag 1 (0x2L): registerVM.registerData
        flag 2 (0x4L): sharedViewModel.appAgreeData
        flag 3 (0x8L): registerVM
        flag 4 (0x10L): sharedViewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
