/*
 * Binds each income record entity to its row layout and nothing else. No position or adapter is
 * passed, so these rows have no click handling through this adapter.
 */
package com.wb.em.module.adapter.mine.income;

import com.wb.em.R;
import com.wb.em.base.adapter.BaseRecyclerAdapter;
import com.wb.em.databinding.ItemIncomeRecordBinding;
import com.wb.em.module.data.mine.income.IncomeRecordEntity;

/**
 * 收益记录
 * adapter
 */

public class IncomeRecordAdapter extends BaseRecyclerAdapter<IncomeRecordEntity, ItemIncomeRecordBinding> {

    @Override
    public int attachLayoutId() {
        return R.layout.item_income_record;
    }

    @Override
    public void bindData(ItemIncomeRecordBinding viewDataBinding, int position, IncomeRecordEntity data) {
        viewDataBinding.setIncomeRecordEntity(data);
        viewDataBinding.executePendingBindings();
    }
}
