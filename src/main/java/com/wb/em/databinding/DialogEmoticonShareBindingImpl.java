/*
 * Concrete binding for the emoticon share dialog. It maps five tagged views and creates three
 * click callbacks numbered 1 to 3. executeBindings loads the ImageEntity path into the image view
 * when the entity changed or on full invalidation, and attaches the three click listeners only on
 * full invalidation. Clicks go to _internalCallbackOnClick, which looks up the dialog variable at
 * click time and calls its share, save or close handler.
 */
package com.wb.em.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.wb.em.BR;

public class DialogEmoticonShareBindingImpl extends DialogEmoticonShareBinding implements com.wb.em.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Every mapped view is found by its data-binding tag, so no id table is needed.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    public DialogEmoticonShareBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogEmoticonShareBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No local fields are observed, so onFieldChange has no cases to handle.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.wb.em.generated.callback.OnClickListener(this, 1);
        // Source ids 1 to 3 are the numbers _internalCallbackOnClick switches on to choose share,
        // save or close.
        mCallback2 = new com.wb.em.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.wb.em.generated.callback.OnClickListener(this, 3);
        // Sets only the full-invalidation bit 0x4 and schedules the first rebind, which loads the
        // image and attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // Example: an id equal to BR.imageEntity calls setImageEntity and returns true, while an
        // id matching neither variable returns false and changes nothing. A value of the wrong
        // type fails the cast with ClassCastException.
        if (BR.imageEntity == variableId) {
            setImageEntity((com.wb.em.module.data.image.ImageEntity) variable);
        }
        else if (BR.emoticonShareDialog == variableId) {
            setEmoticonShareDialog((com.wb.em.module.ui.home.emoticon.dialog.EmoticonShareDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the entity, raises bit 0x1 and schedules a rebind. The image view is updated on the
     * next executeBindings, not in this call.
     */
    public void setImageEntity(@Nullable com.wb.em.module.data.image.ImageEntity ImageEntity) {
        this.mImageEntity = ImageEntity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.imageEntity);
        super.requestRebind();
    }
    /**
     * Raises bit 0x2, which executeBindings never tests, because the dialog is only read when a
     * click arrives.
     */
    public void setEmoticonShareDialog(@Nullable com.wb.em.module.ui.home.emoticon.dialog.EmoticonShareDialog EmoticonShareDialog) {
        this.mEmoticonShareDialog = EmoticonShareDialog;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.emoticonShareDialog);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a setter running during this pass
            // leaves its bit set for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.wb.em.module.data.image.ImageEntity imageEntity = mImageEntity;
        java.lang.String imageEntityPath = null;

        // 0x5 combines imageEntity (0x1) and full invalidation (0x4). After setImageEntity alone,
        // dirtyFlags is 0x1, and 0x1 & 0x5 is nonzero, so the path is read. After
        // setEmoticonShareDialog alone, 0x2 & 0x5 is 0, and the image is left as it was.
        if ((dirtyFlags & 0x5L) != 0) {



                // A null entity leaves imageEntityPath null, and that null is still passed to
                // setImageUrl.
                if (imageEntity != null) {
                    // read imageEntity.path
                    imageEntityPath = imageEntity.getPath();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {
            // api target 1

            com.wb.em.util.BindingAdapterUtil.setImageUrl(this.mboundView1, imageEntityPath);
        }
        // Listeners need attaching only once, so only the full-invalidation bit triggers this
        // step.
        if ((dirtyFlags & 0x4L) != 0) {
            // api target 1

            this.mboundView2.setOnClickListener(mCallback1);
            this.mboundView3.setOnClickListener(mCallback2);
            this.mboundView4.setOnClickListener(mCallback3);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // emoticonShareDialog
        com.wb.em.module.ui.home.emoticon.dialog.EmoticonShareDialog emoticonShareDialog = mEmoticonShareDialog;
        // With no dialog set, taps on share, save and close do nothing.
        if (emoticonShareDialog == null) {
            return;
        }
        // Source ids match the callbacks set above: 1 comes from mboundView2 (share), 2 from
        // mboundView3 (save) and 3 from mboundView4 (close).
        switch(sourceId) {
            case 1: {
                emoticonShareDialog.onShareClick();
                break;
            }
            case 2: {
                emoticonShareDialog.onSaveClick();
                break;
            }
            case 3: {
                emoticonShareDialog.onCloseClick();
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): imageEntity
        flag 1 (0x2L): emoticonShareDialog
        flag 2 (0x4L): null
    flag mapping end*/
}
