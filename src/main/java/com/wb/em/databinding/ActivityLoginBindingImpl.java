/*
 * Keeps the login layout in step with two view models through a dirty-bit scheme. Setters and
 * LiveData observers set bits in mDirtyFlags and request a rebind; executeBindings later takes the
 * bits and refreshes only the view groups whose masks they hit. Typed text flows the other way,
 * through the inverse listeners into the entity that loginData currently holds. The two link
 * clicks arrive by source id in _internalCallbackOnClick, and the included agree row is a child
 * binding that is run at the end of each pass.
 */
package com.wb.em.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.wb.em.BR;

/**
 * Binding for the password login screen: two-way text of loginVM.loginData (mobile, password),
 * the forget-password and register links, and the agreement row fed from
 * sharedViewModel.appAgreeData. The login button (tvPwdLogin) is wired by LoginActivity itself.
 */
public class ActivityLoginBindingImpl extends ActivityLoginBinding implements com.wb.em.generated.callback.OnClickListener.Listener {

    /**
     * Tells mapBindings that slot 4 holds the included layout_login_agree, so bindings[4] arrives
     * as a binding rather than a view.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots: 0 root, 1 mobile, 2 password, 3 forget link, 4 included agree layout,
        // 5 register link, 6 tvPwdLogin (id only).
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // The include sits directly under the root view, which has index 0.
        sIncludes.setIncludes(0, 
            new String[] {"layout_login_agree"},
            new int[] {4},
            new int[] {com.wb.em.R.layout.layout_login_agree});
        sViewsWithIds = new SparseIntArray();
        // tvPwdLogin carries no expression, so mapBindings finds it by id instead of by a binding
        // tag.
        sViewsWithIds.put(com.wb.em.R.id.tvPwdLogin, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Child binding of the agree row with its own dirty state, which is why invalidateAll,
     * hasPendingBindings, setLifecycleOwner and executeBindings all forward to it.
     */
    @NonNull
    private final com.wb.em.databinding.LayoutLoginAgreeBinding mboundView01;
    @NonNull
    private final androidx.appcompat.widget.AppCompatEditText mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatEditText mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView5;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    /**
     * mCallback1 goes on the forget-password link and this one on the register link; each carries
     * its source id into _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and fills a seven-entry array following the slot layout in
        // the static block; the private constructor then picks views out by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: 0 is loginVM.loginData, 1 is sharedViewModel.appAgreeData.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // mapBindings located these views by their binding tags; clearing each tag afterwards
        // leaves it free for other use.
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.wb.em.databinding.LayoutLoginAgreeBinding) bindings[4];
        // Makes this binding the child's container, so the child's rebind requests are routed
        // through this binding.
        setContainedBinding(this.mboundView01);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatEditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatEditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        // Stores this binding on the root view, so bind and DataBindingUtil.getBinding can find it
        // later.
        setRootTag(root);
        // listeners
        mCallback1 = new com.wb.em.generated.callback.OnClickListener(this, 1);
        // Ids 1 and 2 must match the cases in _internalCallbackOnClick; 1 is the forget-password
        // link and 2 the register link.
        mCallback2 = new com.wb.em.generated.callback.OnClickListener(this, 2);
        // Replaces the all-ones start value with the initial-bind bit and schedules the first
        // pass, so every group is bound once even before any view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the initial-bind bit; both masks 0x15 and 0x1a include it.
                mDirtyFlags = 0x10L;
        }
        // The child keeps separate flags, so it must be invalidated here as well or the agree row
        // would skip its first pass.
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock that the setters and onFieldChange use to write the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the agree row counts too, so a caller waiting for bindings to settle
        // also waits for the child.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false.
        if (BR.loginVM == variableId) {
            // The cast throws ClassCastException if an object of another type is passed under
            // BR.loginVM.
            setLoginVM((com.wb.em.module.vm.login.LoginVM) variable);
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
    public void setLoginVM(@Nullable com.wb.em.module.vm.login.LoginVM LoginVM) {
        this.mLoginVM = LoginVM;
        synchronized(this) {
            // 0x4 hits mask 0x15 only: the next pass re-reads loginData, moves the observer to the
            // new object and rewrites both text fields, while the agree row is left alone.
            mDirtyFlags |= 0x4L;
        }
        // Lets observers of this binding's own loginVM property hear of the change.
        notifyPropertyChanged(BR.loginVM);
        super.requestRebind();
    }
    @Override
    public void setSharedViewModel(@Nullable com.wb.em.module.vm.SharedViewModel SharedViewModel) {
        this.mSharedViewModel = SharedViewModel;
        synchronized(this) {
            // 0x8 hits mask 0x1a only, so the next pass re-reads appAgreeData and pushes its value
            // into the agree row.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.sharedViewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The agree row gets the same lifecycle owner, so its own observation follows this
        // screen's lifecycle.
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 for loginData and 1 for
        // appAgreeData. Any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeLoginVMLoginData((androidx.lifecycle.MediatorLiveData<com.wb.em.module.data.login.password.PasswordLoginEntity>) object, fieldId);
            case 1 :
                return onChangeSharedViewModelAppAgreeData((com.wb.em.base.livedata.UnPeekLiveData<com.wb.em.module.data.login.agree.AppAgreeEntity>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoginVMLoginData(androidx.lifecycle.MediatorLiveData<com.wb.em.module.data.login.password.PasswordLoginEntity> LoginVMLoginData, int fieldId) {
        // LiveData reports a change of its whole value as BR._all, and other field ids are
        // ignored. Returning true makes the library schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Only the data bit is set, so the next pass rewrites the text fields but not
                    // the agree row.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSharedViewModelAppAgreeData(com.wb.em.base.livedata.UnPeekLiveData<com.wb.em.module.data.login.agree.AppAgreeEntity> SharedViewModelAppAgreeData, int fieldId) {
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
            // The flags are taken and cleared under the lock; a change that lands during this pass
            // sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each view model is read once, so a single pass never mixes an old view model with a new
        // one.
        com.wb.em.module.vm.login.LoginVM loginVM = mLoginVM;
        com.wb.em.module.vm.SharedViewModel sharedViewModel = mSharedViewModel;
        // These stay null when their group is skipped, which does no harm because each write below
        // is guarded by the same mask as its read.
        androidx.lifecycle.MediatorLiveData<com.wb.em.module.data.login.password.PasswordLoginEntity> loginVMLoginData = null;
        com.wb.em.module.data.login.password.PasswordLoginEntity loginVMLoginDataGetValue = null;
        java.lang.String loginVMLoginDataGetValueMobile = null;
        java.lang.String loginVMLoginDataGetValuePassword = null;
        com.wb.em.base.livedata.UnPeekLiveData<com.wb.em.module.data.login.agree.AppAgreeEntity> sharedViewModelAppAgreeData = null;
        com.wb.em.module.data.login.agree.AppAgreeEntity sharedViewModelAppAgreeDataGetValue = null;

        // 0x15 = 0x10 initial | 0x4 loginVM | 0x1 loginData.
        if ((dirtyFlags & 0x15L) != 0) {

                // With a null loginVM the whole chain stays null: the observer is dropped below,
                // and both fields receive null, which TextView shows as empty.
                if (loginVM != null) {
                    // read loginVM.loginData
                    loginVMLoginData = loginVM.loginData;
                }
                // Called even with null, so an observer left on a previous loginData is removed; a
                // non-null value is observed in slot 0 and reports back through onFieldChange.
                updateLiveDataRegistration(0, loginVMLoginData);

                if (loginVMLoginData != null) {
                    // read loginVM.loginData.getValue()
                    loginVMLoginDataGetValue = loginVMLoginData.getValue();
                }

                // A null entity leaves mobile and password null, so both fields are cleared.
                if (loginVMLoginDataGetValue != null) {
                    // read loginVM.loginData.getValue().mobile
                    loginVMLoginDataGetValueMobile = loginVMLoginDataGetValue.getMobile();
                    // read loginVM.loginData.getValue().password
                    loginVMLoginDataGetValuePassword = loginVMLoginDataGetValue.getPassword();
                }
        }
        // 0x1a = 0x10 initial | 0x8 sharedViewModel | 0x2 appAgreeData.
        if ((dirtyFlags & 0x1aL) != 0) {

                if (sharedViewModel != null) {
                    // read sharedViewModel.appAgreeData
                    sharedViewModelAppAgreeData = sharedViewModel.appAgreeData;
                }
                // Slot 1; null removes the observer from a previous appAgreeData.
                updateLiveDataRegistration(1, sharedViewModelAppAgreeData);

                if (sharedViewModelAppAgreeData != null) {
                    // read sharedViewModel.appAgreeData.getValue()
                    sharedViewModelAppAgreeDataGetValue = sharedViewModelAppAgreeData.getValue();
                }
        }
        // Example: a new appAgreeData value alone makes dirtyFlags 0x2; 0x2 & 0x1a is 2 but 0x2 &
        // 0x15 is 0, so only the agree row is rewritten and the text fields keep what the user
        // typed.
        if ((dirtyFlags & 0x1aL) != 0) {

            // Set before executeBindingsOn at the end of the pass, so the child binds the new
            // entity in this same pass.
            this.mboundView01.setAppAgreeEntity(sharedViewModelAppAgreeDataGetValue);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            // On the first pass this runs before the watchers below are attached, so the initial
            // text does not flow back through the inverse listeners.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, loginVMLoginDataGetValueMobile);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, loginVMLoginDataGetValuePassword);
        }
        // Watchers and click listeners are attached on the initial pass only.
        if ((dirtyFlags & 0x10L) != 0) {

            // The last argument is the inverse listener; the adapter calls it on each text change,
            // and it copies the field's text into the loginData entity.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
            this.mboundView3.setOnClickListener(mCallback1);
            this.mboundView5.setOnClickListener(mCallback2);
        }
        // Runs the agree row's pending bindings as part of this pass.
        executeBindingsOn(mboundView01);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // loginVM
        com.wb.em.module.vm.login.LoginVM loginVM = mLoginVM;
        // loginVM != null
        boolean loginVMJavaLangObjectNull = false;

        // mLoginVM is read at click time, so a view model set later receives clicks without a
        // rebind; with none set the click is ignored, and ids other than 1 and 2 do nothing.
        switch(sourceId) {
            case 1: {
                loginVMJavaLangObjectNull = (loginVM) != (null);
                if (loginVMJavaLangObjectNull) {

                    loginVM.onForgetPasswordClick();
                }
                break;
            }
            case 2: {
                loginVMJavaLangObjectNull = (loginVM) != (null);
                if (loginVMJavaLangObjectNull) {

                    loginVM.onRegisterClick();
                }
                break;
            }
        }
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mboundView1androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of loginVM.loginData.getValue().mobile
            //         is loginVM.loginData.getValue().setMobile((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView1);
            // localize variables for thread safety
            com.wb.em.module.vm.login.LoginVM loginVM = mLoginVM;
            // The text goes into the entity that loginData holds at this moment, through its
            // setter; a null loginVM, loginData or value drops the edit. No setValue is called on
            // loginData.
            com.wb.em.module.data.login.password.PasswordLoginEntity loginVMLoginDataGetValue = null;

            if ((loginVM) != (null) && (loginVM.loginData) != (null)) {

                loginVMLoginDataGetValue = loginVM.loginData.getValue();
                if ((loginVMLoginDataGetValue) != (null)) {

                    loginVMLoginDataGetValue.setMobile(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener mboundView2androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of loginVM.loginData.getValue().password
            //         is loginVM.loginData.getValue().setPassword((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
            // localize variables for thread safety
            com.wb.em.module.vm.login.LoginVM loginVM = mLoginVM;
            // Same path as the mobile field, but it writes the password.
            com.wb.em.module.data.login.password.PasswordLoginEntity loginVMLoginDataGetValue = null;

            if ((loginVM) != (null) && (loginVM.loginData) != (null)) {

                loginVMLoginDataGetValue = loginVM.loginData.getValue();
                if ((loginVMLoginDataGetValue) != (null)) {

                    loginVMLoginDataGetValue.setPassword(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /* flag mapping
        flag 0 (0x1L): loginVM.loginData
        flag 1 (0x2L): sharedViewModel.appAgreeData
        flag 2 (0x4L): loginVM
        flag 3 (0x8L): sharedViewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
