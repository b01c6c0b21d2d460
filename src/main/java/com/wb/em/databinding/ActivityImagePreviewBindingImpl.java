/*
 * Wires the image-preview layout: mapBindings collects four views, the two image views by id and
 * the root and a TextView by binding tag, and the first executeBindings gives that TextView one
 * click callback. A click calls onBackClick on the bound imagePreviewActivity when one is set. The
 * callback reads the activity at click time, so executeBindings needs only the full-rebind bit.
 */
package com.wb.em.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.wb.em.BR;

public class ActivityImagePreviewBindingImpl extends ActivityImagePreviewBinding implements com.wb.em.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with an id but no expression go to slots 2 and 3; slots 0 and 1 are the tagged
        // root and back TextView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.wb.em.R.id.sub_scale_img, 2);
        sViewsWithIds.put(com.wb.em.R.id.iv_img, 3);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ActivityImagePreviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: root, back TextView, scale view and image view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityImagePreviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields: nothing observable is watched.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.wb.em.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x2 set, so the next executeBindings installs the click listener.
                mDirtyFlags = 0x2L;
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
        // Any other variable id returns false.
        if (BR.imagePreviewActivity == variableId) {
            setImagePreviewActivity((com.wb.em.module.ui.home.image.ImagePreviewActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setImagePreviewActivity(@Nullable com.wb.em.module.ui.home.image.ImagePreviewActivity ImagePreviewActivity) {
        this.mImagePreviewActivity = ImagePreviewActivity;
        synchronized(this) {
            // Sets 0x1, which executeBindings never tests; the listener is already installed and
            // reads the field when clicked.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.imagePreviewActivity);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch has no cases: with no local fields no change can arrive, so every call
        // returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock so bits set during this pass trigger another one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
        if ((dirtyFlags & 0x2L) != 0) {
            // api target 1

            this.mboundView1.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // imagePreviewActivity
        com.wb.em.module.ui.home.image.ImagePreviewActivity imagePreviewActivity = mImagePreviewActivity;
        // Clicks before the activity is set are dropped.
        if (imagePreviewActivity != null) {
            imagePreviewActivity.onBackClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): imagePreviewActivity
        flag 1 (0x2L): null
    flag mapping end*/
}
