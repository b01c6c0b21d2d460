/*
 * Loads the user avatar into ivHeader and sends clicks on three text views to camera, album and
 * cancel actions on the EditHeadActivity. Setters and LiveData changes OR bits into mDirtyFlags
 * and request a rebind. executeBindings later takes and clears those bits under the object lock,
 * then updates only the views whose bits are set. Slot 0 of the base class observes
 * editHeadVM.userData, so a new UserEntity value reloads the avatar. The three click listeners are
 * shared callbacks that route by id through _internalCallbackOnClick.
 */
package com.wb.em.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityEditHeadBindingImpl extends ActivityEditHeadBinding implements com.wb.em.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout has no include tags and no views found only by id; mapBindings then
     * collects just the tagged views.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView3;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView4;

    public ActivityEditHeadBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the count of bound views: index 0 is the root, 1 the image, and 2 to 4 the text
        // views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityEditHeadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observed field, matching the single LiveData slot handled in onFieldChange.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            );
        // Clears the tags mapBindings used to locate each view, leaving each tag free for other
        // use.
        this.ivHeader.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback17 = new com.wb.em.generated.callback.OnClickListener(this, 1);
        mCallback18 = new com.wb.em.generated.callback.OnClickListener(this, 2);
        mCallback19 = new com.wb.em.generated.callback.OnClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing them. 0x8 is the flag with no variable, so
                // the click listeners are set, and because 0x8 lies inside mask 0xd the avatar is
                // also read again. In the constructor this narrows the all-ones initial value to
                // 0x8.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock that the setters and executeBindings use, so a flag set on
            // another thread is seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for a BR id this layout does not declare, so the caller can tell the
        // variable was not taken.
        boolean variableSet = true;
        // editHeadActivity
        if (com.wb.em.BR.editHeadActivity == variableId) {
            setEditHeadActivity((com.wb.em.module.ui.mine.head.EditHeadActivity) variable);
        }
        // editHeadVM
        else if (com.wb.em.BR.editHeadVM == variableId) {
            setEditHeadVM((com.wb.em.module.vm.mine.head.EditHeadVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Marks bit 0x2, but executeBindings tests only 0xd and 0x8, so this bit alone changes no
     * view. The click paths read mEditHeadActivity when the click happens instead.
     */
    public void setEditHeadActivity(@Nullable com.wb.em.module.ui.mine.head.EditHeadActivity EditHeadActivity) {
        this.mEditHeadActivity = EditHeadActivity;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.wb.em.BR.editHeadActivity);
        super.requestRebind();
    }
    /**
     * Bit 0x4 falls inside mask 0xd, so a new view model re-reads its userData and reloads the
     * avatar.
     */
    public void setEditHeadVM(@Nullable com.wb.em.module.vm.mine.head.EditHeadVM EditHeadVM) {
        this.mEditHeadVM = EditHeadVM;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.wb.em.BR.editHeadVM);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the userData LiveData, is registered, so any other id returns false and
        // schedules no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeEditHeadVMUserData((androidx.lifecycle.MediatorLiveData<com.wb.em.module.data.UserEntity>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEditHeadVMUserData(androidx.lifecycle.MediatorLiveData<com.wb.em.module.data.UserEntity> EditHeadVMUserData, int fieldId) {
        // LiveData changes arrive as BR._all; returning true lets the base class schedule a rebind
        // with bit 0x1 set.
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
            // Taking and clearing the flags in one locked step means a change made during the pass
            // sets fresh bits and gets another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.wb.em.module.ui.mine.head.EditHeadActivity editHeadActivity = mEditHeadActivity;
        java.lang.String userAvatar = null;
        com.wb.em.module.vm.mine.head.EditHeadVM editHeadVM = mEditHeadVM;
        com.wb.em.module.data.UserEntity editHeadVMUserDataGetValue = null;
        androidx.lifecycle.MediatorLiveData<com.wb.em.module.data.UserEntity> editHeadVMUserData = null;

        // 0xd is 0x1 | 0x4 | 0x8: a userData value, a view model, or a full refresh. Example:
        // after setEditHeadActivity alone, dirtyFlags is 0x2, and 0x2 & 0xd is 0, so the avatar is
        // left as is.
        if ((dirtyFlags & 0xdL) != 0) {



                if (editHeadVM != null) {
                    // read EditHeadVM.userData
                    editHeadVMUserData = editHeadVM.userData;
                }
                // Moves observation slot 0 to the current LiveData; with a null view model this
                // passes null and stops watching the previous one.
                updateLiveDataRegistration(0, editHeadVMUserData);


                if (editHeadVMUserData != null) {
                    // read EditHeadVM.userData.getValue()
                    editHeadVMUserDataGetValue = editHeadVMUserData.getValue();
                }


                // A null anywhere in the chain leaves userAvatar null, and that null is still
                // passed to setImageUrl below.
                if (editHeadVMUserDataGetValue != null) {
                    // read EditHeadVM.userData.getValue().getAvatar()
                    userAvatar = editHeadVMUserDataGetValue.getAvatar();
                }
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {

            com.wb.em.util.BindingAdapterUtil.setImageUrl(this.ivHeader, userAvatar);
        }
        // The listener objects never change, so they are set only on a full refresh such as the
        // one the constructor triggers.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView2.setOnClickListener(mCallback17);
            this.mboundView3.setOnClickListener(mCallback18);
            this.mboundView4.setOnClickListener(mCallback19);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // Each case reads mEditHeadActivity into a local once, so a setter on another thread
        // cannot make it null between the check and the call; with no activity set, the click is
        // ignored.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // editHeadActivity != null
                boolean editHeadActivityJavaLangObjectNull = false;
                // editHeadActivity
                com.wb.em.module.ui.mine.head.EditHeadActivity editHeadActivity = mEditHeadActivity;


                editHeadActivityJavaLangObjectNull = (editHeadActivity) != (null);
                if (editHeadActivityJavaLangObjectNull) {

                    editHeadActivity.onCameraClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // editHeadActivity != null
                boolean editHeadActivityJavaLangObjectNull = false;
                // editHeadActivity
                com.wb.em.module.ui.mine.head.EditHeadActivity editHeadActivity = mEditHeadActivity;


                editHeadActivityJavaLangObjectNull = (editHeadActivity) != (null);
                if (editHeadActivityJavaLangObjectNull) {

                    editHeadActivity.onAlbumClick();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // editHeadActivity != null
                boolean editHeadActivityJavaLangObjectNull = false;
                // editHeadActivity
                com.wb.em.module.ui.mine.head.EditHeadActivity editHeadActivity = mEditHeadActivity;


                editHeadActivityJavaLangObjectNull = (editHeadActivity) != (null);
                if (editHeadActivityJavaLangObjectNull) {

                    editHeadActivity.onCancelClick();
                }
                break;
            }
        }
    }
    // Listeners
    private final View.OnClickListener mCallback17;
    private final View.OnClickListener mCallback18;
    private final View.OnClickListener mCallback19;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): editHeadVM.userData
        flag 1 (0x2L): editHeadActivity
        flag 2 (0x4L): editHeadVM
        flag 3 (0x8L): null
    flag mapping end*/
}
