/*
 * Implements the banner page binding. setBannerEntity stores the entity, marks bit 0x1 and
 * requests a rebind. executeBindings reads the entity's image string and passes it to
 * BindingAdapterUtil.setBannerUrl with the root image view. The dirty flags are read and changed
 * only under the object lock.
 */
package com.wb.em.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.wb.em.BR;

/**
 * Binds one banner page: the root image shows bannerEntity.image. Dirty bits: 0x1 bannerEntity,
 * 0x2 full invalidation.
 */
public class ItemHomeBannerBindingImpl extends ItemHomeBannerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView0;
    /**
     * Starts with every bit set, so hasPendingBindings is true until the first binding pass.
     */
    private long mDirtyFlags = -1L;

    public ItemHomeBannerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot, because the root image view is the only bound view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemHomeBannerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (androidx.appcompat.widget.AppCompatImageView) bindings[0];
        // The tag that mapBindings used to find the root is cleared once the view is held in a
        // field.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A full invalidation sets only bit 0x2. The 0x3 mask in executeBindings covers
                // it, so the image is reloaded.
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
        // 3: bannerEntity
        if (BR.bannerEntity == variableId) {
            setBannerEntity((com.wb.em.module.data.home.BannerEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBannerEntity(@Nullable com.wb.em.module.data.home.BannerEntity BannerEntity) {
        this.mBannerEntity = BannerEntity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bannerEntity);
        // Requests a rebind, so the new image is applied on the next binding pass and not right
        // away.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.wb.em.module.data.home.BannerEntity bannerEntity = mBannerEntity;
        java.lang.String bannerEntityImage = null;

        // 0x3 is bit 0x1 (entity changed) or bit 0x2 (full invalidation). Either one rebinds the
        // image.
        if ((dirtyFlags & 0x3L) != 0) {
                // When the entity is null, bannerEntityImage stays null and setBannerUrl is still
                // called with null.
                if (bannerEntity != null) {
                    // read bannerEntity.image
                    bannerEntityImage = bannerEntity.getImage();
                }
            com.wb.em.util.BindingAdapterUtil.setBannerUrl(this.mboundView0, bannerEntityImage);
        }
    }
}
