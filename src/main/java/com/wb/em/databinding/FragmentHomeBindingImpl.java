/*
 * Connects the home screen layout to two view models: music cover, title, description and list
 * size come from a shared view model, and search-click data comes from a home view model. Setters
 * and LiveData change callbacks set bits in mDirtyFlags and request a rebind. executeBindings
 * takes and clears those bits under the lock, recomputes only the values whose bits are set, and
 * writes them to the views. Six clickable views report through numbered callbacks to
 * _internalCallbackOnClick, which calls the matching home view model method. The included search
 * layout gets its entity first and is rebound last, after this binding's own work.
 */
package com.wb.em.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.wb.em.BR;
import com.wb.em.R;

public class FragmentHomeBindingImpl extends FragmentHomeBinding implements com.wb.em.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The bindings array has 21 slots. setIncludes records that the view in slot 1 contains an
        // included view_search layout, whose binding goes into slot 11; the constructor casts
        // bindings[11] to ViewSearchBinding.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(21);
        sIncludes.setIncludes(1, 
            new String[] {"view_search"},
            new int[] {11},
            new int[] {R.layout.view_search});
        // Maps view ids to slots 12 to 20 of the bindings array; for example, R.id.banner lands in
        // bindings[16], which the constructor casts to Banner.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.app_bar_home, 12);
        sViewsWithIds.put(R.id.iv_banner, 13);
        sViewsWithIds.put(R.id.view_status_bar, 14);
        sViewsWithIds.put(R.id.tv_title, 15);
        sViewsWithIds.put(R.id.banner, 16);
        sViewsWithIds.put(R.id.ll_search, 17);
        sViewsWithIds.put(R.id.ry_notice, 18);
        sViewsWithIds.put(R.id.ry_home, 19);
        sViewsWithIds.put(R.id.view_status_bar1, 20);
    }
    /**
     * Starts with every bit set, so all work is pending before the constructor's invalidateAll
     * narrows it to 0x20; the bit meanings are listed in the flag mapping after the class.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    /**
     * The private views in slots 1, 2, 3, 4 and 7 are reached only through the bindings array: 2,
     * 3 and 4 get click listeners, 4 also gets its visibility from the music list size, and 7
     * shows the music description.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView3;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView4;
    @NonNull
    private final android.widget.TextView mboundView7;
    // listeners
    private final android.view.View.OnClickListener mCallback49;
    /**
     * Each callback pairs this binding with a source id (48 is 1, 49 is 2, 50 is 3, 51 is 4, 52 is
     * 5, 53 is 6); a click calls _internalCallbackOnClick with that id.
     */
    private final android.view.View.OnClickListener mCallback52;
    private final android.view.View.OnClickListener mCallback50;
    private final android.view.View.OnClickListener mCallback48;
    private final android.view.View.OnClickListener mCallback53;
    private final android.view.View.OnClickListener mCallback51;

    /**
     * mapBindings walks the root view and fills the 21-slot array from tags, the id table and the
     * include entry before the private constructor reads it.
     */
    public FragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private FragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the local field count: slot 0 observes sharedViewModel.musicData, slot 1
        // observes homeVM.searchClickData and slot 2 is layoutSearch, matching the cases in
        // onFieldChange.
        super(bindingComponent, root, 3
            , (com.google.android.material.appbar.AppBarLayout) bindings[12]
            , (com.youth.banner.Banner) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (com.wb.em.databinding.ViewSearchBinding) bindings[11]
            , (android.widget.LinearLayout) bindings[17]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[20]
            );
        this.ivMusicAlbum.setTag(null);
        this.ivNext.setTag(null);
        this.ivPrev.setTag(null);
        this.ivStop.setTag(null);
        // Makes this binding the container of the included search binding, so the two are rebound
        // together.
        setContainedBinding(this.layoutSearch);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.refreshLayout.setTag(null);
        this.tvMusicTitle.setTag(null);
        // Stores this binding on the root view so a later bind on the same view can find it.
        setRootTag(root);
        // listeners
        mCallback49 = new com.wb.em.generated.callback.OnClickListener(this, 2);
        mCallback52 = new com.wb.em.generated.callback.OnClickListener(this, 5);
        mCallback50 = new com.wb.em.generated.callback.OnClickListener(this, 3);
        mCallback48 = new com.wb.em.generated.callback.OnClickListener(this, 1);
        mCallback53 = new com.wb.em.generated.callback.OnClickListener(this, 6);
        mCallback51 = new com.wb.em.generated.callback.OnClickListener(this, 4);
        // Schedules the first full binding pass; without it the views would show nothing from the
        // view models until a variable is set.
        invalidateAll();
    }

    /**
     * Sets only 0x20, which is part of every mask tested in executeBindings (0x29, 0x28, 0x32,
     * 0x20), so the next pass recomputes everything and reattaches the click listeners; the
     * included binding is invalidated as well.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        layoutSearch.invalidateAll();
        requestRebind();
    }

    /**
     * Pending work in the included search binding also counts, even when this binding's own flags
     * are clear.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutSearch.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only the sharedViewModel and homeVM ids are accepted; any other id returns false. An object
     * of the wrong type for a known id fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 55: sharedViewModel, 25: homeVM
        if (BR.sharedViewModel == variableId) {
            setSharedViewModel((com.wb.em.module.vm.SharedViewModel) variable);
        }
        else if (BR.homeVM == variableId) {
            setHomeVM((com.wb.em.module.vm.home.HomeVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x8 is in masks 0x29 and 0x28, so replacing the shared view model recomputes the music
     * texts, the cover and the panel visibility.
     */
    @Override
    public void setSharedViewModel(@Nullable com.wb.em.module.vm.SharedViewModel SharedViewModel) {
        this.mSharedViewModel = SharedViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.sharedViewModel);
        super.requestRebind();
    }
    /**
     * Bit 0x10 is only in mask 0x32, so replacing the home view model refreshes just the search
     * entity; the click callbacks read mHomeVM when a click happens.
     */
    @Override
    public void setHomeVM(@Nullable com.wb.em.module.vm.home.HomeVM HomeVM) {
        this.mHomeVM = HomeVM;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.homeVM);
        super.requestRebind();
    }

    /**
     * The included binding gets the same lifecycle owner, so its LiveData observers follow the
     * same lifecycle as this binding's.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutSearch.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId is the slot used for registration: 0 and 1 come from updateLiveDataRegistration
     * in executeBindings and 2 is the search binding. Returning true asks for a rebind; unknown
     * ids return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSharedViewModelMusicData((com.wb.em.base.livedata.UnPeekLiveData<com.wb.em.module.data.home.music.MusicEntity>) object, fieldId);
            case 1 :
                return onChangeHomeVMSearchClickData((androidx.lifecycle.MediatorLiveData<com.wb.em.module.data.home.search.SearchClickEntity>) object, fieldId);
            case 2 :
                return onChangeLayoutSearch((com.wb.em.databinding.ViewSearchBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Sets 0x1, which is in mask 0x29 but not in 0x28. A new music value refreshes the cover,
     * title and description, but it does not re-read musicListSize or change the panel visibility.
     */
    private boolean onChangeSharedViewModelMusicData(com.wb.em.base.livedata.UnPeekLiveData<com.wb.em.module.data.home.music.MusicEntity> SharedViewModelMusicData, int fieldId) {
        // BR._all is the whole-object change. For LiveData that is the only change signal.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x2, which is in mask 0x32, so the search entity is read again and passed to the
     * included layout.
     */
    private boolean onChangeHomeVMSearchClickData(androidx.lifecycle.MediatorLiveData<com.wb.em.module.data.home.search.SearchClickEntity> HomeVMSearchClickData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x4, which no mask in executeBindings tests; the only work it leads to is the final
     * executeBindingsOn(layoutSearch).
     */
    private boolean onChangeLayoutSearch(com.wb.em.databinding.ViewSearchBinding LayoutSearch, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * The flags are copied and cleared in one locked step, so a change that arrives during this
     * pass sets new bits for the next pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.wb.em.module.vm.SharedViewModel sharedViewModel = mSharedViewModel;
        java.lang.String sharedViewModelMusicDataMusicEntityTitle = null;
        com.wb.em.base.livedata.UnPeekLiveData<com.wb.em.module.data.home.music.MusicEntity> sharedViewModelMusicData = null;
        java.lang.String sharedViewModelMusicDataMusicEntityCover = null;
        int valueOfSharedViewModelIsMusicData0GoneVisible = 0;
        java.lang.String sharedViewModelMusicDataMusicEntityDesc = null;
        com.wb.em.module.data.home.music.MusicEntity sharedViewModelMusicDataVALUE = null;
        com.wb.em.module.vm.home.HomeVM homeVM = mHomeVM;
        int sharedViewModelMusicListSize = 0;
        androidx.lifecycle.MediatorLiveData<com.wb.em.module.data.home.search.SearchClickEntity> homeVMSearchClickData = null;
        boolean sharedViewModelMusicDataNEGATIVE = false;
        com.wb.em.module.data.home.search.SearchClickEntity homeVMSearchClickDataValue = null;

        // Mask 0x29 covers invalidateAll, a new shared view model and a new music value. Every
        // local starts as null, so a null view model, LiveData or value clears the cover, title
        // and description.
        if ((dirtyFlags & 0x29L) != 0) {



                if (sharedViewModel != null) {
                    // read sharedViewModel.musicData
                    sharedViewModelMusicData = sharedViewModel.musicData;
                }
                // Moves the slot 0 observer to the current LiveData, or drops it when null, so the
                // old view model's musicData stops triggering rebinds.
                updateLiveDataRegistration(0, sharedViewModelMusicData);


                if (sharedViewModelMusicData != null) {
                    // read sharedViewModel.musicData.value
                    sharedViewModelMusicDataVALUE = sharedViewModelMusicData.getValue();
                }


                if (sharedViewModelMusicDataVALUE != null) {
                    // read sharedViewModel.musicData.value.title
                    sharedViewModelMusicDataMusicEntityTitle = sharedViewModelMusicDataVALUE.getTitle();
                    // read sharedViewModel.musicData.value.cover
                    sharedViewModelMusicDataMusicEntityCover = sharedViewModelMusicDataVALUE.getCover();
                    // read sharedViewModel.musicData.value.desc
                    sharedViewModelMusicDataMusicEntityDesc = sharedViewModelMusicDataVALUE.getDesc();
                }
            // Mask 0x28 covers only invalidateAll and a new shared view model. Example: a list
            // size of 3 gives VISIBLE, and a size of 0 gives GONE. A null view model leaves the
            // size at 0, which gives GONE.
            if ((dirtyFlags & 0x28L) != 0) {

                    if (sharedViewModel != null) {
                        // read sharedViewModel.musicListSize
                        sharedViewModelMusicListSize = sharedViewModel.getMusicListSize();
                    }




                    // read sharedViewModel.musicListSize == 0
                    sharedViewModelMusicDataNEGATIVE = sharedViewModelMusicListSize == 0;
                // Records the chosen branch as 0x80 (GONE) or 0x40 (VISIBLE) in the local copy
                // only; nothing later in this method tests either bit.
                if((dirtyFlags & 0x28L) != 0) {
                    if(sharedViewModelMusicDataNEGATIVE) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                    // read sharedViewModel.musicListSize == 0 ? View.GONE : View.VISIBLE
                    valueOfSharedViewModelIsMusicData0GoneVisible = ((sharedViewModelMusicDataNEGATIVE) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }
        // Mask 0x32 covers invalidateAll, a new home view model and a new searchClickData value.
        // The observer for slot 1 is moved the same way as for slot 0.
        if ((dirtyFlags & 0x32L) != 0) {



                if (homeVM != null) {
                    // read homeVM.searchClickData
                    homeVMSearchClickData = homeVM.searchClickData;
                }
                updateLiveDataRegistration(1, homeVMSearchClickData);


                if (homeVMSearchClickData != null) {
                    // read homeVM.searchClickData.value
                    homeVMSearchClickDataValue = homeVMSearchClickData.getValue();
                }
        }
        if ((dirtyFlags & 0x29L) != 0) {
            com.wb.em.util.BindingAdapterUtil.setImageUrl(this.ivMusicAlbum, sharedViewModelMusicDataMusicEntityCover);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, sharedViewModelMusicDataMusicEntityDesc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMusicTitle, sharedViewModelMusicDataMusicEntityTitle);
        }
        // The listener objects are final and never change, so they are attached only on a full
        // invalidation.
        if ((dirtyFlags & 0x20L) != 0) {
            this.ivNext.setOnClickListener(mCallback51);
            this.ivPrev.setOnClickListener(mCallback53);
            this.ivStop.setOnClickListener(mCallback52);
            this.mboundView2.setOnClickListener(mCallback48);
            this.mboundView3.setOnClickListener(mCallback49);
            this.mboundView4.setOnClickListener(mCallback50);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            this.layoutSearch.setSearchClickEntity(homeVMSearchClickDataValue);
        }
        // Shows or hides the music panel (mboundView4), which is also the view that calls
        // onMusicClick.
        if ((dirtyFlags & 0x28L) != 0) {
            this.mboundView4.setVisibility(valueOfSharedViewModelIsMusicData0GoneVisible);
        }
        // Runs after setSearchClickEntity so the included layout binds the entity that was just
        // set.
        executeBindingsOn(layoutSearch);
    }
    /**
     * mHomeVM is read once into a local, and the click is ignored while it is null. Ids 1 and 2
     * (mboundView2, mboundView3) call onSearchClick, 3 (mboundView4) calls onMusicClick, 4
     * (ivNext) calls onNextMusicClick, 5 (ivStop) calls onPlayClick and 6 (ivPrev) calls
     * onPrevMusicClick.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // homeVM
        com.wb.em.module.vm.home.HomeVM homeVM = mHomeVM;
        // homeVM != null
        boolean homeVMJavaLangObjectNull = false;



        homeVMJavaLangObjectNull = (homeVM) != (null);
        if (homeVMJavaLangObjectNull) {
            switch(sourceId) {
                case 1: {
                    // homeVM.onSearchClick()
                    homeVM.onSearchClick();
                    break;
                }
                case 2: {
                    // homeVM.onSearchClick()
                    homeVM.onSearchClick();
                    break;
                }
                case 3: {
                    // homeVM.onMusicClick()
                    homeVM.onMusicClick();
                    break;
                }
                case 4: {
                    // homeVM.onNextMusicClick()
                    homeVM.onNextMusicClick();
                    break;
                }
                case 5: {
                    // homeVM.onPlayClick()
                    homeVM.onPlayClick();
                    break;
                }
                case 6: {
                    // homeVM.onPrevMusicClick()
                    homeVM.onPrevMusicClick();
                    break;
                }
            }
        }
    }
}
// flag mapping
//   flag 0 (0x1L): sharedViewModel.musicData
//   flag 1 (0x2L): homeVM.searchClickData
//   flag 2 (0x4L): layoutSearch
//   flag 3 (0x8L): sharedViewModel
//   flag 4 (0x10L): homeVM
//   flag 5 (0x20L): invalidateAll
//   flag 6 (0x40L): sharedViewModel.musicListSize != 0 ? View.VISIBLE
//   flag 7 (0x80L): sharedViewModel.musicListSize == 0 ? View.GONE
// flag mapping end
