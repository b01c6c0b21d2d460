/*
 * Abstract base of the team roll line binding. It exposes no views by id and holds the bound
 * RollBean in a @Bindable field. The generated subclass implements the setter to mark dirty bits
 * and schedule a rebind.
 */
package com.wb.em.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.wb.em.module.data.mine.team.TeamEntity;

/**
 * Binding for view_team_roll: one line of the team page's rolling list.
 */
public abstract class ViewTeamRollBinding extends ViewDataBinding {

    @Bindable
    protected TeamEntity.RollBean mRollData;

    protected ViewTeamRollBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setRollData(@Nullable TeamEntity.RollBean rollData);

    @Nullable
    public TeamEntity.RollBean getRollData() {
        return mRollData;
    }
}
