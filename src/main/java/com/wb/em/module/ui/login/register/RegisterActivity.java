/*
 * Wires the registration screen to its view model. The binding receives the view model, this
 * activity as lifecycle owner and the shared view model. The send-code label follows the view
 * model's text and clickable state, and the register button reaches the view model only after the
 * privacy checkbox is ticked.
 */
package com.wb.em.module.ui.login.register;

import androidx.appcompat.widget.AppCompatCheckBox;

import com.wb.em.R;
import com.wb.em.base.activity.BaseVMActivity;
import com.wb.em.databinding.ActivityRegisterBinding;
import com.wb.em.module.vm.login.register.RegisterVM;

public class RegisterActivity extends BaseVMActivity<ActivityRegisterBinding, RegisterVM> {

    private AppCompatCheckBox agreePrivacyCx;

    @Override
    public void initVMData() {
        setStatusBar();
        getVB().setRegisterVM(getViewModel());
        getVB().setLifecycleOwner(this);
        getVB().setSharedViewModel(getSharedViewModel());

        getViewModel().sendCodeMsg.observe(this, s -> {
            getVB().tvSendCode.setText(s);
        });

        getViewModel().sendCodeClickEnable.observe(this, enable -> {
            getVB().tvSendCode.setClickable(enable);
        });

        agreePrivacyCx = findViewById(R.id.agreePrivacyCx);

        getVB().tvRegister.setOnClickListener(v -> {
            // An unchecked box ends the click with a toast asking the user to accept the user
            // agreement and privacy policy, so onRegisterClick never runs.
            if (!agreePrivacyCx.isChecked()) {
                showToast("请同意用户协议和隐私政策");
                return;
            }
            getViewModel().onRegisterClick();
        });
    }

    @Override
    public int attachLayoutId() {
        return R.layout.activity_register;
    }

}
