/*
 * Lists invitation records by giving each InvitationRecordEntity to the item_invitation_record
 * binding; the layout's expressions do all display work, and rows have no click handling.
 */
package com.wb.em.module.adapter.mine.team;

import com.wb.em.R;
import com.wb.em.base.adapter.BaseRecyclerAdapter;
import com.wb.em.databinding.ItemInvitationRecordBinding;
import com.wb.em.module.data.mine.team.InvitationRecordEntity;

/**
 * description：邀请记录 Adapter<br>
 */
public class InvitationRecordAdapter extends BaseRecyclerAdapter<InvitationRecordEntity, ItemInvitationRecordBinding> {

    @Override
    public int attachLayoutId() {
        return R.layout.item_invitation_record;
    }

    @Override
    public void bindData(ItemInvitationRecordBinding viewDataBinding, int position, InvitationRecordEntity data) {
        viewDataBinding.setInvitationRecordEntity(data);
        // Flushes the binding at once so a recycled row shows this record instead of the previous
        // one.
        viewDataBinding.executePendingBindings();
    }
}
