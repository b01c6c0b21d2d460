/*
 * Binds one music row: an album image, title and description text, and play and download buttons
 * whose clicks go to MusicListAdapter together with the stored position. The setters for the
 * adapter, position and MusicEntity each set one bit in mDirtyFlags and request a rebind.
 * executeBindings updates the album and texts when the entity bit or the initial-bind bit is set,
 * and attaches both listeners only on the initial bind. _internalCallbackOnClick picks the adapter
 * method by the listener's source id and reads the adapter and position at click time.
 */
package com.wb.em.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.wb.em.BR;

public class ItemMusicBindingImpl extends ItemMusicBinding implements com.wb.em.generated.callback.OnClickListener.Listener {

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
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback2;

    // Obtain view references and set them up
    public ItemMusicBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 is the root ConstraintLayout, 1 the ShapeableImageView, 2 and 3 text views,
        // and 4 and 5 image views. Slots 1 to 5 are handed to the parent constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemMusicBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.ivAlbum.setTag(null);
        this.ivDown.setTag(null);
        this.ivPlay.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvAuthor.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.wb.em.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.wb.em.generated.callback.OnClickListener(this, 2);
        // The initial bit 0x8 set here is the only trigger for attaching the two listeners.
        invalidateAll();
    }

    /**
     * Sets only bit 0x8, which falls inside both masks executeBindings tests (0xc and 0x8), so
     * everything is rebound and both listeners are attached.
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
     * Handles the adapter, position and entity ids through their typed setters. Any other id
     * returns false with no state change.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.musicListAdapter == variableId) {
            setMusicListAdapter((com.wb.em.module.adapter.home.music.MusicListAdapter) variable);
        }
        else if (BR.position == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (BR.musicEntity == variableId) {
            setMusicEntity((com.wb.em.module.data.home.music.MusicEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 is outside both masks tested in executeBindings, so a new adapter updates no view.
     * Clicks read mMusicListAdapter directly.
     */
    @Override
    public void setMusicListAdapter(@Nullable com.wb.em.module.adapter.home.music.MusicListAdapter MusicListAdapter) {
        this.mMusicListAdapter = MusicListAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.musicListAdapter);
        super.requestRebind();
    }
    /**
     * Bit 0x2 is untested as well, and the position is read only when a button is clicked.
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
     * Bit 0x4 is part of mask 0xc, so setting a new or null entity rebinds the album, the author
     * text and the name text.
     */
    @Override
    public void setMusicEntity(@Nullable com.wb.em.module.data.home.music.MusicEntity MusicEntity) {
        this.mMusicEntity = MusicEntity;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.musicEntity);
        super.requestRebind();
    }

    /**
     * No observable fields are registered (count 0), so there is no field change to handle.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock, so a setter that fires during the bind
        // raises its bit again for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.wb.em.module.adapter.home.music.MusicListAdapter musicListAdapter = mMusicListAdapter;
        java.lang.Integer position = mPosition;
        java.lang.String descMusicEntity = null;
        java.lang.String coverMusicEntity = null;
        com.wb.em.module.data.home.music.MusicEntity musicEntity = mMusicEntity;
        java.lang.String titleMusicEntity = null;

        // Mask 0xc means entity bit 0x4 or initial bit 0x8. For example, flags of 0x5 after
        // setting the adapter and the entity give 0x5 & 0xc = 0x4, so this block runs.
        if ((dirtyFlags & 0xcL) != 0) {

                // With a null entity, title, desc and cover all stay null and are still pushed to
                // the views below.
                if (musicEntity != null) {
                    // read musicEntity.title
                    titleMusicEntity = musicEntity.getTitle();
                    // read musicEntity.desc
                    descMusicEntity = musicEntity.getDesc();
                    // read musicEntity.cover
                    coverMusicEntity = musicEntity.getCover();
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // desc goes to tvAuthor and title goes to tvName. Cover loading is handed to
            // BindingAdapterUtil.setImageUrl.
            com.wb.em.util.BindingAdapterUtil.setImageUrl(this.ivAlbum, coverMusicEntity);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAuthor, descMusicEntity);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, titleMusicEntity);
        }
        // The listeners never change after construction, so they are attached only on the initial
        // pass.
        if ((dirtyFlags & 0x8L) != 0) {

            this.ivDown.setOnClickListener(mCallback2);
            this.ivPlay.setOnClickListener(mCallback1);
        }
    }
    /**
     * sourceId 1 calls onItemPlayClick and 2 calls onItemDownloadClick, and any other id does
     * nothing. In both cases a null adapter drops the click and a null position is passed through
     * unchanged.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // musicListAdapter != null
                boolean musicListAdapterJavaLangObjectNull = false;
                // position
                java.lang.Integer position = mPosition;
                // musicListAdapter
                com.wb.em.module.adapter.home.music.MusicListAdapter musicListAdapter = mMusicListAdapter;

                musicListAdapterJavaLangObjectNull = (musicListAdapter) != (null);
                if (musicListAdapterJavaLangObjectNull) {

                    musicListAdapter.onItemPlayClick(callbackArg_0, position);
                }
                break;
            }
            case 2: {
                // musicListAdapter
                com.wb.em.module.adapter.home.music.MusicListAdapter musicListAdapter = mMusicListAdapter;
                // position
                java.lang.Integer position = mPosition;
                // musicListAdapter != null
                boolean musicListAdapterJavaLangObjectNull = false;

                musicListAdapterJavaLangObjectNull = (musicListAdapter) != (null);
                if (musicListAdapterJavaLangObjectNull) {

                    musicListAdapter.onItemDownloadClick(callbackArg_0, position);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): musicListAdapter
        flag 1 (0x2L): position
        flag 2 (0x4L): musicEntity
        flag 3 (0x8L): null
    flag mapping end*/
}
