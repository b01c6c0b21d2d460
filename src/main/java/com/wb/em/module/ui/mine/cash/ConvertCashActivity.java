/*
 * Cash-exchange screen: it sets a toolbar titled for cash exchange, binds ConvertCashVM to the
 * layout and becomes the lifecycle owner, so LiveData in the binding can update the views.
 */
package com.wb.em.module.ui.mine.cash;

import com.wb.em.R;
import com.wb.em.base.activity.BaseVMActivity;
import com.wb.em.databinding.ActivityConvertCashBinding;
import com.wb.em.module.vm.mine.cash.ConvertCashVM;

public class ConvertCashActivity extends BaseVMActivity<ActivityConvertCashBinding, ConvertCashVM> {



    @Override
    public void initVMData() {
        initToolbar(getVB().appToolbar.toolbar, "兑换现金");

        getVB().setConvertCashVM(getViewModel());
        getVB().setLifecycleOwner(this);
    }

    @Override
    public int attachLayoutId() {
        return R.layout.activity_convert_cash;
    }
}
