/*
 * Implements the category row binding. The three setters store a value, mark one dirty bit and
 * request a rebind. executeBindings writes the category name into mboundView1, and on a full
 * invalidation it attaches the click callback to mboundView2. At click time the callback reads the
 * current adapter and position and calls onItemMoreClick.
 */
package com.wb.em.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.wb.em.BR;

/**
 * Binds one home category row: the name, the "more" link that calls
 * homeClassifyAdapter.onItemMoreClick(view, position), and the picture grid by id. Dirty bits: 0x1
 * adapter, 0x2 entity, 0x4 position, 0x8 full invalidation.
 */
public class ItemHomeClassifyBindingImpl extends ItemHomeClassifyBinding implements com.wb.em.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The picture grid has an id but no binding expression, so it is mapped by id into slot 3.
        sViewsWithIds.put(com.wb.em.R.id.ry_img, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;
    private final android.view.View.OnClickListener mCallback1;
    private long mDirtyFlags = -1L;

    public ItemHomeClassifyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: root 0, name 1, "more" link 2 and grid 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemHomeClassifyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // The callback id is 1. _internalCallbackOnClick does not check it, because this row has
        // only one callback.
        mCallback1 = new com.wb.em.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the pending bits with 0x8. That bit sets the listener, and through the
                // 0xa mask it also rewrites the name.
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
        // 21: homeClassifyAdapter, 22: homeClassifyEntity, 45: position
        if (BR.homeClassifyAdapter == variableId) {
            setHomeClassifyAdapter((com.wb.em.module.adapter.home.HomeClassifyAdapter) variable);
        }
        else if (BR.homeClassifyEntity == variableId) {
            setHomeClassifyEntity((com.wb.em.module.data.home.HomeClassifyEntity) variable);
        }
        else if (BR.position == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHomeClassifyAdapter(@Nullable com.wb.em.module.adapter.home.HomeClassifyAdapter HomeClassifyAdapter) {
        this.mHomeClassifyAdapter = HomeClassifyAdapter;
        synchronized(this) {
            // Bit 0x1 is never tested in executeBindings. The adapter is read at click time
            // instead.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.homeClassifyAdapter);
        super.requestRebind();
    }
    @Override
    public void setHomeClassifyEntity(@Nullable com.wb.em.module.data.home.HomeClassifyEntity HomeClassifyEntity) {
        this.mHomeClassifyEntity = HomeClassifyEntity;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.homeClassifyEntity);
        super.requestRebind();
    }
    @Override
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            // Bit 0x4 does not cause any view update. The position is read when the link is
            // clicked.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.position);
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
            // Copy and clear happen together under the lock. A setter that runs during binding
            // then marks bits for the next pass.
            mDirtyFlags = 0;
        }
        com.wb.em.module.data.home.HomeClassifyEntity homeClassifyEntity = mHomeClassifyEntity;
        java.lang.String homeClassifyEntityName = null;

        // 0xa is bit 0x2 (entity) or bit 0x8 (full rebind). A change to the adapter or position
        // alone leaves the name text as it is.
        if ((dirtyFlags & 0xaL) != 0) {
                // When the entity is null, the name stays null and the TextView is set to null
                // text.
                if (homeClassifyEntity != null) {
                    // read homeClassifyEntity.name
                    homeClassifyEntityName = homeClassifyEntity.getName();
                }
        }
        // The listener is attached only on a full invalidation. Later changes to the adapter or
        // position take effect through the fields at click time.
        if ((dirtyFlags & 0x8L) != 0) {
            this.mboundView2.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, homeClassifyEntityName);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // homeClassifyAdapter.onItemMoreClick(view, position)
        com.wb.em.module.adapter.home.HomeClassifyAdapter homeClassifyAdapter = mHomeClassifyAdapter;
        // Read into locals once, so that the null check and the call use the same adapter.
        java.lang.Integer position = mPosition;
        if (homeClassifyAdapter != null) {
            // safeUnbox turns a null position into 0. A click before setPosition therefore reports
            // position 0.
            homeClassifyAdapter.onItemMoreClick(callbackArg_0, androidx.databinding.ViewDataBinding.safeUnbox(position));
        }
    }
}
