/*
 * Binds an emoticon display layout to three variables (an image entity, a view model and the
 * activity) and to two included layouts, a toolbar and a search view. Setters and LiveData change
 * callbacks only set bits in mDirtyFlags and ask for a rebind. executeBindings later takes and
 * clears those bits under the lock and updates just the views whose bits are set. Clicks on three
 * views arrive at _internalCallbackOnClick with a source id, which routes each one to the view
 * model or the activity. The two included bindings are invalidated, given the lifecycle owner and
 * executed together with this one.
 */
package com.wb.em.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.wb.em.BR;

/**
 * Implementing the listener interface lets each click listener built in the constructor hand its
 * source id back to _internalCallbackOnClick.
 */
public class ActivityEmoticonShowBindingImpl extends ActivityEmoticonShowBinding implements com.wb.em.generated.callback.OnClickListener.Listener {

    /**
     * Root slot 0 includes the toolbar layout into binding slot 5, and the app bar at slot 1
     * includes the search view into slot 6.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 9 must match the slot count passed to mapBindings in the constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"layout_app_toolbar"},
            new int[] {5},
            new int[] {com.wb.em.R.layout.layout_app_toolbar});
        sIncludes.setIncludes(1, 
            new String[] {"view_search"},
            new int[] {6},
            new int[] {com.wb.em.R.layout.view_search});
        // These two ids get no bindings of their own; they are looked up only so the superclass
        // receives them as slots 7 and 8.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.wb.em.R.id.fl_adv, 7);
        sViewsWithIds.put(com.wb.em.R.id.ry_recommend, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.google.android.material.appbar.AppBarLayout mboundView1;
    /**
     * Included search binding from slot 6; executeBindings feeds it the current search click
     * entity.
     */
    @Nullable
    private final com.wb.em.databinding.ViewSearchBinding mboundView01;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView4;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    /**
     * Walks the inflated view tree once and collects the 9 tagged or id-mapped views into an array
     * indexed by slot.
     */
    public ActivityEmoticonShowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityEmoticonShowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields, matching the two cases in onFieldChange: 0
        // for the toolbar binding, 1 for the search click LiveData.
        super(bindingComponent, root, 2
            , (com.wb.em.databinding.LayoutAppToolbarBinding) bindings[5]
            , (android.widget.FrameLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            );
        // Registering the toolbar as contained lets its own changes be reported to this binding.
        setContainedBinding(this.appToolbar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Tags that were needed only to find views during mapping are cleared once each view is
        // held in a field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.appbar.AppBarLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView01 = (com.wb.em.databinding.ViewSearchBinding) bindings[6];
        setContainedBinding(this.mboundView01);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new com.wb.em.generated.callback.OnClickListener(this, 3);
        // Source ids pick the switch case: id 1 (mCallback2, on the image view) calls
        // onImageClick, id 2 (mCallback3, on mboundView3) calls onSendClick, and id 3 (mCallback4,
        // on mboundView4) calls onSaveClick.
        mCallback2 = new com.wb.em.generated.callback.OnClickListener(this, 1);
        mCallback3 = new com.wb.em.generated.callback.OnClickListener(this, 2);
        // Marks everything dirty so the first executeBindings attaches listeners and reads every
        // variable.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 5 (0x20) is set, but every mask in executeBindings includes 0x20, so
                // all branches run: 0x20 & 0x2a and 0x20 & 0x24 are both nonzero.
                mDirtyFlags = 32L;
        }
        // The included bindings are not covered by mDirtyFlags, so they are invalidated directly.
        appToolbar.invalidateAll();
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included binding also counts, since executeBindings runs them as
        // well.
        if (appToolbar.hasPendingBindings()) {
            return true;
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An id not listed here returns false, so the caller can tell that the variable does not
        // belong to this layout.
        if (BR.imageEntity == variableId) {
            // The cast throws ClassCastException if the value is not of the variable's type; null
            // passes through and clears the variable.
            setImageEntity((com.wb.em.module.data.image.ImageEntity) variable);
        }
        else if (BR.emoticonShowVM == variableId) {
            setEmoticonShowVM((com.wb.em.module.vm.home.emoticon.EmoticonShowVM) variable);
        }
        else if (BR.emoticonShowActivity == variableId) {
            setEmoticonShowActivity((com.wb.em.module.ui.home.emoticon.EmoticonShowActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setImageEntity(@Nullable com.wb.em.module.data.image.ImageEntity ImageEntity) {
        this.mImageEntity = ImageEntity;
        synchronized(this) {
            // Flag 0x4 selects only the 0x24 branches. For example, 0x4 & 0x2a is 0, so the search
            // view is left alone, while 0x4 & 0x24 is 0x4, so the path is reread and the image
            // reloaded.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.imageEntity);
        // The rebind is scheduled rather than run here, so several setters called together lead to
        // one executeBindings pass.
        super.requestRebind();
    }
    public void setEmoticonShowVM(@Nullable com.wb.em.module.vm.home.emoticon.EmoticonShowVM EmoticonShowVM) {
        this.mEmoticonShowVM = EmoticonShowVM;
        synchronized(this) {
            // Replacing the view model sets 0x8, which rereads searchClickData and moves the
            // LiveData observer to the new model's instance.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.emoticonShowVM);
        super.requestRebind();
    }
    public void setEmoticonShowActivity(@Nullable com.wb.em.module.ui.home.emoticon.EmoticonShowActivity EmoticonShowActivity) {
        this.mEmoticonShowActivity = EmoticonShowActivity;
        synchronized(this) {
            // Flag 0x10 appears in no mask in executeBindings; the click handler reads
            // mEmoticonShowActivity afresh on every click.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.emoticonShowActivity);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included bindings need the same owner to observe their own LiveData.
        appToolbar.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Case numbers are the local field ids given to the superclass and to
        // updateLiveDataRegistration; any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeAppToolbar((com.wb.em.databinding.LayoutAppToolbarBinding) object, fieldId);
            case 1 :
                return onChangeEmoticonShowVMSearchClickData((androidx.lifecycle.MediatorLiveData<com.wb.em.module.data.home.search.SearchClickEntity>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAppToolbar(com.wb.em.databinding.LayoutAppToolbarBinding AppToolbar, int fieldId) {
        // Only a whole-object change (BR._all) marks the field dirty; any other field id returns
        // false and causes no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEmoticonShowVMSearchClickData(androidx.lifecycle.MediatorLiveData<com.wb.em.module.data.home.search.SearchClickEntity> EmoticonShowVMSearchClickData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and zeroed under the lock, so changes made during this pass set fresh
        // bits and trigger another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.wb.em.module.data.image.ImageEntity imageEntity = mImageEntity;
        java.lang.String imageEntityPath = null;
        com.wb.em.module.vm.home.emoticon.EmoticonShowVM emoticonShowVM = mEmoticonShowVM;
        com.wb.em.module.ui.home.emoticon.EmoticonShowActivity emoticonShowActivity = mEmoticonShowActivity;
        com.wb.em.module.data.home.search.SearchClickEntity emoticonShowVMSearchClickDataGetValue = null;
        androidx.lifecycle.MediatorLiveData<com.wb.em.module.data.home.search.SearchClickEntity> emoticonShowVMSearchClickData = null;

        // 0x2a is flags 5, 3 and 1: the first pass, a new view model, or a new value in
        // searchClickData.
        if ((dirtyFlags & 0x2aL) != 0) {



                if (emoticonShowVM != null) {
                    // read emoticonShowVM.searchClickData
                    emoticonShowVMSearchClickData = emoticonShowVM.searchClickData;
                }
                // Slot 1 is pointed at the current LiveData, or cleared when the view model or its
                // field is null, so the observer never stays on an old instance.
                updateLiveDataRegistration(1, emoticonShowVMSearchClickData);


                // With no LiveData or no value, null is handed to the search view.
                if (emoticonShowVMSearchClickData != null) {
                    // read emoticonShowVM.searchClickData.getValue()
                    emoticonShowVMSearchClickDataGetValue = emoticonShowVMSearchClickData.getValue();
                }
        }
        // 0x24 is flags 5 and 2: the first pass or a new image entity. A null entity leaves the
        // path null.
        if ((dirtyFlags & 0x24L) != 0) {



                if (imageEntity != null) {
                    // read imageEntity.path
                    imageEntityPath = imageEntity.getPath();
                }
        }
        if ((dirtyFlags & 0x2aL) != 0) {

            this.mboundView01.setSearchClickEntity(emoticonShowVMSearchClickDataGetValue);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // Listeners are attached only on a full invalidation. They read the variables at click
            // time, so they need no reattaching when variables change.
            this.mboundView2.setOnClickListener(mCallback2);
            this.mboundView3.setOnClickListener(mCallback3);
            this.mboundView4.setOnClickListener(mCallback4);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            // Uses the same 0x24 test as the read above, so imageEntityPath has always just been
            // read when this runs.
            com.wb.em.util.BindingAdapterUtil.setImageUrl(this.mboundView2, imageEntityPath);
        }
        // Included bindings run last, after this binding has handed them its own values, including
        // the search entity.
        executeBindingsOn(appToolbar);
        executeBindingsOn(mboundView01);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case copies the fields into locals first, so a setter on another thread cannot swap
        // them between the null check and the call.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // emoticonShowVM
                com.wb.em.module.vm.home.emoticon.EmoticonShowVM emoticonShowVM = mEmoticonShowVM;
                // emoticonShowVM != null
                boolean emoticonShowVMJavaLangObjectNull = false;
                // imageEntity != null
                boolean imageEntityJavaLangObjectNull = false;
                // emoticonShowVM != null ? imageEntity != null
                boolean emoticonShowVMJavaLangObjectNullImageEntityJavaLangObjectNull = false;
                // imageEntity
                com.wb.em.module.data.image.ImageEntity imageEntity = mImageEntity;



                emoticonShowVMJavaLangObjectNull = (emoticonShowVM) != (null);
                if (emoticonShowVMJavaLangObjectNull) {


                    imageEntityJavaLangObjectNull = (imageEntity) != (null);
                    emoticonShowVMJavaLangObjectNullImageEntityJavaLangObjectNull = (emoticonShowVMJavaLangObjectNull) && (imageEntityJavaLangObjectNull);
                    // Both the view model and the image entity must be non-null; otherwise the
                    // click is dropped without effect.
                    if (emoticonShowVMJavaLangObjectNullImageEntityJavaLangObjectNull) {


                        emoticonShowVM.onImageClick(imageEntity.getPath());
                    }
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // emoticonShowActivity
                com.wb.em.module.ui.home.emoticon.EmoticonShowActivity emoticonShowActivity = mEmoticonShowActivity;
                // emoticonShowActivity != null
                boolean emoticonShowActivityJavaLangObjectNull = false;



                emoticonShowActivityJavaLangObjectNull = (emoticonShowActivity) != (null);
                // A null activity makes the send click a no-op.
                if (emoticonShowActivityJavaLangObjectNull) {


                    emoticonShowActivity.onSendClick();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // emoticonShowActivity
                com.wb.em.module.ui.home.emoticon.EmoticonShowActivity emoticonShowActivity = mEmoticonShowActivity;
                // emoticonShowActivity != null
                boolean emoticonShowActivityJavaLangObjectNull = false;



                emoticonShowActivityJavaLangObjectNull = (emoticonShowActivity) != (null);
                // As with sending, a null activity means no save call.
                if (emoticonShowActivityJavaLangObjectNull) {


                    emoticonShowActivity.onSaveClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): appToolbar
        flag 1 (0x2L): emoticonShowVM.searchClickData
        flag 2 (0x4L): imageEntity
        flag 3 (0x8L): emoticonShowVM
        flag 4 (0x10L): emoticonShowActivity
        flag 5 (0x20L): null
    flag mapping end*/
}
