/*
 * Binds the settings screen by mapping the layout's views once, showing the avatar, nickname,
 * phone and WeChat state of settingVM.userData, and sending the six row clicks to settingVM or
 * settingActivity. Setters and LiveData changes set bits in mDirtyFlags under the object lock and
 * request a rebind. executeBindings takes and clears those bits, re-reads only the parts they
 * cover, and then runs the toolbar's bindings. Clicks go through callback objects that carry a
 * source id back to _internalCallbackOnClick, which reads the current variables at click time.
 */
package com.wb.em.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Concrete settings binding: shows the user data of settingVM and routes the row clicks to
 * settingVM and settingActivity by callback source id.
 */
public class ActivitySettingBindingImpl extends ActivitySettingBinding implements com.wb.em.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The root at index 0 includes the toolbar layout, whose binding lands at index 11.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0,
            new String[] {"layout_app_toolbar"},
            new int[] {11},
            new int[] {com.wb.em.R.layout.layout_app_toolbar});
        // Every bound view is found through the layout's binding tags, so no id table is built.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivitySettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are twelve slots: the root at 0, the ten views at 1 to 10 and the toolbar binding
        // at 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivitySettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields are observed: 0 is settingVM.userData and 1 is the toolbar binding,
        // matching the cases of onFieldChange.
        super(bindingComponent, root, 2
            , (com.wb.em.databinding.LayoutAppToolbarBinding) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            );
        setContainedBinding(this.appToolbar);
        // Clears the tags the layout left on each bound view now that the views are located.
        this.ivHead.setTag(null);
        this.llCheckVersion.setTag(null);
        this.llHead.setTag(null);
        this.llPassword.setTag(null);
        this.llPhone.setTag(null);
        this.llWechat.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvLogout.setTag(null);
        this.tvNickname.setTag(null);
        this.tvPhone.setTag(null);
        this.tvWechat.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.wb.em.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.wb.em.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.wb.em.generated.callback.OnClickListener(this, 3);
        mCallback4 = new com.wb.em.generated.callback.OnClickListener(this, 4);
        mCallback5 = new com.wb.em.generated.callback.OnClickListener(this, 5);
        mCallback6 = new com.wb.em.generated.callback.OnClickListener(this, 6);
        // Runs after the callbacks exist because the first pass attaches them. Each callback
        // carries its source id, 1 to 6, which _internalCallbackOnClick switches on.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with flag 4, which stands for a full
                // rebind. It is part of mask 0x19, so the user data is read again, and it is the
                // only flag that attaches the click listeners.
                mDirtyFlags = 0x10L;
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
        // Any id other than settingActivity and settingVM leaves the variables untouched and is
        // reported as not set.
        boolean variableSet = true;
        // settingActivity
        if (com.wb.em.BR.settingActivity == variableId) {
            setSettingActivity((com.wb.em.module.ui.mine.setting.SettingActivity) variable);
        }
        // settingVM
        else if (com.wb.em.BR.settingVM == variableId) {
            setSettingVM((com.wb.em.module.vm.mine.setting.SettingVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSettingActivity(@Nullable com.wb.em.module.ui.mine.setting.SettingActivity SettingActivity) {
        this.mSettingActivity = SettingActivity;
        synchronized(this) {
            // No expression reads the activity; it is read at click time.
            mDirtyFlags |= 0x4L;
        }
        // Notifies property observers of this binding, then schedules a pass.
        notifyPropertyChanged(com.wb.em.BR.settingActivity);
        super.requestRebind();
    }
    public void setSettingVM(@Nullable com.wb.em.module.vm.mine.setting.SettingVM SettingVM) {
        this.mSettingVM = SettingVM;
        synchronized(this) {
            // Flag 3 lies in mask 0x19, so a new view model makes the next pass re-read its
            // userData and move the LiveData observation to it.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(com.wb.em.BR.settingVM);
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
                // Field 0 is the LiveData registered in executeBindings; the cast holds because
                // only that object is registered under id 0.
                return onChangeSettingVMUserData((androidx.lifecycle.MediatorLiveData<com.wb.em.module.data.UserEntity>) object, fieldId);
            case 1 :
                return onChangeAppToolbar((com.wb.em.databinding.LayoutAppToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSettingVMUserData(androidx.lifecycle.MediatorLiveData<com.wb.em.module.data.UserEntity> SettingVMUserData, int fieldId) {
        // Only BR._all sets flag 0, which makes the next pass re-read all four user values; other
        // ids return false.
        if (fieldId == com.wb.em.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAppToolbar(com.wb.em.databinding.LayoutAppToolbarBinding AppToolbar, int fieldId) {
        if (fieldId == com.wb.em.BR._all) {
            synchronized(this) {
                    // Bit 0x2 lies outside masks 0x19 and 0x10, so it is only cleared; the
                    // toolbar's own views are rebound by executeBindingsOn at the end of each
                    // pass.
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
            // Bits are copied and cleared under the lock, so a change arriving during the pass
            // sets new bits and asks for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view model is read once into a local, so the whole pass uses the same object even if
        // setSettingVM runs meanwhile.
        com.wb.em.module.vm.mine.setting.SettingVM settingVM = mSettingVM;
        androidx.lifecycle.MediatorLiveData<com.wb.em.module.data.UserEntity> settingVMUserData = null;
        com.wb.em.module.data.UserEntity settingVMUserDataGetValue = null;
        java.lang.String userAvatar = null;
        java.lang.String userNickname = null;
        java.lang.String userMobile = null;
        boolean userIsBindWechat = false;
        java.lang.String phoneText = null;
        java.lang.String wechatText = null;

        // Mask 0x19: user data, view model or the full bind.
        if ((dirtyFlags & 0x19L) != 0) {

                if (settingVM != null) {
                    // read settingVM.userData
                    settingVMUserData = settingVM.userData;
                }
                // Moves the observation of local field 0 to the current userData. With no view
                // model this passes null, and the earlier LiveData is no longer observed.
                updateLiveDataRegistration(0, settingVMUserData);

                if (settingVMUserData != null) {
                    // read settingVM.userData.getValue()
                    settingVMUserDataGetValue = settingVMUserData.getValue();
                }

                // With no user yet, the strings stay null and the WeChat flag stays false, so both
                // rows show settings_unbound. A mobile that is null or empty also shows
                // settings_unbound, while any other mobile is shown as it is.
                if (settingVMUserDataGetValue != null) {
                    userAvatar = settingVMUserDataGetValue.getAvatar();
                    userNickname = settingVMUserDataGetValue.getNickname();
                    userMobile = settingVMUserDataGetValue.getMobile();
                    userIsBindWechat = settingVMUserDataGetValue.isIs_bind_wechat();
                }
                // TextUtils.isEmpty(userData.mobile) ? @string/settings_unbound : userData.mobile
                phoneText = android.text.TextUtils.isEmpty(userMobile) ? tvPhone.getResources().getString(com.wb.em.R.string.settings_unbound) : userMobile;
                // userData.is_bind_wechat ? @string/settings_bound : @string/settings_unbound
                wechatText = userIsBindWechat ? tvWechat.getResources().getString(com.wb.em.R.string.settings_bound) : tvWechat.getResources().getString(com.wb.em.R.string.settings_unbound);
        }
        // batch finished
        if ((dirtyFlags & 0x19L) != 0) {

            // All four views are set in the same pass, so with no user data the avatar and
            // nickname receive null.
            com.wb.em.util.BindingAdapterUtil.setImageUrl(this.ivHead, userAvatar);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNickname, userNickname);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPhone, phoneText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWechat, wechatText);
        }
        // Listeners are attached only when flag 4 is set. They read the variables at click time,
        // so swapping settingVM or settingActivity needs no new listener.
        if ((dirtyFlags & 0x10L) != 0) {

            this.llHead.setOnClickListener(mCallback1);
            this.llPhone.setOnClickListener(mCallback2);
            this.llWechat.setOnClickListener(mCallback3);
            this.llPassword.setOnClickListener(mCallback4);
            this.llCheckVersion.setOnClickListener(mCallback5);
            this.tvLogout.setOnClickListener(mCallback6);
        }
        // The toolbar binding runs after this layout's own views, on every pass.
        executeBindingsOn(appToolbar);
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // The variables are read when the row is clicked; a click made before the matching
        // variable is set does nothing.
        com.wb.em.module.vm.mine.setting.SettingVM settingVM = mSettingVM;
        com.wb.em.module.ui.mine.setting.SettingActivity settingActivity = mSettingActivity;
        switch(sourceId) {
            case 1: {
                if (settingVM != null) {
                    settingVM.onHeaderClick();
                }
                break;
            }
            case 2: {
                // settingVM.onBindPhoneClick(settingVM.userData.getValue().mobile)
                if (settingVM != null) {
                    java.lang.String userMobile = null;
                    // Both the LiveData and its value may be null, in which case onBindPhoneClick
                    // receives null instead of throwing.
                    if (settingVM.userData != null && settingVM.userData.getValue() != null) {
                        userMobile = settingVM.userData.getValue().getMobile();
                    }
                    settingVM.onBindPhoneClick(userMobile);
                }
                break;
            }
            case 3: {
                // The WeChat and version rows, ids 3 and 5, go to the activity; the other four ids
                // go to the view model.
                if (settingActivity != null) {
                    settingActivity.onBindWxClick();
                }
                break;
            }
            case 4: {
                if (settingVM != null) {
                    settingVM.onLoginPasswordClick();
                }
                break;
            }
            case 5: {
                if (settingActivity != null) {
                    settingActivity.onCheckVersionClick();
                }
                break;
            }
            case 6: {
                if (settingVM != null) {
                    settingVM.onLoginOutClick();
                }
                break;
            }
        }
    }
    // Listeners
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback3;
    private final View.OnClickListener mCallback4;
    private final View.OnClickListener mCallback5;
    private final View.OnClickListener mCallback6;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): settingVM.userData
        flag 1 (0x2L): appToolbar
        flag 2 (0x4L): settingActivity
        flag 3 (0x8L): settingVM
        flag 4 (0x10L): null
    flag mapping end*/
}
