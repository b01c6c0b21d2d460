/*
 * Binds one menu row: a LinearLayout root, an icon and a name, plus a click on the whole row that
 * goes to MineMenuAdapter.onItemClick with the stored position. Each setter stores its value, sets
 * one bit in mDirtyFlags and requests a rebind. executeBindings updates the icon and name only
 * when the entity bit or the initial-bind bit is set, and attaches the click listener only on the
 * initial bind. The adapter and position are read when the click happens, so changing them needs
 * no view update.
 */
package com.wb.em.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.wb.em.BR;

public class ItemMineMenuBindingImpl extends ItemMineMenuBinding implements com.wb.em.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView ivIcon;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView tvName;
    // listeners
    private final android.view.View.OnClickListener mCallback1;

    // Obtain view references and set them up
    public ItemMineMenuBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root LinearLayout, 1 the icon and 2 the name. All three are kept
        // as private fields here, so the parent constructor receives no views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemMineMenuBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.ivIcon = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.ivIcon.setTag(null);
        this.tvName = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.tvName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.wb.em.generated.callback.OnClickListener(this, 1);
        // Without this initial call, bit 0x8 would never be set on its own and the row would never
        // get its click listener.
        invalidateAll();
    }

    /**
     * Sets only bit 0x8. executeBindings reads that bit as attach the listener, and also, through
     * mask 0x9, as rebind the icon and name.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    /**
     * Handles three variable ids, each through its typed setter. Any other id returns false and
     * leaves all state unchanged.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.mineMenuEntity == variableId) {
            setMineMenuEntity((com.wb.em.module.data.mine.MineMenuEntity) variable);
        }
        else if (BR.position == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (BR.mineMenuAdapter == variableId) {
            setMineMenuAdapter((com.wb.em.module.adapter.mine.MineMenuAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMineMenuEntity(@Nullable com.wb.em.module.data.mine.MineMenuEntity MineMenuEntity) {
        this.mMineMenuEntity = MineMenuEntity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.mineMenuEntity);
        super.requestRebind();
    }
    /**
     * Bit 0x2 is not tested in executeBindings, so a new position changes no view. The click
     * handler reads mPosition when the row is tapped.
     */
    @Override
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.position);
        super.requestRebind();
    }
    /**
     * Bit 0x4 likewise triggers no view change. The adapter is looked up only when the row is
     * clicked.
     */
    @Override
    public void setMineMenuAdapter(@Nullable com.wb.em.module.adapter.mine.MineMenuAdapter MineMenuAdapter) {
        this.mMineMenuAdapter = MineMenuAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.mineMenuAdapter);
        super.requestRebind();
    }

    /**
     * No observable fields are registered (count 0), so no field change ever needs handling.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock, so a setter that runs mid-bind is picked up
        // by the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.wb.em.module.data.mine.MineMenuEntity mineMenuEntity = mMineMenuEntity;
        java.lang.String menuNameMineMenuEntity = null;
        java.lang.Integer position = mPosition;
        int menuIconMineMenuEntity = 0;
        com.wb.em.module.adapter.mine.MineMenuAdapter mineMenuAdapter = mMineMenuAdapter;

        // Mask 0x9 means the entity bit 0x1 or the initial bit 0x8. For example, flags of 0x2
        // after only setPosition give 0x2 & 0x9 = 0, so the icon and name are left as they are.
        if ((dirtyFlags & 0x9L) != 0) {

                // With a null entity the name stays null and the icon id stays 0, and those values
                // are still passed to the views below.
                if (mineMenuEntity != null) {
                    // read mineMenuEntity.menuName
                    menuNameMineMenuEntity = mineMenuEntity.getMenuName();
                    // read mineMenuEntity.menuIcon
                    menuIconMineMenuEntity = mineMenuEntity.getMenuIcon();
                }
        }
        // The listener object never changes after construction, so it is attached only on the
        // invalidateAll pass.
        if ((dirtyFlags & 0x8L) != 0) {

            this.rootLayout.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            com.wb.em.util.BindingAdapterUtil.setImageResource(this.ivIcon, menuIconMineMenuEntity);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, menuNameMineMenuEntity);
        }
    }
    /**
     * Reads mPosition and mMineMenuAdapter at click time. With no adapter the click is dropped,
     * and a null position is passed to onItemClick as is.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        // position
        java.lang.Integer position = mPosition;
        // mineMenuAdapter != null
        boolean mineMenuAdapterJavaLangObjectNull = false;
        // mineMenuAdapter
        com.wb.em.module.adapter.mine.MineMenuAdapter mineMenuAdapter = mMineMenuAdapter;

        mineMenuAdapterJavaLangObjectNull = (mineMenuAdapter) != (null);
        if (mineMenuAdapterJavaLangObjectNull) {

            mineMenuAdapter.onItemClick(callbackArg_0, position);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mineMenuEntity
        flag 1 (0x2L): position
        flag 2 (0x4L): mineMenuAdapter
        flag 3 (0x8L): null
    flag mapping end*/
}
