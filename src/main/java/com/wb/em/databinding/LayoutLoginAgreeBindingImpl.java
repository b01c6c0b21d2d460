/*
 * Connects the agree layout's three clickable views to the bound AppAgreeEntity. The constructor
 * creates three click callbacks with source ids 1 to 3. The first executeBindings pass, triggered
 * by flag 0x2 from invalidateAll, installs them on the checkbox, the user-agree text and the
 * privacy-agree text. Each click comes back through _internalCallbackOnClick, which reads the
 * current entity and calls the matching handler, and does nothing when no entity is set. Setting
 * the entity only raises flag 0x1; the listeners stay as they are because they read the entity
 * when the click happens.
 */
package com.wb.em.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.wb.em.BR;
import com.wb.em.generated.callback.OnClickListener;
import com.wb.em.module.data.login.agree.AppAgreeEntity;

public class LayoutLoginAgreeBindingImpl extends LayoutLoginAgreeBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final LinearLayout mboundView0;
    @Nullable
    private final View.OnClickListener mCallback8;
    @Nullable
    private final View.OnClickListener mCallback10;
    @Nullable
    private final View.OnClickListener mCallback9;

    public LayoutLoginAgreeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root LinearLayout in 0, the checkbox in 1, the user-agree text in 2 and
        // the privacy-agree text in 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutLoginAgreeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Note the order: tvPrivacyAgree takes bindings[3] and tvUserAgree takes bindings[2],
        // matching the slot layout rather than the parameter order.
        super(bindingComponent, root, 0
            , (AppCompatCheckBox) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        this.agreePrivacyCx.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvPrivacyAgree.setTag(null);
        this.tvUserAgree.setTag(null);

        setRootTag(root);
        // Source ids pick the case in _internalCallbackOnClick: 1 for the checkbox, 2 for the
        // user-agree text, 3 for the privacy-agree text.
        mCallback8 = new OnClickListener(this, 1);
        mCallback10 = new OnClickListener(this, 3);
        mCallback9 = new OnClickListener(this, 2);
        // Sets flag 0x2, so the first executeBindings installs the three callbacks created just
        // above.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x2 is set here; that flag alone is what triggers listener setup.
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
        // Any other id is rejected by returning false.
        if (BR.appAgreeEntity == variableId) {
            // The cast throws ClassCastException for a value that is not an AppAgreeEntity; null
            // is accepted and clears the entity.
            setAppAgreeEntity((AppAgreeEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAppAgreeEntity(@Nullable AppAgreeEntity AppAgreeEntity) {
        this.mAppAgreeEntity = AppAgreeEntity;
        synchronized(this) {
            // Flag 0x1 marks the entity as changed; executeBindings has no work for it on its own.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that the appAgreeEntity property changed.
        notifyPropertyChanged(BR.appAgreeEntity);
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
            // Flags are read and cleared under the lock, so a flag set during a pass schedules
            // another pass instead of being lost.
            mDirtyFlags = 0;
        }
        AppAgreeEntity appAgreeEntity = mAppAgreeEntity;
        // Example: after invalidateAll dirtyFlags is 0x2, so the listeners are set; after only
        // setAppAgreeEntity it is 0x1, and 0x1 & 0x2 is 0, so no view is touched.
        if ((dirtyFlags & 0x2L) != 0) {
            this.agreePrivacyCx.setOnClickListener(mCallback8);
            this.tvPrivacyAgree.setOnClickListener(mCallback10);
            this.tvUserAgree.setOnClickListener(mCallback9);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        AppAgreeEntity appAgreeEntity = mAppAgreeEntity;
        boolean appAgreeEntityJavaLangObjectNull = false;

        // With no entity bound every case is a no-op, so clicks before setAppAgreeEntity are
        // dropped.
        switch(sourceId) {
            case 1: {
                appAgreeEntityJavaLangObjectNull = (appAgreeEntity) != (null);
                if (appAgreeEntityJavaLangObjectNull) {

                    // Only the checkbox handler receives the clicked view; the two text handlers
                    // take no arguments.
                    appAgreeEntity.onAgreeClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                appAgreeEntityJavaLangObjectNull = (appAgreeEntity) != (null);
                if (appAgreeEntityJavaLangObjectNull) {

                    appAgreeEntity.onPrivacyAgreeClick();
                }
                break;
            }
            case 2: {
                appAgreeEntityJavaLangObjectNull = (appAgreeEntity) != (null);
                if (appAgreeEntityJavaLangObjectNull) {

                    appAgreeEntity.onUserAgreeClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): appAgreeEntity
        flag 1 (0x2L): null
    flag mapping end*/
}
