/*
 * Fills one invitation-record list row from an InvitationRecordEntity: an avatar image and six
 * text views for nickname, team count, sign state, watch count, today's sign value and creation
 * time. setInvitationRecordEntity stores the entity, sets bit 0x1 in mDirtyFlags and asks for a
 * rebind, and invalidateAll sets bit 0x2. executeBindings then takes and clears the flags, reads
 * the entity's getters once, builds the formatted strings from string resources and writes all
 * seven values to the views. mDirtyFlags is the state shared by the setters, hasPendingBindings
 * and executeBindings, and after construction each read or write of it happens inside
 * synchronized(this).
 */
package com.wb.em.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.wb.em.BR;
import com.wb.em.R;

public class ItemInvitationRecordBindingImpl extends ItemInvitationRecordBinding {

    /**
     * Both stay null, so mapBindings gets no included layouts and no extra id table and fills the
     * bindings array only from the views it maps itself.
     */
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
    private final ConstraintLayout mboundView0;

    // Obtain view references and set them up
    public ItemInvitationRecordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 8 slots: slot 0 is the root ConstraintLayout, and slots 1 to 7 hold the
        // image view and the six text views that go to the parent constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemInvitationRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because nothing observable is tracked, which is why
        // onFieldChange has nothing to handle. The root in slot 0 is kept here as mboundView0.
        super(bindingComponent, root, 0
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            );
        // Each mapped view has its tag cleared once the array is built, and setRootTag then
        // records this binding on the root view.
        this.ivHead.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tv1.setTag(null);
        this.tv2.setTag(null);
        this.tv3.setTag(null);
        this.tv4.setTag(null);
        this.tv5.setTag(null);
        this.tv6.setTag(null);
        setRootTag(root);
        // Calling invalidateAll here makes the first executeBindings write every view, even if no
        // entity is ever set.
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x2 instead of OR-ing them in. executeBindings tests mask 0x3, and
     * 0x2 & 0x3 = 0x2, so a full bind runs with whatever entity is stored, including null.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Stays true after any setter or invalidateAll call until executeBindings zeroes the flags.
     */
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
     * Routes a matching id through the typed setter. The cast throws ClassCastException if an
     * object of another type is passed under that id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id is reported back as not handled.
        if (BR.invitationRecordEntity == variableId) {
            setInvitationRecordEntity((com.wb.em.module.data.mine.team.InvitationRecordEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The entity is stored before bit 0x1 is raised, so the requested rebind reads the new value.
     * A null entity binds null nickname and date, the tv_sign_no text, and format strings filled
     * with null arguments.
     */
    @Override
    public void setInvitationRecordEntity(@Nullable com.wb.em.module.data.mine.team.InvitationRecordEntity InvitationRecordEntity) {
        this.mInvitationRecordEntity = InvitationRecordEntity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.invitationRecordEntity);
        super.requestRebind();
    }

    /**
     * No observable fields are registered (count 0), so there is never a field change to react to.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and zeroes the flags under the lock, so a setter that fires during this bind
        // raises its bit again and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stay in place when the entity is null: the sign state is false and every
        // string is null.
        boolean invitationRecordEntityIsSign = false;
        java.lang.String invitationRecordEntityDaySign = null;
        java.lang.String invitationRecordEntityNickname = null;
        com.wb.em.module.data.mine.team.InvitationRecordEntity invitationRecordEntity = mInvitationRecordEntity;
        java.lang.String watchNumText = null;
        java.lang.String invitationRecordEntityCreatedAt = null;
        java.lang.String signStateText = null;
        java.lang.String teamCountText = null;
        java.lang.String todaySignText = null;
        java.lang.String invitationRecordEntityAvatar = null;
        java.lang.String invitationRecordEntityWatch = null;
        java.lang.String invitationRecordEntityTeamCount = null;

        // Mask 0x3 covers both the entity bit and the invalidateAll bit. For example, after only
        // setInvitationRecordEntity the flags are 0x1, and 0x1 & 0x3 = 1, so this block runs.
        if ((dirtyFlags & 0x3L) != 0) {

                if (invitationRecordEntity != null) {
                    // read invitationRecordEntity.isIs_sign
                    invitationRecordEntityIsSign = invitationRecordEntity.isIs_sign();
                    // read invitationRecordEntity.daySign
                    invitationRecordEntityDaySign = invitationRecordEntity.getDay_sign();
                    // read invitationRecordEntity.createdAt
                    invitationRecordEntityCreatedAt = invitationRecordEntity.getCreated_at();
                    // read invitationRecordEntity.avatar
                    invitationRecordEntityAvatar = invitationRecordEntity.getAvatar();
                    // read invitationRecordEntity.teamCount
                    invitationRecordEntityTeamCount = invitationRecordEntity.getTeam_count();
                    // read invitationRecordEntity.nickname
                    invitationRecordEntityNickname = invitationRecordEntity.getNickname();
                    // read invitationRecordEntity.watch
                    invitationRecordEntityWatch = invitationRecordEntity.getWatch();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(invitationRecordEntityIsSign) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // tv3 gets tv_signed when isIs_sign() is true and tv_sign_no otherwise, which is
                // also what a null entity produces.
                if (invitationRecordEntityIsSign) {
                        signStateText = tv3.getResources().getString(R.string.tv_signed);
                }
                else {
                        signStateText = tv3.getResources().getString(R.string.tv_sign_no);
                }


                // Each count text is a resource format string filled with one raw value from the
                // entity, with the resources taken from the view that will show it.
                todaySignText = String.format(tv5.getResources().getString(R.string.value_today_sign), invitationRecordEntityDaySign);


                teamCountText = String.format(tv2.getResources().getString(R.string.value_team_count), invitationRecordEntityTeamCount);

                watchNumText = String.format(tv4.getResources().getString(R.string.value_watch_num), invitationRecordEntityWatch);
        }

        // Views are written only when a bit in 0x3 was set, and then all seven are written
        // together. Avatar loading is handed to BindingAdapterUtil.setImageUrl.
        if ((dirtyFlags & 0x3L) != 0) {

            com.wb.em.util.BindingAdapterUtil.setImageUrl(this.ivHead, invitationRecordEntityAvatar);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv1, invitationRecordEntityNickname);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv2, teamCountText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv3, signStateText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv4, watchNumText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv5, todaySignText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv6, invitationRecordEntityCreatedAt);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): invitationRecordEntity
        flag 1 (0x2L): null
        flag 2 (0x4L): invitationRecordEntity.isIs_sign false
        flag 3 (0x8L): invitationRecordEntity.isIs_sign true
    flag mapping end*/
}
