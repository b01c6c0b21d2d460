/*
 * Phone login screen that binds PhoneLoginVM and the shared view model, shows the view model's
 * send-code text and clickability on tvSendCode, and gates login on the privacy checkbox.
 */
package com.wb.em.module.ui.login.phone;

import androidx.appcompat.widget.AppCompatCheckBox;

import com.wb.em.R;
import com.wb.em.base.activity.BaseVMActivity;
import com.wb.em.databinding.ActivityLoginPhoneBinding;
import com.wb.em.module.vm.login.phone.PhoneLoginVM;

public class PhoneLoginActivity extends BaseVMActivity<ActivityLoginPhoneBinding, PhoneLoginVM> {

    private AppCompatCheckBox agreePrivacyCx;

    @Override
    public int attachLayoutId() {
        return R.layout.activity_login_phone;
    }

    @Override
    public void initVMData() {
        setStatusBar();
        agreePrivacyCx = findViewById(R.id.agreePrivacyCx);
        getVB().setPhoneLoginVM(getViewModel());
        getVB().setLifecycleOwner(this);
        getVB().setSharedViewModel(getSharedViewModel());

        // Both observers are bound to this activity's lifecycle, so updates stop once it is
        // destroyed.
        getViewModel().sendCodeMsg.observe(this, msg -> getVB().tvSendCode.setText(msg));
        getViewModel().sendCodeClickEnable.observe(this, enable -> getVB().tvSendCode.setClickable(enable));
        getVB().tvMobileLogin.setOnClickListener(v -> {
            // An unticked agreePrivacyCx shows the consent toast and skips onLoginClick entirely.
            if (!agreePrivacyCx.isChecked()) {
                showToast("请同意用户协议和隐私政策");
            } else {
                getViewModel().onLoginClick();
            }
        });
    }
}
