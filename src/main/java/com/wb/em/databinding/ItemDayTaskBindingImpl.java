/*
 * Implements the daily-task row binding. The setters store the entity, position or adapter and
 * mark a dirty bit. executeBindings reads the entity's title, content, status text and integral.
 * It writes them into four TextViews, with the integral formatted through a string resource.
 * Clicks on tvBtn go through a callback with id 1 into _internalCallbackOnClick, which forwards
 * the view and the current position to the adapter.
 */
package com.wb.em.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.wb.em.BR;
import com.wb.em.R;
import com.wb.em.generated.callback.OnClickListener;
import com.wb.em.module.adapter.mine.task.DayTaskAdapter;
import com.wb.em.module.data.mine.task.DayTaskEntity;

/**
 * Views: 0 root, 1 title, 2 reward, 3 content, 4 tvBtn (status text, click -> adapter.onItemClick).
 * Dirty bits: 0x1 entity, 0x2 position, 0x4 adapter, 0x8 full rebind.
 */
public class ItemDayTaskBindingImpl extends ItemDayTaskBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because every view in this layout is located through binding tags and none through a
     * plain id.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    private final View.OnClickListener mCallback1;

    public ItemDayTaskBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root and four TextViews, tvBtn among them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ItemDayTaskBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // tvBtn is passed to the parent from slot 4, so the parent class owns that field.
        super(bindingComponent, root, 0
            , (TextView) bindings[4]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        // tvBtn's tag is cleared here along with the others, because the parent constructor only
        // stores the reference.
        this.tvBtn.setTag(null);
        setRootTag(root);
        mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the pending bits with 0x8. The 0x9 mask in executeBindings covers that
                // bit, so the texts are rewritten as well as the listener.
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
        if (BR.dayTaskEntity == variableId) {
            setDayTaskEntity((DayTaskEntity) variable);
        }
        else if (BR.position == variableId) {
            setPosition((Integer) variable);
        }
        else if (BR.dayTaskAdapter == variableId) {
            setDayTaskAdapter((DayTaskAdapter) variable);
        }
        else {
            variableSet = false;
        }
            // Returns false for a BR id this layout does not declare, so the caller knows the
            // variable was not applied.
            return variableSet;
    }

    @Override
    public void setDayTaskEntity(@Nullable DayTaskEntity DayTaskEntity) {
        this.mDayTaskEntity = DayTaskEntity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.dayTaskEntity);
        super.requestRebind();
    }

    @Override
    public void setPosition(@Nullable Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            // Bit 0x2 does not trigger any view update. The position is only read when a click
            // happens.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.position);
        super.requestRebind();
    }

    @Override
    public void setDayTaskAdapter(@Nullable DayTaskAdapter DayTaskAdapter) {
        this.mDayTaskAdapter = DayTaskAdapter;
        synchronized(this) {
            // Bit 0x4 does not touch any view either. The adapter is read again at click time.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.dayTaskAdapter);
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
            // The flags are taken and cleared under the lock. A setter that runs while the views
            // are being written marks new bits for the next pass.
            mDirtyFlags = 0;
        }
        DayTaskEntity dayTaskEntity = mDayTaskEntity;
        String dayTaskEntityTitle = null;
        String dayTaskEntityContent = null;
        String dayTaskEntityStatusZh = null;
        String stringFormatDayTaskReward = null;

        // 0x9 is bit 0x1 (entity) or bit 0x8 (full rebind). A change to the position or adapter
        // alone leaves the texts alone.
        if ((dirtyFlags & 0x9L) != 0) {
                // When the entity is null, the four locals stay null and the four TextViews are
                // set to null text.
                if (dayTaskEntity != null) {
                    // read dayTaskEntity.title / content / status_zh / integral
                    dayTaskEntityTitle = dayTaskEntity.getTitle();
                    dayTaskEntityContent = dayTaskEntity.getContent();
                    dayTaskEntityStatusZh = dayTaskEntity.getStatus_zh();
                    // The format pattern comes from resources at bind time, using the context of
                    // mboundView2. The entity's integral is the only format argument.
                    stringFormatDayTaskReward = String.format(mboundView2.getResources().getString(R.string.value_day_task_reward), dayTaskEntity.getIntegral());
                }
        }
        if ((dirtyFlags & 0x9L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, dayTaskEntityTitle);
            TextViewBindingAdapter.setText(this.mboundView2, stringFormatDayTaskReward);
            TextViewBindingAdapter.setText(this.mboundView3, dayTaskEntityContent);
            TextViewBindingAdapter.setText(this.tvBtn, dayTaskEntityStatusZh);
        }
        // The listener is set only on a full invalidation. It never has to change, because the
        // callback reads the adapter and position from the fields at click time.
        if ((dirtyFlags & 0x8L) != 0) {
            this.tvBtn.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        DayTaskAdapter dayTaskAdapter = mDayTaskAdapter;
        // The position may still be null here. It is passed to onItemClick as a boxed Integer and
        // is not unboxed.
        Integer position = mPosition;
        // Clicks before the adapter is set are dropped.
        if (dayTaskAdapter != null) {
            dayTaskAdapter.onItemClick(callbackArg_0, position);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dayTaskEntity
        flag 1 (0x2L): position
        flag 2 (0x4L): dayTaskAdapter
        flag 3 (0x8L): null
    flag mapping end*/
}
