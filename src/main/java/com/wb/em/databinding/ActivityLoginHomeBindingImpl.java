/*
 * Drives the login home screen: it wires the two login rows to click callbacks, shows or hides the
 * WeChat row and loads the avatar from the LoginHomeVM's config LiveData, and passes the
 * SharedViewModel's agreement data into an included layout_login_agree binding. Setters and
 * LiveData change callbacks only set bits in mDirtyFlags and request a rebind. executeBindings
 * later takes and clears those bits under the object lock and redoes only the groups whose bits
 * are set. Clicks come back through _internalCallbackOnClick, which dispatches on the id each
 * listener was built with.
 */
package com.wb.em.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.wb.em.BR;
import com.wb.em.util.StringUtil;

/**
 * Implementing Listener lets the two OnClickListener instances built in the constructor call back
 * into _internalCallbackOnClick.
 */
public class ActivityLoginHomeBindingImpl extends ActivityLoginHomeBinding implements com.wb.em.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized for the five bound views; the entry places layout_login_agree under root view
        // index 0 and stores its binding in bindings slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"layout_login_agree"},
            new int[] {4},
            new int[] {com.wb.em.R.layout.layout_login_agree});
        // Null because every bound view is found through its tag during mapping, none through a
        // separate id table.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Child binding for the included agreement layout; invalidation, lifecycle owner and execution
     * are all forwarded to it from this class.
     */
    @NonNull
    private final com.wb.em.databinding.LayoutLoginAgreeBinding mboundView01;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView1;
    // listeners
    private final android.view.View.OnClickListener mCallback45;
    private final android.view.View.OnClickListener mCallback44;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityLoginHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a five-slot array: 0 root LinearLayout, 1 avatar image, 2 WeChat row,
        // 3 password row, 4 included binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityLoginHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local slots: 0 for configData and 1 for appAgreeData, matching onFieldChange and the
        // updateLiveDataRegistration calls.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            );
        // Clears the tags that were used to locate these views during mapping.
        this.lvPwdLogin.setTag(null);
        this.lvWxLogin.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.wb.em.databinding.LayoutLoginAgreeBinding) bindings[4];
        setContainedBinding(this.mboundView01);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback45 = new com.wb.em.generated.callback.OnClickListener(this, 2);
        mCallback44 = new com.wb.em.generated.callback.OnClickListener(this, 1);
        // Runs last, after every field is assigned, so the first binding pass is a full refresh.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR: any pending bits are replaced by 0x20, which
                // every group in executeBindings tests, so all views are rebuilt.
                mDirtyFlags = 0x20L;
        }
        // The child is invalidated too, otherwise it would keep stale bindings after a full
        // refresh.
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if this binding has any dirty bit or the included binding still has
        // pending bindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The casts throw ClassCastException if an object of the wrong type is passed for a known
        // id.
        boolean variableSet = true;
        // Any other id returns false.
        if (BR.loginHomeActivity == variableId) {
            setLoginHomeActivity((com.wb.em.module.ui.login.LoginHomeActivity) variable);
        }
        else if (BR.loginHomeVM == variableId) {
            setLoginHomeVM((com.wb.em.module.vm.login.LoginHomeVM) variable);
        }
        else if (BR.sharedViewModel == variableId) {
            setSharedViewModel((com.wb.em.module.vm.SharedViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x4 is tested by no mask in executeBindings, because the activity is read only when a
     * click arrives, so setting it refreshes no view.
     */
    public void setLoginHomeActivity(@Nullable com.wb.em.module.ui.login.LoginHomeActivity LoginHomeActivity) {
        this.mLoginHomeActivity = LoginHomeActivity;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.loginHomeActivity);
        super.requestRebind();
    }
    /**
     * Bit 0x8 falls inside mask 0x29, so the next pass re-reads configData, re-registers its
     * observer and updates the WeChat row and the avatar.
     */
    public void setLoginHomeVM(@Nullable com.wb.em.module.vm.login.LoginHomeVM LoginHomeVM) {
        this.mLoginHomeVM = LoginHomeVM;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.loginHomeVM);
        super.requestRebind();
    }
    /**
     * Bit 0x10 falls inside mask 0x32, so the next pass re-reads appAgreeData, re-registers it and
     * pushes its value to the included binding.
     */
    public void setSharedViewModel(@Nullable com.wb.em.module.vm.SharedViewModel SharedViewModel) {
        this.mSharedViewModel = SharedViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.sharedViewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding's LiveData observers follow the same lifecycle as this
        // one.
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration; any other slot returns
        // false, meaning no rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeLoginHomeVMConfigData((androidx.lifecycle.MediatorLiveData<com.wb.em.module.data.config.ConfigEntity>) object, fieldId);
            case 1 :
                return onChangeSharedViewModelAppAgreeData((com.wb.em.base.livedata.UnPeekLiveData<com.wb.em.module.data.login.agree.AppAgreeEntity>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoginHomeVMConfigData(androidx.lifecycle.MediatorLiveData<com.wb.em.module.data.config.ConfigEntity> LoginHomeVMConfigData, int fieldId) {
        // Only BR._all is accepted, since a LiveData change reports the whole value; other field
        // ids return false and mark nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern as the config handler, but sets 0x2 so only the agreement group reruns.
     */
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
        // The flags are copied and zeroed inside the lock, so bits set by other threads during
        // this pass survive for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.wb.em.module.vm.login.LoginHomeVM loginHomeVM = mLoginHomeVM;
        com.wb.em.base.livedata.UnPeekLiveData<com.wb.em.module.data.login.agree.AppAgreeEntity> sharedViewModelAppAgreeData = null;
        java.lang.String loginHomeVMConfigDataLoginAvatar = null;
        androidx.lifecycle.MediatorLiveData<com.wb.em.module.data.config.ConfigEntity> loginHomeVMConfigData = null;
        boolean stringUtilStringToIntLoginHomeVMConfigDataIsAppShowWechatLoginInt1 = false;
        com.wb.em.module.data.config.ConfigEntity loginHomeVMConfigDataGetValue = null;
        java.lang.String loginHomeVMConfigDataIsAppShowWechatLogin = null;
        com.wb.em.module.vm.SharedViewModel sharedViewModel = mSharedViewModel;
        int stringUtilStringToIntLoginHomeVMConfigDataIsAppShowWechatLoginInt1ViewVISIBLEViewGONE = 0;
        com.wb.em.module.ui.login.LoginHomeActivity loginHomeActivity = mLoginHomeActivity;
        int stringUtilStringToIntLoginHomeVMConfigDataIsAppShowWechatLogin = 0;
        com.wb.em.module.data.login.agree.AppAgreeEntity sharedViewModelAppAgreeDataGetValue = null;

        // 0x29 is 0x20, 0x08 and 0x01: this group reruns on a full refresh, a new LoginHomeVM or a
        // change to the configData value.
        if ((dirtyFlags & 0x29L) != 0) {


                if (loginHomeVM != null) {
                    // read loginHomeVM.configData
                    loginHomeVMConfigData = loginHomeVM.configData;
                }
            // Registration runs even when configData is null; updateLiveDataRegistration then
            // stops observing whatever LiveData slot 0 held before.
            updateLiveDataRegistration(0, loginHomeVMConfigData);


            if (loginHomeVMConfigData != null) {
                // read loginHomeVM.configData.getValue()
                loginHomeVMConfigDataGetValue = loginHomeVMConfigData.getValue();
            }


                // When the config value is null, the avatar and the WeChat flag stay null.
                if (loginHomeVMConfigDataGetValue != null) {
                    // read loginHomeVM.configData.getValue().loginAvatar
                    loginHomeVMConfigDataLoginAvatar = loginHomeVMConfigDataGetValue.getLogin_avatar();
                    // read loginHomeVM.configData.getValue().isAppShowWechatLogin
                    loginHomeVMConfigDataIsAppShowWechatLogin = loginHomeVMConfigDataGetValue.getIs_app_show_wechat_login();
                }


                // read StringUtil.stringToInt(loginHomeVM.configData.getValue().isAppShowWechatLogin)
                stringUtilStringToIntLoginHomeVMConfigDataIsAppShowWechatLogin = StringUtil.stringToInt(loginHomeVMConfigDataIsAppShowWechatLogin);


                // read StringUtil.stringToInt(loginHomeVM.configData.getValue().isAppShowWechatLogin) == 1
                stringUtilStringToIntLoginHomeVMConfigDataIsAppShowWechatLoginInt1 = (stringUtilStringToIntLoginHomeVMConfigDataIsAppShowWechatLogin) == (1);
            // The 0x80 and 0x40 bits only mark the chosen branch in the local copy. Example: the
            // flag parses to 1, so 0x80 is set and the row is VISIBLE; any other parsed value sets
            // 0x40 and gives GONE.
            if((dirtyFlags & 0x29L) != 0) {
                if(stringUtilStringToIntLoginHomeVMConfigDataIsAppShowWechatLoginInt1) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read StringUtil.stringToInt(loginHomeVM.configData.getValue().isAppShowWechatLogin) == 1 ? View.VISIBLE : View.GONE
                stringUtilStringToIntLoginHomeVMConfigDataIsAppShowWechatLoginInt1ViewVISIBLEViewGONE = ((stringUtilStringToIntLoginHomeVMConfigDataIsAppShowWechatLoginInt1) ? (View.VISIBLE) : (View.GONE));
        }
        // 0x32 is 0x20, 0x10 and 0x02: this group reruns on a full refresh, a new SharedViewModel
        // or a change to the appAgreeData value.
        if ((dirtyFlags & 0x32L) != 0) {



                if (sharedViewModel != null) {
                    // read sharedViewModel.appAgreeData
                    sharedViewModelAppAgreeData = sharedViewModel.appAgreeData;
                }
            updateLiveDataRegistration(1, sharedViewModelAppAgreeData);


            if (sharedViewModelAppAgreeData != null) {
                // read sharedViewModel.appAgreeData.getValue()
                sharedViewModelAppAgreeDataGetValue = sharedViewModelAppAgreeData.getValue();
            }
        }
        // Listeners never change, so they are attached only on a full refresh.
        if ((dirtyFlags & 0x20L) != 0) {

            this.lvPwdLogin.setOnClickListener(mCallback45);
            this.lvWxLogin.setOnClickListener(mCallback44);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            // Applies the values computed in the first group; without a VM or config the row is
            // GONE and a null avatar URL is passed.
            this.lvWxLogin.setVisibility(stringUtilStringToIntLoginHomeVMConfigDataIsAppShowWechatLoginInt1ViewVISIBLEViewGONE);
            com.wb.em.util.BindingAdapterUtil.setImageUrl(this.mboundView1, loginHomeVMConfigDataLoginAvatar);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // Receives null when the SharedViewModel, its LiveData or its value is absent.
            this.mboundView01.setAppAgreeEntity(sharedViewModelAppAgreeDataGetValue);
        }
        // Runs after the child has received its new AppAgreeEntity, so the agreement layout
        // updates in the same pass.
        executeBindingsOn(mboundView01);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // loginHomeVM != null
        boolean loginHomeVMJavaLangObjectNull = false;
        // loginHomeActivity != null
        boolean loginHomeActivityJavaLangObjectNull = false;
        // loginHomeActivity
        com.wb.em.module.ui.login.LoginHomeActivity loginHomeActivity = mLoginHomeActivity;
        // loginHomeVM
        com.wb.em.module.vm.login.LoginHomeVM loginHomeVM = mLoginHomeVM;



        // Each case uses the snapshot taken above; a null target makes the click do nothing.
        switch(sourceId) {
            case 1: {
                // loginHomeActivity != null
                loginHomeActivityJavaLangObjectNull = (loginHomeActivity) != (null);
                if (loginHomeActivityJavaLangObjectNull) {




                    loginHomeActivity.onWxClick();
                }
                break;
            }
            // The password row calls into the view model, while the WeChat row in case 1 calls
            // into the activity.
            case 2: {
                // loginHomeVM != null
                loginHomeVMJavaLangObjectNull = (loginHomeVM) != (null);
                if (loginHomeVMJavaLangObjectNull) {




                    loginHomeVM.onPasswordClick();
                }
                break;
            }
        }
    }
}
