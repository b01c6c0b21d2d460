/*
 * Binds the withdrawal screen layout to a WithdrawalVM and a WithdrawalActivity. It pushes
 * LiveData values into two radio buttons, a fee text, an image and the included toolbar, and
 * writes radio-button changes back into the current WithdrawEntity. Setters and change callbacks
 * only OR bits into mDirtyFlags and request a rebind; executeBindings later takes and clears those
 * bits and updates just the views whose inputs changed. Config data decides which radio button is
 * visible and what the fee text says, while withdraw data decides the checked states and the
 * payment code image. Clicks on two views go through numbered OnClickListener callbacks into
 * _internalCallbackOnClick, which forwards them to the activity or the VM.
 */
package com.wb.em.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.wb.em.generated.callback.OnClickListener;
import com.wb.em.util.StringUtil;

/**
 * Implements OnClickListener.Listener so the two click callbacks created in the constructor can
 * route back into _internalCallbackOnClick with their source id.
 */
@SuppressWarnings("unchecked")
public class ActivityWithdrawalBindingImpl extends ActivityWithdrawalBinding implements com.wb.em.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine slots in the bindings array: 0–6 are the bound views, 7 is the included toolbar
        // binding and 8 is the RecyclerView found by id; the count must match the 9 passed to
        // mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        // The root layout (index 0) includes layout_app_toolbar, whose binding lands in slot 7 and
        // is later handed to the parent constructor as appToolbar.
        sIncludes.setIncludes(0, 
            new String[] {"layout_app_toolbar"},
            new int[] {7},
            new int[] {com.wb.em.R.layout.layout_app_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        // ry_withdrawal_amount carries no binding expression, so it is looked up by id and stored
        // in slot 8 for the RecyclerView field.
        sViewsWithIds.put(com.wb.em.R.id.ry_withdrawal_amount, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.RadioButton mboundView1;
    @NonNull
    private final android.widget.RadioButton mboundView2;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView5;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView6;
    // listeners
    private final android.view.View.OnClickListener mCallback11;
    /**
     * Together with mCallback11 (id 1, set on mboundView4), this listener (id 2, set on
     * mboundView6) routes clicks through _internalCallbackOnClick, where the id picks the branch.
     */
    private final android.view.View.OnClickListener mCallback12;
    /**
     * Two-way binding for the first radio button: when its checked state changes, the new value is
     * written back with setWxCheck on the WithdrawEntity currently held by
     * withdrawalVM.withdrawData.
     */
    private InverseBindingListener mboundView1androidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of withdrawalVM.withdrawData.isWxCheck
            //         is withdrawalVM.withdrawData.setWxCheck((java.lang.Boolean) callbackArg_0)
            boolean callbackArg_0 = mboundView1.isChecked();
            // localize variables for thread safety
            // withdrawalVM
            com.wb.em.module.vm.mine.withdrawal.WithdrawalVM withdrawalVM = mWithdrawalVM;
            // withdrawalVM.withdrawData != null
            boolean withdrawalVMWithdrawDataJavaLangObjectNull = false;
            // withdrawalVM.withdrawData
            androidx.lifecycle.MediatorLiveData<com.wb.em.module.data.mine.withdrawal.WithdrawEntity> withdrawalVMWithdrawData = null;
            // withdrawalVM.withdrawData.getValue() != null
            boolean withdrawalVMWithdrawDataJavaLangObjectNull1 = false;
            // withdrawalVM != null
            boolean withdrawalVMJavaLangObjectNull = false;



            // Each link in the chain VM, LiveData, value is checked in turn; if any is null the
            // new checked state is dropped and nothing is written.
            withdrawalVMJavaLangObjectNull = (withdrawalVM) != (null);
            if (withdrawalVMJavaLangObjectNull) {


                withdrawalVMWithdrawData = withdrawalVM.withdrawData;

                withdrawalVMWithdrawDataJavaLangObjectNull = (withdrawalVMWithdrawData) != (null);
                if (withdrawalVMWithdrawDataJavaLangObjectNull) {

                    // The entity returned by getValue is changed in place; no new value is posted
                    // to the LiveData here.
                    com.wb.em.module.data.mine.withdrawal.WithdrawEntity withdrawalVMWithdrawDataGetValue = withdrawalVMWithdrawData.getValue();


                    withdrawalVMWithdrawDataJavaLangObjectNull1 = (withdrawalVMWithdrawDataGetValue) != (null);
                    if (withdrawalVMWithdrawDataJavaLangObjectNull1) {




                        withdrawalVMWithdrawDataGetValue.setWxCheck(((boolean) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Same as the listener above, but for the second radio button, writing through setAliPayCheck
     * instead.
     */
    private InverseBindingListener mboundView2androidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of withdrawalVM.withdrawData.isAliPayCheck
            //         is withdrawalVM.withdrawData.setAliPayCheck((java.lang.Boolean) callbackArg_0)
            boolean callbackArg_0 = mboundView2.isChecked();
            // localize variables for thread safety
            // withdrawalVM
            com.wb.em.module.vm.mine.withdrawal.WithdrawalVM withdrawalVM = mWithdrawalVM;
            // withdrawalVM != null
            boolean withdrawalVMJavaLangObjectNull = false;
            // withdrawalVM.withdrawData.getValue() != null
            boolean withdrawalVMWithdrawDataJavaLangObjectNull1 = false;
            // withdrawalVM.withdrawData
            androidx.lifecycle.MediatorLiveData<com.wb.em.module.data.mine.withdrawal.WithdrawEntity> withdrawalVMWithdrawData = null;
            // withdrawalVM.withdrawData != null
            boolean withdrawalVMWithdrawDataJavaLangObjectNull = false;



            withdrawalVMJavaLangObjectNull = (withdrawalVM) != (null);
            if (withdrawalVMJavaLangObjectNull) {


                withdrawalVMWithdrawData = withdrawalVM.withdrawData;

                withdrawalVMWithdrawDataJavaLangObjectNull = (withdrawalVMWithdrawData) != (null);
                if (withdrawalVMWithdrawDataJavaLangObjectNull) {

                    com.wb.em.module.data.mine.withdrawal.WithdrawEntity withdrawalVMWithdrawDataGetValue = withdrawalVMWithdrawData.getValue();


                    withdrawalVMWithdrawDataJavaLangObjectNull1 = (withdrawalVMWithdrawDataGetValue) != (null);
                    if (withdrawalVMWithdrawDataJavaLangObjectNull1) {




                        withdrawalVMWithdrawDataGetValue.setAliPayCheck(((boolean) (callbackArg_0)));
                    }
                }
            }
        }
    };

    public ActivityWithdrawalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated view tree and fills a 9-element array using sIncludes and
        // sViewsWithIds; the private constructor then unpacks that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityWithdrawalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed local fields: slot 0 is withdrawConfigData, slot 1 the
        // toolbar binding and slot 2 withdrawData, matching the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (com.wb.em.databinding.LayoutAppToolbarBinding) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            );
        // Links the included toolbar binding to this one as its containing binding.
        setContainedBinding(this.appToolbar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tags only let mapBindings find these views; they are cleared once each view is held
        // in a field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RadioButton) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.RadioButton) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (androidx.appcompat.widget.AppCompatImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (androidx.appcompat.widget.AppCompatTextView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // listeners
        mCallback11 = new OnClickListener(this, 1);
        mCallback12 = new OnClickListener(this, 2);
        // Starts with a full invalidation so the first executeBindings pass fills every view and
        // installs the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing the all-ones start value; 0x20 is the
                // full-refresh bit, and because both section masks 0x31 and 0x34 include it, this
                // single bit makes executeBindings redo everything.
                mDirtyFlags = 0x20L;
        }
        // The included toolbar keeps its own flags, so it has to be invalidated separately.
        appToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar also counts, since executeBindings runs it through
        // executeBindingsOn.
        if (appToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Any other id returns false, telling the caller this binding has no such variable.
            if (com.wb.em.BR.withdrawalActivity == variableId) {
                setWithdrawalActivity((com.wb.em.module.ui.mine.withdrawal.WithdrawalActivity) variable);
            }
            else if (com.wb.em.BR.withdrawalVM == variableId) {
                setWithdrawalVM((com.wb.em.module.vm.mine.withdrawal.WithdrawalVM) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setWithdrawalActivity(@Nullable com.wb.em.module.ui.mine.withdrawal.WithdrawalActivity WithdrawalActivity) {
        this.mWithdrawalActivity = WithdrawalActivity;
        synchronized(this) {
            // Bit 0x8 appears in none of the masks tested in executeBindings; the activity is only
            // read when a click arrives, so no view is redrawn for it.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(com.wb.em.BR.withdrawalActivity);
        super.requestRebind();
    }
    @Override
    public void setWithdrawalVM(@Nullable com.wb.em.module.vm.mine.withdrawal.WithdrawalVM WithdrawalVM) {
        this.mWithdrawalVM = WithdrawalVM;
        synchronized(this) {
            // Bit 0x10 is in both 0x31 and 0x34, so a new VM makes executeBindings reread both
            // LiveData fields and move the observers to the new VM's LiveData.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(com.wb.em.BR.withdrawalVM);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passing the same owner to the included toolbar keeps both bindings tied to one
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        appToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot the observable was registered under (0 and 2 via
        // updateLiveDataRegistration); any other id is ignored and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeWithdrawalVMWithdrawConfigData((androidx.lifecycle.MediatorLiveData<com.wb.em.module.data.config.WithdrawConfigEntity>) object, fieldId);
            case 1 :
                return onChangeAppToolbar((com.wb.em.databinding.LayoutAppToolbarBinding) object, fieldId);
            case 2 :
                return onChangeWithdrawalVMWithdrawData((androidx.lifecycle.MediatorLiveData<com.wb.em.module.data.mine.withdrawal.WithdrawEntity>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeWithdrawalVMWithdrawConfigData(androidx.lifecycle.MediatorLiveData<com.wb.em.module.data.config.WithdrawConfigEntity> WithdrawalVMWithdrawConfigData, int fieldId) {
        // Only a whole-object change (BR._all) is handled; it sets bit 0x1, which falls in mask
        // 0x31 and redraws the radio visibility and the fee text.
        if (fieldId == com.wb.em.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAppToolbar(com.wb.em.databinding.LayoutAppToolbarBinding AppToolbar, int fieldId) {
        // Bit 0x2 is tested by no mask in executeBindings; the toolbar's own views are updated by
        // executeBindingsOn regardless.
        if (fieldId == com.wb.em.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWithdrawalVMWithdrawData(androidx.lifecycle.MediatorLiveData<com.wb.em.module.data.mine.withdrawal.WithdrawEntity> WithdrawalVMWithdrawData, int fieldId) {
        if (fieldId == com.wb.em.BR._all) {
            synchronized(this) {
                    // Bit 0x4 falls in mask 0x34, so the checked states and the payment code image
                    // are refreshed.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a change that arrives while the
            // views are being updated sets fresh bits for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // withdrawalVM.withdrawConfigData
        androidx.lifecycle.MediatorLiveData<com.wb.em.module.data.config.WithdrawConfigEntity> withdrawalVMWithdrawConfigData = null;
        // withdrawalVM
        com.wb.em.module.vm.mine.withdrawal.WithdrawalVM withdrawalVM = mWithdrawalVM;
        // withdrawalActivity
        com.wb.em.module.ui.mine.withdrawal.WithdrawalActivity withdrawalActivity = mWithdrawalActivity;
        // withdrawalVM.withdrawConfigData.getValue()
        com.wb.em.module.data.config.WithdrawConfigEntity withdrawalVMWithdrawConfigDataGetValue = null;
        // withdrawalVM.withdrawData.isWxCheck
        boolean withdrawalVMWithdrawDataIsWxCheck = false;
        // withdrawalVM.withdrawData
        androidx.lifecycle.MediatorLiveData<com.wb.em.module.data.mine.withdrawal.WithdrawEntity> withdrawalVMWithdrawData = null;
        // withdrawalVM.withdrawData.getValue()
        com.wb.em.module.data.mine.withdrawal.WithdrawEntity withdrawalVMWithdrawDataGetValue = null;
        // withdrawalVM.withdrawData.getValue() != null
        boolean withdrawalVMWithdrawDataJavaLangObjectNull = false;
        // withdrawalVM.withdrawData.isAliPayCheck
        boolean withdrawalVMWithdrawDataIsAliPayCheck = false;
        // withdrawalVM.withdrawConfigData.getValue() != null
        boolean withdrawalVMWithdrawConfigDataJavaLangObjectNull = false;
        // withdrawalVM.withdrawConfigData.ti_method
        java.lang.String withdrawalVMWithdrawConfigDataTiMethod = null;
        // withdrawalVM.withdrawData.paymentCode
        java.lang.String withdrawalVMWithdrawDataPaymentCode = null;
        // stringToInt(ti_method) == 1 ? View.GONE : View.VISIBLE
        int intMethod = 0;
        // withdrawalVM.withdrawConfigData.ti_free
        java.lang.String withdrawalVMWithdrawConfigDataTiFree = null;
        // stringToInt(ti_method) == 2
        boolean method2r2 = false;
        // String.format(@string/value_drawwith_service_charge, withdrawalVM.withdrawConfigData.ti_free) + "%"
        java.lang.String stringFormatMboundView3JavaLangStringValueDrawwithServiceChargeWithdrawalVMWithdrawConfigDataTiFree = null;
        // stringToInt(ti_method) == 2 ? View.GONE : View.VISIBLE
        int intMethod2r2VisibleGone = 0;
        // stringToInt(ti_method)
        int intMethod2 = 0;
        // @string/value_drawwith_service_charge
        java.lang.String mboundView3Resourc = null;
        // stringToInt(ti_method) == 1
        boolean intMethod2r1 = false;


        // 0x35 is the union of the two section masks: 0x31 (config data, VM, full refresh) and
        // 0x34 (withdraw data, VM, full refresh).
        if ((dirtyFlags & 0x35L) != 0) {


            // Example: if ti_method parses to 2, mboundView1 gets GONE and mboundView2 VISIBLE; if
            // it parses to 1 it is the reverse; any other value leaves both visible.
            if ((dirtyFlags & 0x31L) != 0) {

                if (withdrawalVM != null) {
                    // read withdrawalVM.withdrawConfigData
                    withdrawalVMWithdrawConfigData = withdrawalVM.withdrawConfigData;
                }
                // Registration is refreshed even when the reference is null, so slot 0 follows
                // whichever withdrawConfigData the current VM holds, or observes nothing.
                updateLiveDataRegistration(0, withdrawalVMWithdrawConfigData);

                if (withdrawalVMWithdrawConfigData != null) {
                    // read withdrawalVM.withdrawConfigData.getValue()
                    withdrawalVMWithdrawConfigDataGetValue = withdrawalVMWithdrawConfigData.getValue();
                }

                    // withdrawalVM.withdrawConfigData.getValue() != null
                    withdrawalVMWithdrawConfigDataJavaLangObjectNull = (withdrawalVMWithdrawConfigDataGetValue) != (null);
                // With no config value, ti_method and ti_free stay null and are still passed to
                // stringToInt and String.format below.
                if (withdrawalVMWithdrawConfigDataJavaLangObjectNull) {
                        // withdrawalVM.withdrawConfigData.ti_method
                        withdrawalVMWithdrawConfigDataTiMethod = withdrawalVMWithdrawConfigDataGetValue.getTi_method();
                        // withdrawalVM.withdrawConfigData.ti_free
                        withdrawalVMWithdrawConfigDataTiFree = withdrawalVMWithdrawConfigDataGetValue.getTi_free();
                }

                    // stringToInt(ti_method)
                    intMethod2 = StringUtil.stringToInt(withdrawalVMWithdrawConfigDataTiMethod);
                    // stringToInt(ti_method) == 2
                    method2r2 = (intMethod2) == (2);
                    // stringToInt(ti_method) == 1
                    intMethod2r1 = (intMethod2) == (1);
                    // @string/value_drawwith_service_charge
                    mboundView3Resourc = this.mboundView3.getResources().getString(com.wb.em.R.string.value_drawwith_service_charge);
                    // String.format(@string/value_drawwith_service_charge, withdrawalVM.withdrawConfigData.ti_free) + "%"
                    stringFormatMboundView3JavaLangStringValueDrawwithServiceChargeWithdrawalVMWithdrawConfigDataTiFree = java.lang.String.format(mboundView3Resourc, withdrawalVMWithdrawConfigDataTiFree)
                            + "%";
                if((dirtyFlags & 0x31L)!= 0) {
                    if(method2r2) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                if((dirtyFlags & 0x31L)!= 0) {
                    if(intMethod2r1) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                    // stringToInt(ti_method) == 2 ? View.GONE : View.VISIBLE
                    intMethod2r2VisibleGone = ((method2r2) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // stringToInt(ti_method) == 1 ? View.GONE : View.VISIBLE
                    intMethod = ((intMethod2r1) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }

            // Mask 0x34 runs for a withdrawData change, a new VM or a full refresh, and
            // re-registers slot 2 the same way slot 0 is handled above.
            if ((dirtyFlags & 0x34L) != 0) {

                if (withdrawalVM != null) {
                    // read withdrawalVM.withdrawData
                    withdrawalVMWithdrawData = withdrawalVM.withdrawData;
                }
                updateLiveDataRegistration(2, withdrawalVMWithdrawData);

                if (withdrawalVMWithdrawData != null) {
                    // read withdrawalVM.withdrawData.getValue()
                    withdrawalVMWithdrawDataGetValue = withdrawalVMWithdrawData.getValue();
                }

                    // withdrawalVM.withdrawData.getValue() != null
                    withdrawalVMWithdrawDataJavaLangObjectNull = (withdrawalVMWithdrawDataGetValue) != (null);
                // If the entity is null, both checked states fall back to false and the payment
                // code to null before they are applied.
                if (withdrawalVMWithdrawDataJavaLangObjectNull) {
                        // withdrawalVM.withdrawData.isAliPayCheck
                        withdrawalVMWithdrawDataIsAliPayCheck = withdrawalVMWithdrawDataGetValue.isAliPayCheck();
                        // withdrawalVM.withdrawData.paymentCode
                        withdrawalVMWithdrawDataPaymentCode = withdrawalVMWithdrawDataGetValue.getPaymentCode();
                        // withdrawalVM.withdrawData.isWxCheck
                        withdrawalVMWithdrawDataIsWxCheck = withdrawalVMWithdrawDataGetValue.isWxCheck();
                }
            }
        }
        // The view writes repeat the masks used to compute their values, so a view is touched only
        // when one of its inputs changed.
        if ((dirtyFlags & 0x31L) != 0) {

            this.mboundView1.setVisibility(intMethod2r2VisibleGone);
            this.mboundView2.setVisibility(intMethod);
            // The fee text comes from String.format with the resource string as the pattern and
            // ti_free as the only argument; the "%" is appended after formatting, so it is never
            // read as a format specifier.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, stringFormatMboundView3JavaLangStringValueDrawwithServiceChargeWithdrawalVMWithdrawConfigDataTiFree);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView1, withdrawalVMWithdrawDataIsWxCheck);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView2, withdrawalVMWithdrawDataIsAliPayCheck);
            com.wb.em.util.BindingAdapterUtil.setPaymentCodeUrl(this.mboundView5, withdrawalVMWithdrawDataPaymentCode);
        }
        // Listeners are installed only on a full refresh (bit 0x20); they read the VM and activity
        // fields when an event fires, so they need no reinstalling when those fields change.
        if ((dirtyFlags & 0x20L) != 0) {

            // The null argument means no extra checked-change listener is attached; only the
            // inverse listener runs, feeding user taps back into the entity.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView1, (android.widget.CompoundButton.OnCheckedChangeListener)null, mboundView1androidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView2, (android.widget.CompoundButton.OnCheckedChangeListener)null, mboundView2androidCheckedAttrChanged);
            this.mboundView4.setOnClickListener(mCallback11);
            this.mboundView6.setOnClickListener(mCallback12);
        }
        // Runs the included toolbar's pending bindings after this layout's own views have been
        // updated.
        executeBindingsOn(appToolbar);
    }
    /**
     * Receives clicks from both callbacks; sourceId is the id given to each OnClickListener in the
     * constructor.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // withdrawalActivity != null
                boolean withdrawalActivityJavaLangObjectNull = false;
                // withdrawalActivity
                com.wb.em.module.ui.mine.withdrawal.WithdrawalActivity withdrawalActivity = mWithdrawalActivity;



                // The activity field is read at click time; if it was never set, the click is
                // ignored.
                withdrawalActivityJavaLangObjectNull = (withdrawalActivity) != (null);
                if (withdrawalActivityJavaLangObjectNull) {




                    withdrawalActivity.onUploadClick();
                }
                break;
            }
            case 2: {
                // withdrawalVM != null
                boolean withdrawalVMJavaLangObjectNull = false;
                // withdrawalVM
                com.wb.em.module.vm.mine.withdrawal.WithdrawalVM withdrawalVM = mWithdrawalVM;



                // As in case 1, a click that arrives before a VM is set does nothing.
                withdrawalVMJavaLangObjectNull = (withdrawalVM) != (null);
                if (withdrawalVMJavaLangObjectNull) {




                    withdrawalVM.onWithdrawClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): withdrawalVM.withdrawConfigData
        flag 1 (0x2L): appToolbar
        flag 2 (0x4L): withdrawalVM.withdrawData
        flag 3 (0x8L): withdrawalActivity
        flag 4 (0x10L): withdrawalVM
        flag 5 (0x20L): null
        flag 6 (0x40L): stringToInt(ti_method) == 1 ? View.GONE : View.VISIBLE
        flag 7 (0x80L): stringToInt(ti_method) == 1 ? View.GONE : View.VISIBLE
        flag 8 (0x100L): stringToInt(ti_method) == 2 ? View.GONE : View.VISIBLE
        flag 9 (0x200L): stringToInt(ti_method) == 2 ? View.GONE : View.VISIBLE
    flag mapping end*/
}
