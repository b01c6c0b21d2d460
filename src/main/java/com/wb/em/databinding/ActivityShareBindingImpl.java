/*
 * Concrete binding for the share layout. It writes the view model's share data (poster, QR bitmap
 * and invitation code) into the views and routes four button clicks to the view model or the
 * activity. A 4-bit dirty mask, guarded by synchronized(this), records what changed: the setters
 * and the LiveData change callback set bits and request a rebind, and executeBindings takes a
 * snapshot of the mask and clears it before reading. The shareData LiveData is observed as local
 * field 0, so its updates arrive through onFieldChange. Click listeners are created once in the
 * constructor, attached on a full rebind and dispatched by source id in _internalCallbackOnClick.
 */
package com.wb.em.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.wb.em.BR;
import com.wb.em.R;

public class ActivityShareBindingImpl extends ActivityShareBinding implements com.wb.em.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout has no included layouts.
        sIncludes = null;
        // Views that only have ids get slots 8 to 12; slots 0 to 7 hold the views tagged for
        // expressions or listeners.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_status_bar, 8);
        sViewsWithIds.put(R.id.toolbar, 9);
        sViewsWithIds.put(R.id.tv_toolbar_title, 10);
        sViewsWithIds.put(R.id.tv1, 11);
        sViewsWithIds.put(R.id.ll_btn, 12);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    // listeners
    private final View.OnClickListener mCallback78;
    private final View.OnClickListener mCallback79;
    private final View.OnClickListener mCallback81;
    private final View.OnClickListener mCallback80;

    public ActivityShareBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots, covering indices 0 to 12 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityShareBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the shareData LiveData observed as field 0.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[12]
            , (androidx.appcompat.widget.Toolbar) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[8]
            );
        // Clears the tags that mapBindings used to locate each bound view.
        this.clRoot.setTag(null);
        this.ivBg.setTag(null);
        this.ivQrCode.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.tv2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback78 = new com.wb.em.generated.callback.OnClickListener(this, 1);
        mCallback79 = new com.wb.em.generated.callback.OnClickListener(this, 2);
        mCallback81 = new com.wb.em.generated.callback.OnClickListener(this, 4);
        mCallback80 = new com.wb.em.generated.callback.OnClickListener(this, 3);
        // Sets the full-rebind flag, so the first pass reads the data and attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 3 alone is enough, because it is part of both the 0xd data mask and the 0x8
                // listener mask.
                mDirtyFlags = 0x8L;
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
        // Dispatches on the BR id; an id outside the two variables returns false and stores
        // nothing.
        if (BR.shareActivity == variableId) {
            setShareActivity((com.wb.em.module.ui.share.ShareActivity) variable);
        }
        else if (BR.shareVM == variableId) {
            setShareVM((com.wb.em.module.vm.share.ShareVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setShareActivity(@Nullable com.wb.em.module.ui.share.ShareActivity ShareActivity) {
        this.mShareActivity = ShareActivity;
        synchronized(this) {
            // Flag 1 belongs to neither 0xd nor 0x8, so a new activity triggers a rebind that
            // changes no view; the activity is only read at click time.
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of the bindable property before the rebind is scheduled.
        notifyPropertyChanged(BR.shareActivity);
        super.requestRebind();
    }
    public void setShareVM(@Nullable com.wb.em.module.vm.share.ShareVM ShareVM) {
        this.mShareVM = ShareVM;
        synchronized(this) {
            // Flag 2 is part of 0xd, so a new view model makes the next pass read shareData again
            // and move the LiveData observation to it.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.shareVM);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeShareVMShareData((androidx.lifecycle.MediatorLiveData<com.wb.em.module.data.share.ShareEntity>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeShareVMShareData(androidx.lifecycle.MediatorLiveData<com.wb.em.module.data.share.ShareEntity> shareVMShareData, int fieldId) {
        // Only a whole-value change (BR._all) marks flag 0; any other field id returns false.
        if (fieldId == BR._all) {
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
            // Taking the snapshot and clearing under the lock means any change during this pass
            // sets fresh bits for the next one instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String shareDataPoster = null;
        java.lang.String shareDataInvitation_code = null;
        com.wb.em.module.ui.share.ShareActivity shareActivity = mShareActivity;
        com.wb.em.module.vm.share.ShareVM shareVM = mShareVM;
        android.graphics.Bitmap shareDataQrCode = null;
        androidx.lifecycle.MediatorLiveData<com.wb.em.module.data.share.ShareEntity> shareVMShareData = null;
        com.wb.em.module.data.share.ShareEntity shareDataGetValue = null;

        // 0xd covers flags 0, 2 and 3: a shareData update, a new view model or a full rebind. For
        // example, setShareVM gives 0x4 and 0x4 & 0xd = 0x4, so the data is read again.
        if ((dirtyFlags & 0xdL) != 0) {



                if (shareVM != null) {
                    // read ShareVM.shareData
                    shareVMShareData = shareVM.shareData;
                }
                // Runs even when the LiveData is null, which moves the observation of local field
                // 0 to the current LiveData or drops it.
                updateLiveDataRegistration(0, shareVMShareData);


                if (shareVMShareData != null) {
                    // read ShareVM.shareData.getValue()
                    shareDataGetValue = shareVMShareData.getValue();
                }


                // If the view model, the LiveData or its value is null, all three values stay null
                // and the views below are bound with null.
                if (shareDataGetValue != null) {
                    // read ShareVM.shareData.getValue().poster
                    shareDataPoster = shareDataGetValue.getPoster();
                    // read ShareVM.shareData.getValue().invitation_code
                    shareDataInvitation_code = shareDataGetValue.getInvitation_code();
                    // read ShareVM.shareData.getValue().qrCode
                    shareDataQrCode = shareDataGetValue.getQrCode();
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The same 0xd mask as the read block, so the views are only written when their inputs
            // may have changed.
            com.wb.em.util.BindingAdapterUtil.setPosterUrl(this.ivBg, shareDataPoster);
            com.wb.em.util.BindingAdapterUtil.setImageBitmap(this.ivQrCode, shareDataQrCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv2, shareDataInvitation_code);
        }
        // The listener objects never change, so they are attached only on a full rebind (flag 3).
        if ((dirtyFlags & 0x8L) != 0) {

            // mboundView4 gets source id 1, 5 gets 2, 6 gets 3 (mCallback80) and 7 gets 4
            // (mCallback81).
            this.mboundView4.setOnClickListener(mCallback78);
            this.mboundView5.setOnClickListener(mCallback79);
            this.mboundView6.setOnClickListener(mCallback80);
            this.mboundView7.setOnClickListener(mCallback81);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // shareDataInvitation_code
        java.lang.String shareDataInvitation_code = null;
        // shareActivity
        com.wb.em.module.ui.share.ShareActivity shareActivity = mShareActivity;
        // shareDataShare_url
        java.lang.String shareDataShare_url = null;
        // shareActivity != null
        boolean javaLangObjectNull = false;
        // shareVM
        com.wb.em.module.vm.share.ShareVM shareVM = mShareVM;
        // shareVM.shareData
        androidx.lifecycle.MediatorLiveData<com.wb.em.module.data.share.ShareEntity> shareVMShareData = null;
        // shareDataGetValue
        com.wb.em.module.data.share.ShareEntity shareDataGetValue = null;
        // shareVM != null
        boolean javaLangObjectNull_ = false;
        // shareDataGetValue != null
        boolean shareDataGetValueJavaLangObjectNull = false;
        // shareVM.shareData != null
        boolean shareVMShareDataJavaLangObjectNull = false;


        // Dispatches on the source id from the clicked wrapper; every case does nothing if any
        // link in its null-checked chain is missing.
        switch(sourceId) {
            case 1: {
                // shareVM.shareData.getValue() != null
                // shareVM
                // shareDataInvitation_code
                {
                    // is shareVM != null
                    boolean shareVMJavaLangObjectNull = false;



                    shareVMJavaLangObjectNull = (shareVM) != (null);
                    if (shareVMJavaLangObjectNull) {


                        // shareVM.shareData
                        shareVMShareData = shareVM.shareData;

                        shareVMShareDataJavaLangObjectNull = (shareVMShareData) != (null);
                        if (shareVMShareDataJavaLangObjectNull) {


                            // shareDataGetValue
                            shareDataGetValue = shareVMShareData.getValue();

                            shareDataGetValueJavaLangObjectNull = (shareDataGetValue) != (null);
                            if (shareDataGetValueJavaLangObjectNull) {




                                shareDataInvitation_code = shareDataGetValue.getInvitation_code();

                                // Copies the invitation code read from the LiveData at click time,
                                // not the text the view last showed.
                                shareVM.onCopyClick(shareDataInvitation_code);
                            }
                        }
                    }
                }
                break;
            }
            case 2: {
                // shareActivity != null
                javaLangObjectNull = (shareActivity) != (null);
                if (javaLangObjectNull) {



                    // Sharing is handled by the activity, not the view model.
                    shareActivity.onShareClick();
                }
                break;
            }
            case 3: {
                // shareVM != null
                javaLangObjectNull_ = (shareVM) != (null);
                if (javaLangObjectNull_) {


                    // shareVM.shareData
                    shareVMShareData = shareVM.shareData;

                    shareVMShareDataJavaLangObjectNull = (shareVMShareData) != (null);
                    if (shareVMShareDataJavaLangObjectNull) {


                        // shareData.getValue()
                        shareDataGetValue = shareVMShareData.getValue();

                        shareDataGetValueJavaLangObjectNull = (shareDataGetValue) != (null);
                        if (shareDataGetValueJavaLangObjectNull) {




                            // shareData.getValue().share_url
                            shareDataShare_url = shareDataGetValue.getShare_url();

                            // The share URL is read only here; it is never bound to a view.
                            shareVM.onCopyClick(shareDataShare_url);
                        }
                    }
                }
                break;
            }
            case 4: {
                // shareActivity != null
                javaLangObjectNull = (shareActivity) != (null);
                if (javaLangObjectNull) {



                    // Saving is also delegated to the activity and does nothing while no activity
                    // has been set.
                    shareActivity.onSaveClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): shareVM.shareData
        flag 1 (0x2L): shareActivity
        flag 2 (0x4L): shareVM
        flag 3 (0x8L): null
    flag mapping end*/
}
