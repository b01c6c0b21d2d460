/*
 * Concrete binding for a category tag row. It shows the entity's name on the checkbox and passes
 * checkbox clicks to the adapter's onItemClick with the clicked view and the row position. Setters
 * mark bit 0x1 for the adapter, 0x2 for the entity and 0x4 for the position, and invalidateAll
 * marks 0x8. executeBindings takes a copy of the flags and clears them, then sets the text only
 * when the entity changed or on a full invalidation. The adapter and position are read only at
 * click time.
 */
package com.wb.em.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.wb.em.BR;

public class ItemCategoryTagBindingImpl extends ItemCategoryTagBinding implements com.wb.em.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // OnClickListener
    @Nullable
    private final android.view.View.OnClickListener mCallback43;

    private long mDirtyFlags = -1L;

    public ItemCategoryTagBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // One slot: the root view is the checkbox itself, at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemCategoryTagBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The 0 means no observable fields are watched. The entity's name is read once per pass,
        // so a later change inside the entity appears only after setCategoryTagEntity or
        // invalidateAll.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[0]
            );
        this.cbItem.setTag(null);
        setRootTag(root);
        // listeners
        mCallback43 = new com.wb.em.generated.callback.OnClickListener(this, 1);
        // Marks everything pending so the first pass attaches the click listener and sets the
        // name.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 passes both the listener check (0x8) and the text check (0xa), so a full
                // invalidation redoes both.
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
        // Ids other than these three set nothing and return false.
        if (BR.categoryTagAdapter == variableId) {
            setCategoryTagAdapter((com.wb.em.module.adapter.home.category.CategoryTagAdapter) variable);
        }
        else if (BR.categoryTagEntity == variableId) {
            setCategoryTagEntity((com.wb.em.module.data.home.category.CategoryTagEntity) variable);
        }
        else if (BR.position == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCategoryTagAdapter(@Nullable com.wb.em.module.adapter.home.category.CategoryTagAdapter CategoryTagAdapter) {
        this.mCategoryTagAdapter = CategoryTagAdapter;
        synchronized(this) {
            // Bit 0x1 is in neither the 0xa nor the 0x8 mask, so a new adapter changes no view and
            // is only read when a click happens.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.categoryTagAdapter);
        super.requestRebind();
    }
    public void setCategoryTagEntity(@Nullable com.wb.em.module.data.home.category.CategoryTagEntity CategoryTagEntity) {
        this.mCategoryTagEntity = CategoryTagEntity;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.categoryTagEntity);
        super.requestRebind();
    }
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            // Bit 0x4 is likewise outside both masks. The position is read only when a click
            // happens, which keeps recycled rows reporting the position last set.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.position);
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
            dirtyFlags = mDirtyFlags;
            // The flags are copied and reset under the lock, so a setter running during the pass
            // sets fresh bits and triggers another pass.
            mDirtyFlags = 0;
        }
        com.wb.em.module.adapter.home.category.CategoryTagAdapter categoryTagAdapter = mCategoryTagAdapter;
        com.wb.em.module.data.home.category.CategoryTagEntity categoryTagEntity = mCategoryTagEntity;
        java.lang.Integer position = mPosition;
        java.lang.String categoryTagEntityName = null;

        // The mask 0xa is 0x2 and 0x8 together. For example, setPosition alone gives 0x4 & 0xa =
        // 0, so the name is not re-read.
        if ((dirtyFlags & 0xaL) != 0) {



                // A null entity leaves the name null, which clears the checkbox text.
                if (categoryTagEntity != null) {
                    // read categoryTagEntity.name
                    categoryTagEntityName = categoryTagEntity.getName();
                }
        }
        // Bit 0x8 comes only from invalidateAll, so the listener is attached on the first pass and
        // after each full invalidation.
        if ((dirtyFlags & 0x8L) != 0) {
            // api target 1

            this.cbItem.setOnClickListener(mCallback43);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cbItem, categoryTagEntityName);
        }
    }

    /**
     * The adapter and position are read when the click happens, not when the listener was
     * attached, so the latest values set on this row are used.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // categoryTagAdapter
        com.wb.em.module.adapter.home.category.CategoryTagAdapter categoryTagAdapter = mCategoryTagAdapter;
        // position
        java.lang.Integer position = mPosition;
        // categoryTagAdapter != null
        boolean categoryTagAdapterJavaLangObjectNull = false;



        categoryTagAdapterJavaLangObjectNull = (categoryTagAdapter) != (null);
        // A click before setCategoryTagAdapter has been called does nothing. The position is
        // passed as stored, null included.
        if (categoryTagAdapterJavaLangObjectNull) {




            categoryTagAdapter.onItemClick(callbackArg_0, position);
        }
    }
}
