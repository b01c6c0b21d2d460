/*
 * Binds a home notice item whose only view, an AppCompatImageView at the root, shows a
 * HomeNoticeEntity cover image and forwards clicks to a HomeNoticeAdapter with the item position.
 * Setters record a dirty bit and request a rebind. executeBindings then reads and clears the bits
 * under the lock and loads the cover or attaches the listener as the bits require. Adapter and
 * position are read only at click time, so changing either one costs no view work.
 */
package com.wb.em.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.wb.em.BR;

public class ItemHomeNoticeBindingImpl extends ItemHomeNoticeBinding implements com.wb.em.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback65;

    public ItemHomeNoticeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 1 maps just the root, which is both the image that gets the cover and the
        // view that takes clicks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemHomeNoticeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (androidx.appcompat.widget.AppCompatImageView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback65 = new com.wb.em.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full rebind bit: it matches both masks in executeBindings, so the
                // cover and the listener are both refreshed.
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
        // Any other id returns false and sets nothing.
        if (BR.homeNoticeAdapter == variableId) {
            setHomeNoticeAdapter((com.wb.em.module.adapter.home.HomeNoticeAdapter) variable);
        }
        else if (BR.position == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (BR.homeNoticeEntity == variableId) {
            setHomeNoticeEntity((com.wb.em.module.data.home.HomeNoticeEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHomeNoticeAdapter(@Nullable com.wb.em.module.adapter.home.HomeNoticeAdapter HomeNoticeAdapter) {
        this.mHomeNoticeAdapter = HomeNoticeAdapter;
        synchronized(this) {
            // Bit layout: homeNoticeAdapter 0x1, position 0x2, homeNoticeEntity 0x4, full rebind
            // 0x8. Each setter ORs its bit under the same lock that executeBindings uses.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.homeNoticeAdapter);
        super.requestRebind();
    }
    @Override
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.position);
        super.requestRebind();
    }
    @Override
    public void setHomeNoticeEntity(@Nullable com.wb.em.module.data.home.HomeNoticeEntity HomeNoticeEntity) {
        this.mHomeNoticeEntity = HomeNoticeEntity;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.homeNoticeEntity);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields are tracked, since the local field count is 0, so this never asks for
        // a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags in one locked step keeps bits set by a concurrent
            // setter for the following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.wb.em.module.data.home.HomeNoticeEntity homeNoticeEntity = mHomeNoticeEntity;
        java.lang.String homeNoticeEntityCover = null;

        // For example, setPosition alone leaves flags at 0x2: 0x2 & 0xc = 0 and 0x2 & 0x8 = 0, so
        // this pass touches no view, and the new position is used at the next click.
        if ((dirtyFlags & 0xcL) != 0) {



                if (homeNoticeEntity != null) {
                    // read homeNoticeEntity.getCover()
                    homeNoticeEntityCover = homeNoticeEntity.getCover();
                }
        }
        if ((dirtyFlags & 0x8L) != 0) {

                // mCallback65 is fixed for the life of the binding, so it is attached only on a
                // full rebind.
                this.mboundView0.setOnClickListener(mCallback65);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // A null entity, or an entity with a null cover, passes null on to setImageUrl.
            com.wb.em.util.BindingAdapterUtil.setImageUrl(this.mboundView0, homeNoticeEntityCover);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.wb.em.module.adapter.home.HomeNoticeAdapter homeNoticeAdapter = mHomeNoticeAdapter;
        java.lang.Integer position = mPosition;
        // homeNoticeAdapter != null
        boolean homeNoticeAdapterJavaLangObjectNull = false;



        // Locals were copied first, so a setter running meanwhile cannot switch the adapter
        // between the null check and the call. Without an adapter the click is dropped.
        homeNoticeAdapterJavaLangObjectNull = (homeNoticeAdapter) != (null);
        if (homeNoticeAdapterJavaLangObjectNull) {


            homeNoticeAdapter.onItemClick(callbackArg_0, position);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
