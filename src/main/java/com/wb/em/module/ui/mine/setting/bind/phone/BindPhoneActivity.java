/*
 * Binds the phone-binding screen's layout to its view model and copies two view-model values onto
 * the send-code button as they change: its label text and whether it accepts taps.
 */
package com.wb.em.module.ui.mine.setting.bind.phone;

import com.wb.em.R;
import com.wb.em.base.activity.BaseVMActivity;
import com.wb.em.databinding.ActivityBindPhoneBinding;
import com.wb.em.module.vm.mine.setting.bind.phone.BindPhoneVM;

/**
 * description: 绑定手机号
 */
public class BindPhoneActivity extends BaseVMActivity<ActivityBindPhoneBinding, BindPhoneVM> {

    @Override
    public void initVMData() {
        setStatusBar();

        // With a lifecycle owner set, LiveData used in the layout's binding expressions updates
        // the views while this activity is active.
        getVB().setBindPhoneVM(getViewModel());
        getVB().setLifecycleOwner(this);

        getViewModel().sendCodeMsg.observe(this, s -> {
            getVB().tvSendCode.setText(s);
        });
        getViewModel().sendCodeClickEnable.observe(this,b->{
            getVB().tvSendCode.setClickable(b);
        });



    }

    @Override
    public int attachLayoutId() {
        return R.layout.activity_bind_phone;
    }
}
