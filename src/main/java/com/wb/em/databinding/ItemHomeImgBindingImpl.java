/*
 * Binds one image grid item: a ConstraintLayout root and a square image view that shows the path
 * of an ImageEntity, with a click on the root passed to an ImageAdapter along with the item
 * position. Each setter stores its variable, sets its bit in mDirtyFlags and asks for a rebind.
 * executeBindings later takes and clears those bits under the lock and updates only the views they
 * select. Position and adapter never change a view here. They are read only when a click arrives,
 * so the click handler always sees their latest values.
 */
package com.wb.em.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.wb.em.BR;

/**
 * Implementing Listener lets mCallback3 route the root's clicks back into _internalCallbackOnClick
 * on this object.
 */
public class ItemHomeImgBindingImpl extends ItemHomeImgBinding implements com.wb.em.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.wb.em.widget.SquareImageView mboundView1;
    // listeners
    private final android.view.View.OnClickListener mCallback3;

    public ItemHomeImgBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps two views from the inflated root. The private constructor casts index 0 to the
        // ConstraintLayout root and index 1 to the SquareImageView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemHomeImgBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tags that located these views during mapping leaves them free for other
        // use.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.wb.em.widget.SquareImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new com.wb.em.generated.callback.OnClickListener(this, 1);
        // Starts with the full rebind bit, so the first pass both attaches the click listener and
        // loads the image.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns 0x8 rather than ORing it in, because 0x8 alone already selects
                // every branch of executeBindings, which makes any earlier bits redundant.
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
        // For an id that does match, a value of the wrong runtime type fails at the cast with a
        // ClassCastException rather than being ignored.
        if (BR.position == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (BR.imageAdapter == variableId) {
            setImageAdapter((com.wb.em.module.adapter.image.ImageAdapter) variable);
        }
        else if (BR.imageEntity == variableId) {
            setImageEntity((com.wb.em.module.data.image.ImageEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPosition(@Nullable java.lang.Integer Position) {
        // Dirty bits are 0x1 for position, 0x2 for imageAdapter and 0x4 for imageEntity, while 0x8
        // is kept for invalidateAll. Each setter ORs in its bit, notifies property listeners, then
        // requests a rebind.
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.position);
        super.requestRebind();
    }
    @Override
    public void setImageAdapter(@Nullable com.wb.em.module.adapter.image.ImageAdapter ImageAdapter) {
        this.mImageAdapter = ImageAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.imageAdapter);
        super.requestRebind();
    }
    @Override
    public void setImageEntity(@Nullable com.wb.em.module.data.image.ImageEntity ImageEntity) {
        this.mImageEntity = ImageEntity;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.imageEntity);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no observed field of a variable can trigger a rebind; only the
        // setters and invalidateAll do.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then zeroing under the lock means a setter that runs during this pass
            // sets fresh bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String imageEntityPath = null;
        com.wb.em.module.data.image.ImageEntity imageEntity = mImageEntity;

        // 0xc is 0x4 | 0x8. After only setImageEntity the flags are 0x4: 0x4 & 0xc = 0x4, so the
        // path is read and loaded, while 0x4 & 0x8 = 0 leaves the listener alone. A null entity
        // leaves the path null, and null is still passed on.
        if ((dirtyFlags & 0xcL) != 0) {



                if (imageEntity != null) {
                    // read imageEntity.getPath()
                    imageEntityPath = imageEntity.getPath();
                }
        }
        if ((dirtyFlags & 0x8L) != 0) {

                // mCallback3 never changes, so it is attached only on a full rebind.
                this.mboundView0.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            com.wb.em.util.BindingAdapterUtil.setImageUrl(this.mboundView1, imageEntityPath);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        java.lang.Integer position = mPosition;
        com.wb.em.module.adapter.image.ImageAdapter imageAdapter = mImageAdapter;
        // imageAdapter != null
        boolean imageAdapterJavaLangObjectNull = false;



        // sourceId is not checked because this class has only the one callback. Without an adapter
        // the click does nothing, and the position is passed even when it is null.
        imageAdapterJavaLangObjectNull = (imageAdapter) != (null);
        if (imageAdapterJavaLangObjectNull) {


            imageAdapter.onItemClick(callbackArg_0, position);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
