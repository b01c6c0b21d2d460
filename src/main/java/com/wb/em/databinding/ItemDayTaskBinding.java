/*
 * Declares the binding for one daily-task list item. It holds the task entity, its list position
 * and the adapter as bindable variables, and the view tvBtn. The generated subclass implements the
 * three setters. The getters return the stored fields.
 */
package com.wb.em.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.wb.em.module.adapter.mine.task.DayTaskAdapter;
import com.wb.em.module.data.mine.task.DayTaskEntity;

/**
 * Binding for layout item_day_task: one daily task with its action button tvBtn.
 */
public abstract class ItemDayTaskBinding extends ViewDataBinding {

    @NonNull
    public final TextView tvBtn;

    /**
     * The task whose texts are shown in the row. It is set through setDayTaskEntity.
     */
    @Bindable
    protected DayTaskEntity mDayTaskEntity;
    /**
     * A boxed Integer, so it can be null if no position has been set.
     */
    @Bindable
    protected Integer mPosition;
    /**
     * The adapter that receives clicks on tvBtn, together with the position.
     */
    @Bindable
    protected DayTaskAdapter mDayTaskAdapter;

    /**
     * Stores tvBtn as passed in. The subclass supplies it from slot 4 of the mapped views.
     */
    protected ItemDayTaskBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvBtn) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvBtn = tvBtn;
    }

    public abstract void setDayTaskEntity(@Nullable DayTaskEntity dayTaskEntity);

    public abstract void setPosition(@Nullable Integer position);

    public abstract void setDayTaskAdapter(@Nullable DayTaskAdapter dayTaskAdapter);

    @Nullable
    public DayTaskEntity getDayTaskEntity() {
        return mDayTaskEntity;
    }

    @Nullable
    public Integer getPosition() {
        return mPosition;
    }

    @Nullable
    public DayTaskAdapter getDayTaskAdapter() {
        return mDayTaskAdapter;
    }
}
