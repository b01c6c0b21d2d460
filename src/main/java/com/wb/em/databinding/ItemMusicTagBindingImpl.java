/*
 * Binds one music tag row, whose root view is a single checkbox, to a tag entity, a position and
 * an adapter. Each setter stores its value, sets a dirty bit (position 0x1, entity 0x2, adapter
 * 0x4) and asks for a rebind. executeBindings later reads and clears those bits under the lock and
 * copies the entity's name into the checkbox text. The 0x8 bit, set only by invalidateAll,
 * attaches the single click callback, and a click forwards the view and the current position to
 * the adapter when one is set.
 */
package com.wb.em.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.wb.em.BR;
import com.wb.em.generated.callback.OnClickListener;

public class ItemMusicTagBindingImpl extends ItemMusicTagBinding implements OnClickListener.Listener {

    
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x8, so the
     * first pass both attaches the listener and writes the text.
     */
    private long mDirtyFlags = -1L;
    /**
     * One listener with source id 1 that routes clicks back to _internalCallbackOnClick; it is
     * built before invalidateAll so the first bind can attach it.
     */
    private final View.OnClickListener callback;

    public ItemMusicTagBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 1 is the number of view slots to fill; slot 0 is the root checkbox, which the private
        // constructor passes up as cbItem.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemMusicTagBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[0]
            );
        this.cbItem.setTag(null);
        setRootTag(root);
        // listeners
        callback = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs: 0x8 alone still runs both the listener branch and the text
            // branch, because the text mask 0xa contains 0x8.
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, from a setter or from invalidateAll, means executeBindings still
            // has work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An id not handled here returns false; a value of the wrong type for a known id fails at
        // the cast with ClassCastException.
        if (BR.position == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (BR.musicTagEntity == variableId) {
            setMusicTagEntity((com.wb.em.module.data.home.music.MusicTagEntity) variable);
        }
        else if (BR.musicTagAdapter == variableId) {
            setMusicTagAdapter((com.wb.em.module.adapter.home.music.MusicTagAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.position);
        // Bits are OR-ed and read once per pass, so several setter calls before the next pass
        // share one rebind.
        super.requestRebind();
    }
    @Override
    public void setMusicTagEntity(@Nullable com.wb.em.module.data.home.music.MusicTagEntity MusicTagEntity) {
        this.mMusicTagEntity = MusicTagEntity;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.musicTagEntity);
        super.requestRebind();
    }
    @Override
    public void setMusicTagAdapter(@Nullable com.wb.em.module.adapter.home.music.MusicTagAdapter MusicTagAdapter) {
        this.mMusicTagAdapter = MusicTagAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.musicTagAdapter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the local field count is 0), so no change is ever
        // reported here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags under the lock means a setter that runs during this
            // pass sets its bit again for the next pass, so the change is not lost.
            mDirtyFlags = 0;
        }
        java.lang.Integer position = mPosition;
        com.wb.em.module.data.home.music.MusicTagEntity musicTagEntity = mMusicTagEntity;
        java.lang.String musicTagEntityName = null;
        com.wb.em.module.adapter.home.music.MusicTagAdapter musicTagAdapter = mMusicTagAdapter;

        // 0xa is entity bit 0x2 plus full-invalidate bit 0x8. After only setMusicTagEntity the
        // flags are 0x2, and 0x2 & 0xa = 0x2, so the name is read. A null entity leaves the name
        // null.
        if ((dirtyFlags & 0xaL) != 0) {



                if (musicTagEntity != null) {
                    // read musicTagEntity.name
                    musicTagEntityName = musicTagEntity.getName();
                }
        }
        // The callback object never changes, so only a full invalidation attaches it.
        if ((dirtyFlags & 0x8L) != 0) {

            this.cbItem.setOnClickListener(callback);
        }
        // Position and adapter changes (0x1, 0x4) never touch the view; their values are read only
        // when a click arrives.
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cbItem, musicTagEntityName);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        java.lang.Integer position = mPosition;
        // Reads the fields at click time, so the click uses the latest position and adapter, not
        // the values from the last bind.
        com.wb.em.module.adapter.home.music.MusicTagAdapter musicTagAdapter = mMusicTagAdapter;
        // musicTagAdapter != null





        boolean musicTagAdapterJavaLangObjectNull = false;



        // With no adapter the click does nothing; the position may be null and is passed on
        // unchanged.
        musicTagAdapterJavaLangObjectNull = (musicTagAdapter) != (null);
        if (musicTagAdapterJavaLangObjectNull) {




            musicTagAdapter.onItemClick(callbackArg_0, position);
        }
    }
}
