/*
 * Forgot-password screen that binds ForgetPasswordVM and mirrors the view model's send-code state
 * onto tvSendCode.
 */
package com.wb.em.module.ui.login.forget;

import com.wb.em.R;
import com.wb.em.base.activity.BaseVMActivity;
import com.wb.em.databinding.ActivityForgetPasswordBinding;
import com.wb.em.module.vm.login.forget.ForgetPasswordVM;

public class ForgetPasswordActivity extends BaseVMActivity<ActivityForgetPasswordBinding, ForgetPasswordVM> {

    @Override
    public int attachLayoutId() {
        return R.layout.activity_forget_password;
    }

    @Override
    public void initVMData() {
        setStatusBar();
        getVB().setForgetPasswordVM(getViewModel());
        getVB().setLifecycleOwner(this);
        // initData runs before the observers attach. sendCodeMsg then sets the view's text and
        // sendCodeClickEnable toggles its clickability, so the view model alone controls when the
        // view accepts taps.
        getViewModel().initData();
        getViewModel().sendCodeMsg.observe(this, msg -> getVB().tvSendCode.setText(msg));
        getViewModel().sendCodeClickEnable.observe(this, enable -> getVB().tvSendCode.setClickable(enable));
    }
}
