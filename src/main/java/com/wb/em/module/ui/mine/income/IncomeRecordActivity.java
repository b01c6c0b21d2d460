/*
 * Shows two tabs, points and earnings, each backed by its own IncomeRecordFragment. Each fragment
 * learns its tab position through the "index" argument. initViewPage fills the ViewPager2 first,
 * and the TabLayoutMediator then creates and labels one tab per page.
 */
package com.wb.em.module.ui.mine.income;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayoutMediator;
import com.wb.em.R;
import com.wb.em.base.activity.BaseActivity;
import com.wb.em.base.adapter.Vp2FragmentPagerAdapter;
import com.wb.em.databinding.ActivityIncomeRecordBinding;

import java.util.ArrayList;
import java.util.List;

public class IncomeRecordActivity extends BaseActivity<ActivityIncomeRecordBinding> {

    @Override
    public int attachLayoutId() {
        return R.layout.activity_income_record;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initToolbar(getVB().toolbar, "");
        initViewPage();
        // The label array has exactly two entries, so page positions must be 0 or 1.
        new TabLayoutMediator(getVB().tabIncomeRecord, getVB().viewPage,
                (tab, position) -> tab.setText(new String[]{"我的积分", "我的收益"}[position])
        ).attach();
    }

    private void initViewPage() {
        Vp2FragmentPagerAdapter fragmentPagerAdapter = new Vp2FragmentPagerAdapter(getSupportFragmentManager(), getLifecycle());
        List<Fragment> fragments = new ArrayList<>();
        // The page count is the number of tabs the TabLayout holds at this moment, before the
        // mediator attaches.
        for (int i = 0; i < getVB().tabIncomeRecord.getTabCount(); i++) {
            Fragment fragment = new IncomeRecordFragment();
            Bundle bundle = new Bundle();
            // The fragment reads this value: 0 selects the points view and any other value selects
            // earnings.
            bundle.putInt("index", i);
            fragment.setArguments(bundle);
            fragments.add(fragment);
        }
        fragmentPagerAdapter.addFragments(fragments);
        getVB().viewPage.setAdapter(fragmentPagerAdapter);
    }
}
