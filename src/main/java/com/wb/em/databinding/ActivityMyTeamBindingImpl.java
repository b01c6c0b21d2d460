/*
 * Binds the my-team layout to a TeamVM. It caches the layout's views, watches two MediatorLiveData
 * fields on the VM (team data and user data), and copies their nested string values into text
 * views. Each change sets a bit in mDirtyFlags under the object's lock and then requests a rebind.
 * executeBindings later takes and clears those bits and refreshes only the views whose bits are
 * set. Two click listeners carry source ids 1 and 2 into _internalCallbackOnClick, which calls the
 * VM's copy or share handler. The constructor ends with invalidateAll, so the first pass sets
 * every text and attaches both listeners.
 */
package com.wb.em.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.wb.em.BR;
import com.wb.em.R;
import com.wb.em.generated.callback.OnClickListener;

public class ActivityMyTeamBindingImpl extends ActivityMyTeamBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;

        // Maps layout ids of views that have an id but no binding expression to their slots 6 to
        // 13 in the bindings array. Slots 0 to 5 are left for the root and the five bound text
        // views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_status_bar, 6);
        sViewsWithIds.put(R.id.toolbar, 7);
        sViewsWithIds.put(R.id.tv_toolbar_title, 8);
        sViewsWithIds.put(R.id.web_view, 9);
        sViewsWithIds.put(R.id.view_flipper, 10);
        sViewsWithIds.put(R.id.tv1, 11);
        sViewsWithIds.put(R.id.tv2, 12);
        sViewsWithIds.put(R.id.ry_invitation_record, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView3;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView4;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView5;
    // listeners
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback1;

    public ActivityMyTeamBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 14 slots (0 through 13) from the inflated root, and the
        // private constructor below casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityMyTeamBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields, matching ids 0 (teamData) and 1 (userData)
        // used by updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (androidx.appcompat.widget.Toolbar) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ViewFlipper) bindings[10]
            , (android.view.View) bindings[6]
            , (android.webkit.WebView) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag that was used to find this view, now that the view is cached in a
        // field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (androidx.appcompat.widget.AppCompatTextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new OnClickListener(this, 2);
        mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x8 falls inside every mask in executeBindings (0xd,
                // 0xe and 0x8), so the next pass rereads everything and reattaches the listeners.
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
        // Any other id returns false, so the caller can tell the variable was not used by this
        // layout.
        if (BR.teamVM == variableId) {
            setTeamVM((com.wb.em.module.vm.mine.team.TeamVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTeamVM(@Nullable com.wb.em.module.vm.mine.team.TeamVM TeamVM) {
        this.mTeamVM = TeamVM;
        synchronized(this) {
            // Both section masks, 0xd and 0xe, include 0x4, so a new VM makes the next pass reread
            // both LiveData fields and move both observer registrations to the new objects.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.teamVM);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateLiveDataRegistration: 0 for teamData and 1 for
        // userData. Any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeTeamVMTeamData((androidx.lifecycle.MediatorLiveData<com.wb.em.module.data.mine.team.TeamEntity>) object, fieldId);
            case 1 :
                return onChangeTeamVMUserData((androidx.lifecycle.MediatorLiveData<com.wb.em.module.data.UserEntity>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTeamVMTeamData(androidx.lifecycle.MediatorLiveData<com.wb.em.module.data.mine.team.TeamEntity> TeamVMTeamData, int fieldId) {
        // Only BR._all, the LiveData value itself, counts as a change. Other ids are ignored
        // and return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTeamVMUserData(androidx.lifecycle.MediatorLiveData<com.wb.em.module.data.UserEntity> TeamVMUserData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x2 is covered by 0xe but not by 0xd. A user-data change alone therefore
                    // refreshes only the invitation-code text and leaves the team statistics
                    // untouched.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags in one locked step. A change that arrives during the pass
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String teamVMTeamDataStatisticsTeamCount = null;
        androidx.lifecycle.MediatorLiveData<com.wb.em.module.data.UserEntity> teamVMUserData = null;
        java.lang.String teamVMUserDataInvitationCode = null;
        java.lang.String teamVMTeamDataStatisticsDaySign = null;
        androidx.lifecycle.MediatorLiveData<com.wb.em.module.data.mine.team.TeamEntity> teamVMTeamData = null;
        com.wb.em.module.data.mine.team.TeamEntity teamVMTeamDataValue = null;
        com.wb.em.module.data.mine.team.TeamEntity.StatisticsBean teamVMTeamDataStatistics = null;
        com.wb.em.module.vm.mine.team.TeamVM teamVM = mTeamVM;
        com.wb.em.module.data.UserEntity teamVMUserDataValue = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x1 | 0x4 | 0x8 (team data, VM, full invalidation). For example, dirtyFlags
            // 0x2 gives 0x2 & 0xd = 0, so this section is skipped.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (teamVM != null) {
                        // read teamVM.teamData
                        teamVMTeamData = teamVM.teamData;
                    }
                    // Runs even when teamVMTeamData is null, so a cleared or replaced VM drops the
                    // observer on the old LiveData under id 0.
                    updateLiveDataRegistration(0, teamVMTeamData);


                    // Each link of the chain is checked for null. A null anywhere leaves both
                    // statistics strings null, and the text views then receive null text.
                    if (teamVMTeamData != null) {
                        // read teamVM.teamData.value
                        teamVMTeamDataValue = teamVMTeamData.getValue();
                    }


                    if (teamVMTeamDataValue != null) {
                        // read teamVM.teamData.value.statistics
                        teamVMTeamDataStatistics = teamVMTeamDataValue.getStatistics();
                    }


                    if (teamVMTeamDataStatistics != null) {
                        // read teamVM.teamData.value.statistics.team_count
                        teamVMTeamDataStatisticsTeamCount = teamVMTeamDataStatistics.getTeam_count();
                        // read teamVM.teamData.value.statistics.day_sign
                        teamVMTeamDataStatisticsDaySign = teamVMTeamDataStatistics.getDay_sign();
                    }
            }
            // 0xe is 0x2 | 0x4 | 0x8 (user data, VM, full invalidation).
            if ((dirtyFlags & 0xeL) != 0) {

                    if (teamVM != null) {
                        // read teamVM.userData
                        teamVMUserData = teamVM.userData;
                    }
                    // As with id 0, registering null removes any earlier observer held under id 1.
                    updateLiveDataRegistration(1, teamVMUserData);


                    if (teamVMUserData != null) {
                        // read teamVM.userData.value
                        teamVMUserDataValue = teamVMUserData.getValue();
                    }


                    if (teamVMUserDataValue != null) {
                        // read teamVM.userData.value.invitation_code
                        teamVMUserDataInvitationCode = teamVMUserDataValue.getInvitation_code();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, teamVMUserDataInvitationCode);
        }
        // Only a full invalidation attaches the listeners. They never change, so data updates skip
        // this step.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView2.setOnClickListener(mCallback1);
            this.mboundView5.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, teamVMTeamDataStatisticsTeamCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, teamVMTeamDataStatisticsDaySign);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // teamVM != null
        boolean teamVMJavaLangObjectNull = false;
        // teamVM
        com.wb.em.module.vm.mine.team.TeamVM teamVM = mTeamVM;
        // teamVM.userData
        androidx.lifecycle.MediatorLiveData<com.wb.em.module.data.UserEntity> teamVMUserData = null;
        // teamVM.userData != null
        boolean teamVMUserDataJavaLangObjectNull = false;
        // teamVM.userData.value
        com.wb.em.module.data.UserEntity teamVMUserDataValue = null;
        // teamVM.userData.value.invitation_code
        java.lang.String teamVMUserDataInvitationCode = null;



        // mTeamVM is read once into a local variable before the switch. Case 1 needs the VM,
        // userData and its value all non-null, otherwise the click does nothing. Case 2 needs only
        // the VM.
        switch(sourceId) {
            case 1: {
                // teamVM != null
                teamVMJavaLangObjectNull = (teamVM) != (null);
                if (teamVMJavaLangObjectNull) {


                    teamVMUserData = teamVM.userData;

                    // teamVM.userData != null
                    teamVMUserDataJavaLangObjectNull = (teamVMUserData) != (null);
                    if (teamVMUserDataJavaLangObjectNull) {


                        teamVMUserDataValue = teamVMUserData.getValue();

                        if (teamVMUserDataValue != null) {


                            teamVMUserDataInvitationCode = teamVMUserDataValue.getInvitation_code();

                            // The invitation code passed here can still be null if the user entity
                            // holds none; only the objects along the chain are null-checked.
                            teamVM.onCopyClick(teamVMUserDataInvitationCode);
                        }
                    }
                }
                break;
            }
            case 2: {
                // teamVM != null
                teamVMJavaLangObjectNull = (teamVM) != (null);
                if (teamVMJavaLangObjectNull) {


                    // Sharing reads no LiveData, so it works even before userData has a value.
                    teamVM.onShareClick();
                }
                break;
            }
        }
        // batch finished
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): teamVM.teamData
        flag 1 (0x2L): teamVM.userData
        flag 2 (0x4L): teamVM
        flag 3 (0x8L): null
    flag mapping end*/
}
