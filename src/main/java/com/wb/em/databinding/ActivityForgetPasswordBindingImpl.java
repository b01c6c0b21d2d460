/*
 * Binds a password-reset form to one view model. Four edit texts are tied both ways to fields of
 * the entity held in the model's forgetPassword LiveData, an image view shows the image from its
 * captchaData LiveData, and four views forward clicks to view model methods. Data flows to the
 * views in executeBindings, which takes and clears the dirty bits under the lock and runs only the
 * branches whose masks match. Text typed by the user flows back through four
 * InverseBindingListeners that write straight into the current entity object. Replacing the view
 * model, or a change in either LiveData, sets a bit and requests a rebind.
 */
package com.wb.em.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.wb.em.BR;

/**
 * As the click listener host, this binding receives source ids 1 to 4 from the listeners built in
 * the constructor.
 */
public class ActivityForgetPasswordBindingImpl extends ActivityForgetPasswordBinding implements com.wb.em.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts and no id-only views, so every slot in the mapped array is
        // a view this binding uses.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Back control; clicks call onBackClick.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    /**
     * Mobile input, bound both ways to the entity's mobile.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatEditText mboundView2;
    /**
     * Code input, bound both ways to the entity's code.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatEditText mboundView3;
    /**
     * Captcha text input, bound both ways to the entity's captcha_code.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatEditText mboundView5;
    /**
     * Shows the img of the captchaData value and calls onImageCodeClick when clicked.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView6;
    /**
     * Password input, bound both ways to the entity's password.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatEditText mboundView7;
    /**
     * Clicks call onFinishClick.
     */
    @NonNull
    private final android.widget.TextView mboundView8;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mboundView2androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs after each text change in the mobile field. It reads the current text and stores it
        // with setMobile on the entity inside forgetPassword.
        @Override
        public void onChange() {
            // Inverse of forgetPasswordVM.forgetPassword.mobile
            //         is forgetPasswordVM.forgetPassword.setMobile(((java.lang.String) callbackArg_0))
            java.lang.String androidTextAttrChanged = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
            // localize variables for thread safety
            // forgetPasswordVM
            com.wb.em.module.vm.login.forget.ForgetPasswordVM forgetPasswordVM = mForgetPasswordVM;
            // forgetPasswordVM.forgetPassword.getValue()
            java.lang.Object forgetPasswordVMForgetPasswordGetValue = null;
            // forgetPasswordVM.forgetPassword
            androidx.lifecycle.MediatorLiveData<com.wb.em.module.data.login.forget.ForgetPasswordEntity> forgetPasswordVMForgetPassword = null;
            // forgetPasswordVM != null
            boolean forgetPasswordVMJavaLangObjectNull = false;
            // forgetPasswordVM.forgetPassword.getValue() != null
            boolean forgetPasswordVMForgetPasswordGetValueJavaLangObjectNull = false;
            // forgetPasswordVM != null ? forgetPasswordVM.forgetPassword.getValue() != null
            boolean forgetPasswordVMJavaLangObjectNullForgetPasswordVMForgetPasswordGetValueJavaLangObjectNull = false;



            // The view model, its LiveData and the LiveData's value must all be non-null, or the
            // typed text is dropped without error.
            forgetPasswordVMJavaLangObjectNull = (forgetPasswordVM) != (null);
            if (forgetPasswordVMJavaLangObjectNull) {




                forgetPasswordVMForgetPassword = forgetPasswordVM.forgetPassword;

                // The && stops before getValue when the LiveData is null, so no
                // NullPointerException arises. getValue is then called again below to fetch the
                // entity for the write.
                forgetPasswordVMForgetPasswordGetValueJavaLangObjectNull = (forgetPasswordVMForgetPassword) != (null) && (forgetPasswordVMForgetPassword.getValue()) != (null);
                forgetPasswordVMJavaLangObjectNullForgetPasswordVMForgetPasswordGetValueJavaLangObjectNull = (forgetPasswordVMJavaLangObjectNull) && (forgetPasswordVMForgetPasswordGetValueJavaLangObjectNull);
                if (forgetPasswordVMJavaLangObjectNullForgetPasswordVMForgetPasswordGetValueJavaLangObjectNull) {


                    // The entity is changed in place and setValue is never called on the LiveData,
                    // so its observers, this binding included, are not notified and the text is
                    // not pushed back into the field it came from.
                    forgetPasswordVMForgetPasswordGetValue = forgetPasswordVMForgetPassword.getValue();

                    ((com.wb.em.module.data.login.forget.ForgetPasswordEntity) (forgetPasswordVMForgetPasswordGetValue)).setMobile(((java.lang.String) (androidTextAttrChanged)));
                }
            }
        }
    };
    /**
     * Mirrors the mobile listener for the code field: the typed text is stored with setCode.
     */
    private androidx.databinding.InverseBindingListener mboundView3androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of forgetPasswordVM.forgetPassword.code
            //         is forgetPasswordVM.forgetPassword.setCode(((java.lang.String) callbackArg_0))
            java.lang.String androidTextAttrChanged = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView3);
            // localize variables for thread safety
            // forgetPasswordVM.forgetPassword.getValue()
            java.lang.Object forgetPasswordVMForgetPasswordGetValue = null;
            // forgetPasswordVM.forgetPassword
            androidx.lifecycle.MediatorLiveData<com.wb.em.module.data.login.forget.ForgetPasswordEntity> forgetPasswordVMForgetPassword = null;
            // forgetPasswordVM
            com.wb.em.module.vm.login.forget.ForgetPasswordVM forgetPasswordVM = mForgetPasswordVM;
            // forgetPasswordVM != null
            boolean forgetPasswordVMJavaLangObjectNull = false;
            // forgetPasswordVM.forgetPassword.getValue() != null
            boolean forgetPasswordVMForgetPasswordGetValueJavaLangObjectNull = false;
            // forgetPasswordVM != null ? forgetPasswordVM.forgetPassword.getValue() != null
            boolean forgetPasswordVMJavaLangObjectNullForgetPasswordVMForgetPasswordGetValueJavaLangObjectNull = false;



            // The same three null checks apply; any null drops the edit.
            forgetPasswordVMJavaLangObjectNull = (forgetPasswordVM) != (null);
            if (forgetPasswordVMJavaLangObjectNull) {




                forgetPasswordVMForgetPassword = forgetPasswordVM.forgetPassword;

                forgetPasswordVMForgetPasswordGetValueJavaLangObjectNull = (forgetPasswordVMForgetPassword) != (null) && (forgetPasswordVMForgetPassword.getValue()) != (null);
                forgetPasswordVMJavaLangObjectNullForgetPasswordVMForgetPasswordGetValueJavaLangObjectNull = (forgetPasswordVMJavaLangObjectNull) && (forgetPasswordVMForgetPasswordGetValueJavaLangObjectNull);
                if (forgetPasswordVMJavaLangObjectNullForgetPasswordVMForgetPasswordGetValueJavaLangObjectNull) {


                    forgetPasswordVMForgetPasswordGetValue = forgetPasswordVMForgetPassword.getValue();

                    ((com.wb.em.module.data.login.forget.ForgetPasswordEntity) (forgetPasswordVMForgetPasswordGetValue)).setCode(((java.lang.String) (androidTextAttrChanged)));
                }
            }
        }
    };
    /**
     * Mirrors the mobile listener for the captcha text field: the typed text is stored with
     * setCaptcha_code.
     */
    private androidx.databinding.InverseBindingListener mboundView5androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of forgetPasswordVM.forgetPassword.captcha_code
            //         is forgetPasswordVM.forgetPassword.setCaptcha_code(((java.lang.String) callbackArg_0))
            java.lang.String androidTextAttrChanged = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView5);
            // localize variables for thread safety
            // forgetPasswordVM.forgetPassword.getValue()
            java.lang.Object forgetPasswordVMForgetPasswordGetValue = null;
            // forgetPasswordVM.forgetPassword
            androidx.lifecycle.MediatorLiveData<com.wb.em.module.data.login.forget.ForgetPasswordEntity> forgetPasswordVMForgetPassword = null;
            // forgetPasswordVM
            com.wb.em.module.vm.login.forget.ForgetPasswordVM forgetPasswordVM = mForgetPasswordVM;
            // forgetPasswordVM != null
            boolean forgetPasswordVMJavaLangObjectNull = false;
            // forgetPasswordVM.forgetPassword.getValue() != null
            boolean forgetPasswordVMForgetPasswordGetValueJavaLangObjectNull = false;
            // forgetPasswordVM != null ? forgetPasswordVM.forgetPassword.getValue() != null
            boolean forgetPasswordVMJavaLangObjectNullForgetPasswordVMForgetPasswordGetValueJavaLangObjectNull = false;



            // Null view model, LiveData or value drops the edit, as in the other listeners.
            forgetPasswordVMJavaLangObjectNull = (forgetPasswordVM) != (null);
            if (forgetPasswordVMJavaLangObjectNull) {




                forgetPasswordVMForgetPassword = forgetPasswordVM.forgetPassword;

                forgetPasswordVMForgetPasswordGetValueJavaLangObjectNull = (forgetPasswordVMForgetPassword) != (null) && (forgetPasswordVMForgetPassword.getValue()) != (null);
                forgetPasswordVMJavaLangObjectNullForgetPasswordVMForgetPasswordGetValueJavaLangObjectNull = (forgetPasswordVMJavaLangObjectNull) && (forgetPasswordVMForgetPasswordGetValueJavaLangObjectNull);
                if (forgetPasswordVMJavaLangObjectNullForgetPasswordVMForgetPasswordGetValueJavaLangObjectNull) {


                    forgetPasswordVMForgetPasswordGetValue = forgetPasswordVMForgetPassword.getValue();

                    ((com.wb.em.module.data.login.forget.ForgetPasswordEntity) (forgetPasswordVMForgetPasswordGetValue)).setCaptcha_code(((java.lang.String) (androidTextAttrChanged)));
                }
            }
        }
    };
    /**
     * Mirrors the others for the password field, storing the text with setPassword, but runs the
     * null checks in three nested steps: view model, then LiveData, then its value.
     */
    private androidx.databinding.InverseBindingListener mboundView7androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of forgetPasswordVM.forgetPassword.password
            //         is forgetPasswordVM.forgetPassword.setPassword(((java.lang.String) callbackArg_0))
            java.lang.String androidTextAttrChanged = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView7);
            // localize variables for thread safety
            // forgetPasswordVM
            com.wb.em.module.vm.login.forget.ForgetPasswordVM forgetPasswordVM = mForgetPasswordVM;
            // forgetPasswordVM != null
            boolean forgetPasswordVMJavaLangObjectNull = false;
            // forgetPasswordVM.forgetPassword.getValue()
            java.lang.Object forgetPasswordVMForgetPasswordGetValue = null;
            // forgetPasswordVM.forgetPassword
            androidx.lifecycle.MediatorLiveData<com.wb.em.module.data.login.forget.ForgetPasswordEntity> forgetPasswordVMForgetPassword = null;
            // forgetPasswordVM.forgetPassword != null
            boolean forgetPasswordVMForgetPasswordJavaLangObjectNull_1 = false;
            // forgetPasswordVM.forgetPassword.getValue() != null
            boolean forgetPasswordVMForgetPasswordGetValueJavaLangObjectNull = false;
            // forgetPasswordVM.forgetPassword != null ? forgetPasswordVM.forgetPassword.getValue() != null
            boolean forgetPasswordVMForgetPasswordJavaLangObjectNullForgetPasswordVMForgetPasswordGetValueJavaLangObjectNull = false;
            // forgetPasswordVM != null ? forgetPasswordVM.forgetPassword != null
            boolean forgetPasswordVMJavaLangObjectNullForgetPasswordVMForgetPasswordJavaLangObjectNull = false;
            // forgetPasswordVM != null ? forgetPasswordVM.forgetPassword != null ? forgetPasswordVM.forgetPassword.getValue() != null
            boolean forgetPasswordVMJavaLangObjectNullForgetPasswordVMForgetPasswordJavaLangObjectNullForgetPasswordVMForgetPasswordGetValueJavaLangObjectNull = false;



            forgetPasswordVMJavaLangObjectNull = (forgetPasswordVM) != (null);
            if (forgetPasswordVMJavaLangObjectNull) {




                forgetPasswordVMForgetPassword = forgetPasswordVM.forgetPassword;

                forgetPasswordVMForgetPasswordJavaLangObjectNull_1 = (forgetPasswordVMForgetPassword) != (null);
                forgetPasswordVMJavaLangObjectNullForgetPasswordVMForgetPasswordJavaLangObjectNull = (forgetPasswordVMJavaLangObjectNull) && (forgetPasswordVMForgetPasswordJavaLangObjectNull_1);
                // Only past this point is the LiveData known to be non-null.
                if (forgetPasswordVMJavaLangObjectNullForgetPasswordVMForgetPasswordJavaLangObjectNull) {




                    // getValue is reached only once the LiveData is known to be non-null.
                    forgetPasswordVMForgetPasswordGetValueJavaLangObjectNull = (forgetPasswordVMForgetPassword.getValue()) != (null);
                    forgetPasswordVMForgetPasswordJavaLangObjectNullForgetPasswordVMForgetPasswordGetValueJavaLangObjectNull = (forgetPasswordVMForgetPasswordJavaLangObjectNull_1) && (forgetPasswordVMForgetPasswordGetValueJavaLangObjectNull);
                    forgetPasswordVMJavaLangObjectNullForgetPasswordVMForgetPasswordJavaLangObjectNullForgetPasswordVMForgetPasswordGetValueJavaLangObjectNull = (forgetPasswordVMJavaLangObjectNullForgetPasswordVMForgetPasswordJavaLangObjectNull) && (forgetPasswordVMForgetPasswordJavaLangObjectNullForgetPasswordVMForgetPasswordGetValueJavaLangObjectNull);
                    if (forgetPasswordVMJavaLangObjectNullForgetPasswordVMForgetPasswordJavaLangObjectNullForgetPasswordVMForgetPasswordGetValueJavaLangObjectNull) {


                        forgetPasswordVMForgetPasswordGetValue = forgetPasswordVMForgetPassword.getValue();

                        ((com.wb.em.module.data.login.forget.ForgetPasswordEntity) (forgetPasswordVMForgetPasswordGetValue)).setPassword(((java.lang.String) (androidTextAttrChanged)));
                    }
                }
            }
        }
    };

    /**
     * Collects the 9 tagged views into an array indexed by slot, with no includes or extra ids to
     * map.
     */
    public ActivityForgetPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityForgetPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 counts the observed LiveData fields, slot 0 for captchaData and slot 1 for
        // forgetPassword; slot 4 is tvSendCode, which the superclass holds as a field.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Mapping tags are cleared from each bound view once it is held in a field.
        this.mboundView0.setTag(null);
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
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        // tvSendCode is held by the superclass, but its tag is cleared here in the same way.
        this.tvSendCode.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new com.wb.em.generated.callback.OnClickListener(this, 4);
        // Ids map as follows: 4 calls onFinishClick from mboundView8, 2 calls onSendCodeClick from
        // tvSendCode, 3 calls onImageCodeClick from mboundView6, and 1 calls onBackClick from
        // mboundView1. The field-name numbers differ from these ids.
        mCallback4 = new com.wb.em.generated.callback.OnClickListener(this, 2);
        mCallback5 = new com.wb.em.generated.callback.OnClickListener(this, 3);
        mCallback3 = new com.wb.em.generated.callback.OnClickListener(this, 1);
        // Sets flag 3, so the first pass attaches listeners and text watchers and reads both
        // LiveData values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is flag 3, and every mask in executeBindings (0xf, 0xd, 0xe) includes it, so
                // each branch runs.
                mDirtyFlags = 0x8L;
        }
        // With no included bindings there is nothing else to invalidate.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own flags decide whether work is pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false.
        if (BR.forgetPasswordVM == variableId) {
            // A value of another type makes the cast throw ClassCastException; null is accepted
            // and clears the view model.
            setForgetPasswordVM((com.wb.em.module.vm.login.forget.ForgetPasswordVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the view model, sets flag 2 and schedules a rebind. notifyPropertyChanged tells any
     * listeners on this binding that the variable changed.
     */
    public void setForgetPasswordVM(@Nullable com.wb.em.module.vm.login.forget.ForgetPasswordVM ForgetPasswordVM) {
        this.mForgetPasswordVM = ForgetPasswordVM;
        synchronized(this) {
            // 0x4 matches both 0xd and 0xe, so a new view model rereads both LiveData fields and
            // moves both observers to its instances.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.forgetPasswordVM);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field ids 0 and 1 are the slots used with updateLiveDataRegistration; any other id
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeForgetPasswordVMCaptchaData((androidx.lifecycle.MediatorLiveData<com.wb.em.module.data.login.captcha.CaptchaEntity>) object, fieldId);
            case 1 :
                return onChangeForgetPasswordVMForgetPassword((androidx.lifecycle.MediatorLiveData<com.wb.em.module.data.login.forget.ForgetPasswordEntity>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeForgetPasswordVMCaptchaData(androidx.lifecycle.MediatorLiveData<com.wb.em.module.data.login.captcha.CaptchaEntity> ForgetPasswordVMCaptchaData, int fieldId) {
        // Only a whole-value change (BR._all) marks flag 0; other field ids return false without a
        // rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Flag 0x1 matches 0xd but not 0xe (0x1 & 0xe is 0), so a new captcha value
                    // only reloads the image and leaves the typed text alone.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeForgetPasswordVMForgetPassword(androidx.lifecycle.MediatorLiveData<com.wb.em.module.data.login.forget.ForgetPasswordEntity> ForgetPasswordVMForgetPassword, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Flag 0x2 matches 0xe but not 0xd (0x2 & 0xd is 0), so a new entity refills
                    // the four text fields without reloading the image.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and zeroed in one locked step; bits set after this start another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String forgetPasswordVMForgetPasswordGetCaptcha_code = null;
        java.lang.String forgetPasswordVMForgetPasswordGetPassword = null;
        com.wb.em.module.vm.login.forget.ForgetPasswordVM forgetPasswordVM = mForgetPasswordVM;
        androidx.lifecycle.MediatorLiveData<com.wb.em.module.data.login.captcha.CaptchaEntity> forgetPasswordVMCaptchaData = null;
        com.wb.em.module.data.login.captcha.CaptchaEntity forgetPasswordVMCaptchaDataGetValue = null;
        java.lang.String forgetPasswordVMForgetPasswordGetMobile = null;
        java.lang.String forgetPasswordVMForgetPasswordGetValueCode = null;
        java.lang.String forgetPasswordVMCaptchaDataGetValueImg = null;
        com.wb.em.module.data.login.forget.ForgetPasswordEntity forgetPasswordVMForgetPasswordGetValue = null;
        androidx.lifecycle.MediatorLiveData<com.wb.em.module.data.login.forget.ForgetPasswordEntity> forgetPasswordVMForgetPassword = null;

        // 0xf matches any of the four flags. The two inner masks then split the work between the
        // captcha image and the text fields.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is flags 3, 2 and 0: the first pass, a new view model, or a new captcha value.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (forgetPasswordVM != null) {
                        // read forgetPasswordVM.captchaData
                        forgetPasswordVMCaptchaData = forgetPasswordVM.captchaData;
                    }
                    // Slot 0 is pointed at the current captchaData, or cleared when the view model
                    // or its field is null.
                    updateLiveDataRegistration(0, forgetPasswordVMCaptchaData);


                    // Each step reads the next level only when the one before it is non-null.
                    if (forgetPasswordVMCaptchaData != null) {
                        // read forgetPasswordVM.captchaData.getValue()
                        forgetPasswordVMCaptchaDataGetValue = forgetPasswordVMCaptchaData.getValue();
                    }


                    // A null LiveData or value leaves the image url null.
                    if (forgetPasswordVMCaptchaDataGetValue != null) {
                        // read forgetPasswordVM.captchaData.getValue().img
                        forgetPasswordVMCaptchaDataGetValueImg = forgetPasswordVMCaptchaDataGetValue.getImg();
                    }
            }
            // 0xe is flags 3, 2 and 1: the first pass, a new view model, or a new forgetPassword
            // value.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (forgetPasswordVM != null) {
                        // read forgetPasswordVM.forgetPassword
                        forgetPasswordVMForgetPassword = forgetPasswordVM.forgetPassword;
                    }
                    // Slot 1 observes the current forgetPassword, so a later value change on it
                    // sets flag 1.
                    updateLiveDataRegistration(1, forgetPasswordVMForgetPassword);


                    if (forgetPasswordVMForgetPassword != null) {
                        // read forgetPasswordVM.forgetPassword.getValue()
                        forgetPasswordVMForgetPasswordGetValue = forgetPasswordVMForgetPassword.getValue();
                    }


                    // With no entity, all four strings stay null and are written to the fields as
                    // null.
                    if (forgetPasswordVMForgetPasswordGetValue != null) {
                        // read forgetPasswordVM.forgetPassword.getValue().captcha_code
                        forgetPasswordVMForgetPasswordGetCaptcha_code = forgetPasswordVMForgetPasswordGetValue.getCaptcha_code();
                        // read forgetPasswordVM.forgetPassword.getValue().password
                        forgetPasswordVMForgetPasswordGetPassword = forgetPasswordVMForgetPasswordGetValue.getPassword();
                        // read forgetPasswordVM.forgetPassword.getValue().mobile
                        forgetPasswordVMForgetPasswordGetMobile = forgetPasswordVMForgetPasswordGetValue.getMobile();
                        // read forgetPasswordVM.forgetPassword.getValue().code
                        forgetPasswordVMForgetPasswordGetValueCode = forgetPasswordVMForgetPasswordGetValue.getCode();
                    }
            }
        }
        // This runs only on a full invalidation. Click listeners and text watchers are attached
        // once, and each reads mForgetPasswordVM when it fires.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView1.setOnClickListener(mCallback3);
            // Only the after-change hook is given; it invokes the inverse listener, so each edit
            // reaches the entity.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView3, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView3androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView5, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView5androidTextAttrChanged);
            this.mboundView6.setOnClickListener(mCallback5);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView7, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView7androidTextAttrChanged);
            this.mboundView8.setOnClickListener(mCallback6);
            this.tvSendCode.setOnClickListener(mCallback4);
        }
        // Values go from the entity into the fields. Edits made through the inverse listeners
        // change the same entity without setting flag 1, so they do not come back here.
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, forgetPasswordVMForgetPasswordGetMobile);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, forgetPasswordVMForgetPasswordGetValueCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, forgetPasswordVMForgetPasswordGetCaptcha_code);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, forgetPasswordVMForgetPasswordGetPassword);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The same image view shows this image and, through mCallback5, calls onImageCodeClick
            // when tapped.
            com.wb.em.util.BindingAdapterUtil.setImageUrl(this.mboundView6, forgetPasswordVMCaptchaDataGetValueImg);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case copies mForgetPasswordVM into a local before the null check, so a concurrent
        // setter cannot swap it mid-call. A null view model drops the click.
        switch(sourceId) {
            case 4: {
                // localize variables for thread safety
                // forgetPasswordVM != null
                boolean forgetPasswordVMJavaLangObjectNull = false;
                // forgetPasswordVM
                com.wb.em.module.vm.login.forget.ForgetPasswordVM forgetPasswordVM = mForgetPasswordVM;



                forgetPasswordVMJavaLangObjectNull = (forgetPasswordVM) != (null);
                if (forgetPasswordVMJavaLangObjectNull) {


                    // Reached from a click on mboundView8.
                    forgetPasswordVM.onFinishClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // forgetPasswordVM != null
                boolean forgetPasswordVMJavaLangObjectNull = false;
                // forgetPasswordVM
                com.wb.em.module.vm.login.forget.ForgetPasswordVM forgetPasswordVM = mForgetPasswordVM;



                forgetPasswordVMJavaLangObjectNull = (forgetPasswordVM) != (null);
                if (forgetPasswordVMJavaLangObjectNull) {


                    // Reached from a click on tvSendCode.
                    forgetPasswordVM.onSendCodeClick();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // forgetPasswordVM != null
                boolean forgetPasswordVMJavaLangObjectNull = false;
                // forgetPasswordVM
                com.wb.em.module.vm.login.forget.ForgetPasswordVM forgetPasswordVM = mForgetPasswordVM;



                forgetPasswordVMJavaLangObjectNull = (forgetPasswordVM) != (null);
                if (forgetPasswordVMJavaLangObjectNull) {


                    // Reached from a click on the captcha image view.
                    forgetPasswordVM.onImageCodeClick();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // forgetPasswordVM != null
                boolean forgetPasswordVMJavaLangObjectNull = false;
                // forgetPasswordVM
                com.wb.em.module.vm.login.forget.ForgetPasswordVM forgetPasswordVM = mForgetPasswordVM;



                forgetPasswordVMJavaLangObjectNull = (forgetPasswordVM) != (null);
                if (forgetPasswordVMJavaLangObjectNull) {


                    // Reached from a click on mboundView1.
                    forgetPasswordVM.onBackClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): forgetPasswordVM.captchaData
        flag 1 (0x2L): forgetPasswordVM.forgetPassword
        flag 2 (0x4L): forgetPasswordVM
        flag 3 (0x8L): null
    flag mapping end*/
}
