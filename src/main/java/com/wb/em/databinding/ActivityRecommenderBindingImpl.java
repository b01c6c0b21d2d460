/*
 * Binds the recommender layout to a RecommendVM in both directions. The VM's invitation code is
 * written into the edit text, and each user edit is written back through an inverse listener. Back
 * and OK clicks carry source ids 1 and 2 into _internalCallbackOnClick, which calls onBackClick or
 * getRecommenderInfo. No LiveData or observable fields are watched: the text is pushed again only
 * after setRecommendVM or invalidateAll sets a dirty bit and the rebind runs.
 */
package com.wb.em.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.wb.em.BR;
import com.wb.em.generated.callback.OnClickListener;
import com.wb.em.module.vm.share.RecommendVM;

public class ActivityRecommenderBindingImpl extends ActivityRecommenderBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;

        // No id map is needed, since all four slots (root, back text view, edit text, OK button)
        // are found through binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    // listeners
    private final View.OnClickListener mCallback56;
    private final View.OnClickListener mCallback55;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener tvInvitationCodeandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of RecommendVM.invitationCode
            //         is RecommendVM.setInvitationCode((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvInvitationCode);
            // localize variables for thread safety
            // RecommendVM
            RecommendVM recommendVM = mRecommendVM;
            // RecommendVM != null
            boolean recommendVMJavaLangObjectNull = false;



            recommendVMJavaLangObjectNull = (recommendVM) != (null);
            if (recommendVMJavaLangObjectNull) {




                recommendVM.setInvitationCode(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    public ActivityRecommenderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityRecommenderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields. A later change to the VM's invitation code is not shown until
        // setRecommendVM or invalidateAll runs again.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.tvInvitationCode.setTag(null);
        this.tvOk.setTag(null);
        setRootTag(root);
        // listeners
        mCallback56 = new OnClickListener(this, 2);
        mCallback55 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is covered by both masks in executeBindings, so the first pass sets the
                // text, the text watcher and both click listeners.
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
        if (BR.recommendVM == variableId) {
            setRecommendVM((RecommendVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRecommendVM(@Nullable RecommendVM RecommendVM) {
        this.mRecommendVM = RecommendVM;
        synchronized(this) {
            // 0x1 matches mask 0x3 but not 0x2. A new VM refreshes only the edit text and leaves
            // the listeners and watcher as they are.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.recommendVM);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Empty because no fields are registered, so every call reports no change.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String recommendVMInvitationCode = null;
        RecommendVM recommendVM = mRecommendVM;

        // 0x3 is 0x1 | 0x2 (VM set or full invalidation). With a null VM the code stays null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (recommendVM != null) {
                    // read recommendVM.invitationCode
                    recommendVMInvitationCode = recommendVM.getInvitationCode();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView1.setOnClickListener(mCallback55);
            // Attached once, with only the after-change slot used. That slot passes each edit to
            // the inverse listener above.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvInvitationCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvInvitationCodeandroidTextAttrChanged);
            this.tvOk.setOnClickListener(mCallback56);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Writing the VM's value here also triggers the watcher, which calls setInvitationCode
            // with the text just set.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvInvitationCode, recommendVMInvitationCode);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // recommendVM
        RecommendVM recommendVM = mRecommendVM;
        // recommendVM != null
        boolean recommendVMJavaLangObjectNull = false;



        // mRecommendVM is read once into a local variable. Both cases do nothing while it is null.
        switch(sourceId) {
            case 1: {
                // recommendVM != null
                recommendVMJavaLangObjectNull = (recommendVM) != (null);
                if (recommendVMJavaLangObjectNull) {




                    recommendVM.onBackClick();
                }
                break;
            }
            case 2: {
                // recommendVM != null
                recommendVMJavaLangObjectNull = (recommendVM) != (null);
                if (recommendVMJavaLangObjectNull) {




                    recommendVM.getRecommenderInfo();
                }
                break;
            }
        }
        // batch finished
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): recommendVM
        flag 1 (0x2L): null
    flag mapping end*/
}
