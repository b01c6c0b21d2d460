/*
 * Paged list of income records for one tab, with a header showing the day's figure and the total.
 * The index from the fragment arguments sets the header labels and picks the integral or balance
 * part of incomeNumData. It is also placed in the map getParamMap returns. BasePageFragment drives
 * paging and refresh through getRefreshLayout, getAdapter and getParamMap, and onRefresh adds a
 * reload of the header numbers.
 */
package com.wb.em.module.ui.mine.income;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.wb.em.R;
import com.wb.em.base.adapter.BaseRecyclerAdapter;
import com.wb.em.base.fragment.BasePageFragment;
import com.wb.em.databinding.FragmentIncomeRecordBinding;
import com.wb.em.module.adapter.mine.income.IncomeRecordAdapter;
import com.wb.em.module.data.mine.income.IncomeRecordEntity;
import com.wb.em.module.vm.mine.income.IncomeRecordVM;

import java.util.HashMap;
import java.util.Map;

public class IncomeRecordFragment extends BasePageFragment<FragmentIncomeRecordBinding, IncomeRecordVM, IncomeRecordEntity> {
    /**
     * Created in initRecyclerView, so getAdapter returns null until initLoadMoreData has run.
     */
    private IncomeRecordAdapter incomeRecordAdapter;
    /**
     * 0 means the points tab and any other value means earnings; it stays 0 when there are no
     * arguments.
     */
    private int index;

    @Override
    public int attachLayoutId() {
        return R.layout.fragment_income_record;
    }

    @Override
    public void initLoadMoreData() {
        initRecyclerView();
        if (getArguments() != null) {
            index = getArguments().getInt("index");
        }
        if (index == 0) {
            getVB().tvDay.setText(getString(R.string.tv_today_integral));
            getVB().tvTotal.setText(getString(R.string.tv_cumulative_integral));
        } else {
            getVB().tvDay.setText(getString(R.string.tv_today_income));
            getVB().tvTotal.setText(getString(R.string.tv_cumulative_income));
        }
        // Observer tied to this fragment's lifecycle. Each value overwrites both header numbers,
        // and index chooses integral or balance.
        getViewModel().incomeNumData.observe(this, incomeNumEntity -> {
            if (index == 0) {
                getVB().tv1.setText(incomeNumEntity.getIntegral().getDay());
                getVB().tv2.setText(incomeNumEntity.getIntegral().getSum());
            } else {
                getVB().tv1.setText(incomeNumEntity.getBalance().getDay());
                getVB().tv2.setText(incomeNumEntity.getBalance().getSum());
            }
        });
    }

    @Override
    public SmartRefreshLayout getRefreshLayout() {
        return getVB().refreshLayout;
    }

    @Override
    public BaseRecyclerAdapter<IncomeRecordEntity, ?> getAdapter() {
        return incomeRecordAdapter;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // super keeps the base class's list refresh, and the header totals are then requested
        // again, so the list and the numbers refresh together.
        super.onRefresh(refreshLayout);
        getViewModel().loadIncomeNum();
    }

    private void initRecyclerView() {
        incomeRecordAdapter = new IncomeRecordAdapter();
        getVB().ryRecord.setAdapter(incomeRecordAdapter);
    }

    @Override
    public Map<String, Object> getParamMap() {
        // A new map is built on every call, holding only the tab position under "index".
        Map<String, Object> paramMap = new HashMap<>();
        paramMap.put("index", index);
        return paramMap;
    }


}
