/*
 * Connects the "mine" screen layout to a MineFragment and a MineVM through Android data binding,
 * and also routes the screen's clicks. Setters and LiveData changes record what changed as bits in
 * mDirtyFlags and request a rebind. Bit 0x1 is userData, 0x2 the fragment, 0x4 the view model and
 * 0x8 a full invalidation. The framework later runs executeBindings, which takes a copy of the
 * flags and clears them, reads the view model's userData once and pushes its fields into the text
 * views and head image. Clicks on eight views reach _internalCallbackOnClick by a numeric source
 * id, which calls a fragment or view model method when that object is set.
 */
package com.wb.em.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.wb.em.BR;
import com.wb.em.R;

public class FragmentMineBindingImpl extends FragmentMineBinding implements com.wb.em.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no binding expressions are found by id and go into bindings
        // slots 15 to 23. Views with expressions are found by tag and fill slots 0 to 14.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_status_bar, 15);
        sViewsWithIds.put(R.id.view_head_bg, 16);
        sViewsWithIds.put(R.id.cl_integral, 17);
        sViewsWithIds.put(R.id.iv1, 18);
        sViewsWithIds.put(R.id.tv1, 19);
        sViewsWithIds.put(R.id.cl_income, 20);
        sViewsWithIds.put(R.id.iv2, 21);
        sViewsWithIds.put(R.id.tv2, 22);
        sViewsWithIds.put(R.id.ry_menu, 23);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView10;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView11;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView12;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView13;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView14;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView2;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView8;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView9;

    // OnClickListener
    @Nullable
    private final android.view.View.OnClickListener mCallback37;
    @Nullable
    private final android.view.View.OnClickListener mCallback35;
    @Nullable
    private final android.view.View.OnClickListener mCallback33;
    @Nullable
    private final android.view.View.OnClickListener mCallback30;
    @Nullable
    private final android.view.View.OnClickListener mCallback36;
    @Nullable
    private final android.view.View.OnClickListener mCallback34;
    @Nullable
    private final android.view.View.OnClickListener mCallback32;
    @Nullable
    private final android.view.View.OnClickListener mCallback31;

    private long mDirtyFlags = -1L;

    public FragmentMineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // The array has 24 slots, one more than the highest slot used (23). Every cast in the
        // private constructor indexes into it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private FragmentMineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The 1 is the number of observed local fields, matching the single LiveData registered as
        // field 0 in executeBindings. The casts must follow the parameter order of the
        // FragmentMineBinding constructor.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[21]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[15]
            );
        // Clears the layout tags that mapBindings used to find each bound view, now that its slot
        // has been read.
        this.ivHead.setTag(null);
        this.ivSetting.setTag(null);
        this.mboundView10 = (androidx.appcompat.widget.AppCompatTextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (androidx.appcompat.widget.AppCompatTextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (androidx.appcompat.widget.AppCompatTextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (androidx.appcompat.widget.AppCompatTextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (androidx.appcompat.widget.AppCompatTextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView8 = (androidx.appcompat.widget.AppCompatTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (androidx.appcompat.widget.AppCompatTextView) bindings[9];
        this.mboundView9.setTag(null);
        this.refreshLayout.setTag(null);
        this.tvNickName.setTag(null);
        this.tvPhone.setTag(null);
        this.tvRigDays.setTag(null);
        this.tvStateSign.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback37 = new com.wb.em.generated.callback.OnClickListener(this, 8);
        // Each listener carries a source id from 1 to 8, which _internalCallbackOnClick switches
        // on. The field suffix is the id plus 29, so mCallback30 carries id 1.
        mCallback35 = new com.wb.em.generated.callback.OnClickListener(this, 6);
        mCallback33 = new com.wb.em.generated.callback.OnClickListener(this, 4);
        mCallback30 = new com.wb.em.generated.callback.OnClickListener(this, 1);
        mCallback36 = new com.wb.em.generated.callback.OnClickListener(this, 7);
        mCallback34 = new com.wb.em.generated.callback.OnClickListener(this, 5);
        mCallback32 = new com.wb.em.generated.callback.OnClickListener(this, 3);
        mCallback31 = new com.wb.em.generated.callback.OnClickListener(this, 2);
        // Marks everything pending, so the first executeBindings both attaches the listeners and
        // fills in the user data.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x8 is set, but it also passes the 0xd data mask in executeBindings
                // (0x8 & 0xd = 0x8). A full invalidation therefore redoes the listeners and the
                // data.
                mDirtyFlags = 0x8L;
        }
        // Schedules executeBindings instead of running it here, so several changes in a row
        // collapse into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero bit means a setter, a LiveData change or an invalidation has not yet
            // been applied to the views.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false so the caller knows nothing was set.
        if (BR.mineFragment == variableId) {
            // The cast throws ClassCastException if the object passed for this id has the wrong
            // type.
            setMineFragment((com.wb.em.module.ui.mine.MineFragment) variable);
        }
        else if (BR.mineVM == variableId) {
            setMineVM((com.wb.em.module.vm.mine.MineVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMineFragment(@Nullable com.wb.em.module.ui.mine.MineFragment MineFragment) {
        // Sets bit 0x2, which neither the 0xd nor the 0x8 mask in executeBindings includes. A new
        // fragment therefore changes no view; it is only read when nickname clicks are handled.
        this.mMineFragment = MineFragment;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.mineFragment);
        super.requestRebind();
    }
    public void setMineVM(@Nullable com.wb.em.module.vm.mine.MineVM MineVM) {
        // Sets bit 0x4, which is inside the 0xd mask. The next pass re-reads userData from the new
        // view model and moves the LiveData observer onto it.
        this.mMineVM = MineVM;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.mineVM);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the userData LiveData registered by updateLiveDataRegistration(0, ...).
        // Any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeMineVMUserData((androidx.lifecycle.MediatorLiveData<com.wb.em.module.data.UserEntity>) object, fieldId);
        }
        return false;
    }
    /**
     * Returning true makes the base class request a rebind, and bit 0x1 then lets the 0xd block
     * run.
     */
    private boolean onChangeMineVMUserData(androidx.lifecycle.MediatorLiveData<com.wb.em.module.data.UserEntity> MineVMUserData, int fieldId) {
        switch (fieldId) {
            // BR._all means the whole value changed; only that marks userData dirty.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and reset under the lock. A change that arrives during this
            // pass sets fresh bits and leads to another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String mineVMUserDataParent = null;
        java.lang.String mineVMUserDataMobile = null;
        java.lang.String stringFormatValueRecommenderMineVMUserDataParent = null;
        java.lang.String mineVMUserDataNickname = null;
        java.lang.String mineVMUserDataBalance = null;
        java.lang.String mineVMUserDataJoin_str = null;
        java.lang.String mineVMUserDataIntegral = null;
        com.wb.em.module.ui.mine.MineFragment mineFragment = mMineFragment;
        com.wb.em.module.data.UserEntity mineVMUserDataValue = null;
        java.lang.String mineVMUserDataAvatar = null;
        com.wb.em.module.vm.mine.MineVM mineVM = mMineVM;
        boolean mineVMUserDataIsSign = false;

        // The mask 0xd is 0x1, 0x4 and 0x8 together: userData changed, view model replaced, or
        // full invalidation. For example, flags of 0x2 from setMineFragment alone give 0x2 & 0xd =
        // 0, so no data is read.
        if ((dirtyFlags & 0xdL) != 0) {

                // read MineVM.userData
                androidx.lifecycle.MediatorLiveData<com.wb.em.module.data.UserEntity> mineVMUserData = null;
                if (mineVM != null) {
                    mineVMUserData = mineVM.userData;
                }
                // Moves observation to the current userData, or drops it when there is no view
                // model. Later value changes on userData then come back through onFieldChange with
                // field id 0.
                updateLiveDataRegistration(0, mineVMUserData);


                if (mineVMUserData != null) {
                    // read MineVM.userData.getValue()
                    mineVMUserDataValue = mineVMUserData.getValue();
                }


                // If the view model, its LiveData or the current value is null, every string stays
                // null and isSign stays false. The texts are then cleared and the sign label shows
                // tv_sign_no.
                if (mineVMUserDataValue != null) {
                    // read MineVM.userData.getValue().mobile
                    mineVMUserDataMobile = mineVMUserDataValue.getMobile();
                    // read MineVM.userData.getValue().balance
                    mineVMUserDataBalance = mineVMUserDataValue.getBalance();
                    // read MineVM.userData.getValue().isSign
                    mineVMUserDataIsSign = mineVMUserDataValue.isSign();
                    // read MineVM.userData.getValue().join_str
                    mineVMUserDataJoin_str = mineVMUserDataValue.getJoin_str();
                    // read MineVM.userData.getValue().integral
                    mineVMUserDataIntegral = mineVMUserDataValue.getIntegral();
                    // read MineVM.userData.getValue().parent
                    mineVMUserDataParent = mineVMUserDataValue.getParent();
                    // read MineVM.userData.getValue().nickname
                    mineVMUserDataNickname = mineVMUserDataValue.getNickname();
                    // read MineVM.userData.getValue().avatar
                    mineVMUserDataAvatar = mineVMUserDataValue.getAvatar();
                }

                // Records which branch of the isSign choice applies in the local copy of the
                // flags: 0x20 for signed, 0x10 for not signed.
                if ((dirtyFlags & 0xdL) != 0) {
                    if (mineVMUserDataIsSign) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                    // read com.wb.em.R.string.value_recommender
                    stringFormatValueRecommenderMineVMUserDataParent = this.mboundView8.getResources().getString(R.string.value_recommender);


                    // read String.format(context.getResources().getString(com.wb.em.R.string.value_recommender), MineVM.userData.getValue().parent)
                    stringFormatValueRecommenderMineVMUserDataParent = java.lang.String.format(stringFormatValueRecommenderMineVMUserDataParent, mineVMUserDataParent);
        }
        // Bit 0x8 comes only from invalidateAll, so listeners are attached on the first pass and
        // after each full invalidation. They need no reattaching when a variable changes because
        // they read mMineVM and mMineFragment at click time.
        if ((dirtyFlags & 0x8L) != 0) {
            // api target 1

            this.ivHead.setOnClickListener(mCallback32);
            this.ivSetting.setOnClickListener(mCallback30);
            this.mboundView11.setOnClickListener(mCallback35);
            this.mboundView12.setOnClickListener(mCallback36);
            this.mboundView14.setOnClickListener(mCallback37);
            this.mboundView2.setOnClickListener(mCallback31);
            this.mboundView9.setOnClickListener(mCallback34);
            this.tvNickName.setOnClickListener(mCallback33);
        }
        // Runs under the same condition as the read block above, so the values pushed here are the
        // ones just computed. TextViewBindingAdapter.setText leaves a view alone when its text is
        // unchanged.
        if ((dirtyFlags & 0xdL) != 0) {
            // api target 1

            com.wb.em.util.BindingAdapterUtil.setHeaderUrl(this.ivHead, mineVMUserDataAvatar);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, mineVMUserDataIntegral);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, mineVMUserDataBalance);
            // The recommender line is the value_recommender resource string passed through
            // String.format with parent as its argument, which happens even when parent is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, stringFormatValueRecommenderMineVMUserDataParent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNickName, mineVMUserDataNickname);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPhone, mineVMUserDataMobile);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRigDays, mineVMUserDataJoin_str);
            // For example, isSign true shows the tv_signed string. False, including when no user
            // data is loaded, shows tv_sign_no.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStateSign, mineVMUserDataIsSign ? this.tvStateSign.getResources().getString(R.string.tv_signed) : this.tvStateSign.getResources().getString(R.string.tv_sign_no));
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Id 1 is ivSetting, 2 is mboundView2, 3 is ivHead, 4 is tvNickName, 5 is mboundView9, 6
        // is mboundView11, 7 is mboundView12 and 8 is mboundView14. Any other id does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // MineVM
                com.wb.em.module.vm.mine.MineVM mineVM = mMineVM;
                // mineVM != null
                boolean mineVMJavaLangObjectNull = false;


                // A click that arrives before setMineVM has been called, or after it was set to
                // null, is ignored.
                mineVMJavaLangObjectNull = (mineVM) != (null);
                if (mineVMJavaLangObjectNull) {



                    mineVM.onSettingClick();
                }
                break;
            }
            // Case 4 is the only one that goes to the fragment rather than the view model, so
            // nickname clicks depend on setMineFragment having been called.
            case 4: {
                // localize variables for thread safety
                // MineFragment
                com.wb.em.module.ui.mine.MineFragment mineFragment = mMineFragment;
                // MineFragment != null
                boolean mineFragmentJavaLangObjectNull = false;


                mineFragmentJavaLangObjectNull = (mineFragment) != (null);
                if (mineFragmentJavaLangObjectNull) {



                    mineFragment.onNicknameClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // MineVM
                com.wb.em.module.vm.mine.MineVM mineVM = mMineVM;
                // mineVM != null
                boolean mineVMJavaLangObjectNull = false;


                mineVMJavaLangObjectNull = (mineVM) != (null);
                if (mineVMJavaLangObjectNull) {



                    mineVM.onSignClick();
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // MineVM
                com.wb.em.module.vm.mine.MineVM mineVM = mMineVM;
                // mineVM != null
                boolean mineVMJavaLangObjectNull = false;


                mineVMJavaLangObjectNull = (mineVM) != (null);
                if (mineVMJavaLangObjectNull) {



                    mineVM.onIncomeRecordClick();
                }
                break;
            }
            // Ids 5 and 7 both call onIncomeRecordClick, so mboundView9 and mboundView12 act the
            // same.
            case 5: {
                // localize variables for thread safety
                // MineVM
                com.wb.em.module.vm.mine.MineVM mineVM = mMineVM;
                // mineVM != null
                boolean mineVMJavaLangObjectNull = false;


                mineVMJavaLangObjectNull = (mineVM) != (null);
                if (mineVMJavaLangObjectNull) {



                    mineVM.onIncomeRecordClick();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // MineVM
                com.wb.em.module.vm.mine.MineVM mineVM = mMineVM;
                // mineVM != null
                boolean mineVMJavaLangObjectNull = false;


                mineVMJavaLangObjectNull = (mineVM) != (null);
                if (mineVMJavaLangObjectNull) {



                    mineVM.onConvertCashClick();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // MineVM
                com.wb.em.module.vm.mine.MineVM mineVM = mMineVM;
                // mineVM != null
                boolean mineVMJavaLangObjectNull = false;


                mineVMJavaLangObjectNull = (mineVM) != (null);
                if (mineVMJavaLangObjectNull) {



                    mineVM.onHeaderClick();
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                // MineVM
                com.wb.em.module.vm.mine.MineVM mineVM = mMineVM;
                // mineVM != null
                boolean mineVMJavaLangObjectNull = false;


                mineVMJavaLangObjectNull = (mineVM) != (null);
                if (mineVMJavaLangObjectNull) {



                    mineVM.onWithdrawalClick();
                }
                break;
            }
        }
    }
}
