/*
 * Password login screen that binds LoginVM and the shared view model to the layout, and lets login
 * proceed only once the privacy checkbox is ticked.
 */
package com.wb.em.module.ui.login;

import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;

import com.wb.em.R;
import com.wb.em.base.activity.BaseVMActivity;
import com.wb.em.databinding.ActivityLoginBinding;
import com.wb.em.module.vm.login.LoginVM;

public class LoginActivity extends BaseVMActivity<ActivityLoginBinding, LoginVM> {

    private TextView tvPwdLogin;
    private AppCompatCheckBox agreePrivacyCx;

    @Override
    public int attachLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    public void initVMData() {
        setStatusBar();
        getVB().setLoginVM(getViewModel());
        getVB().setLifecycleOwner(this);
        getVB().setSharedViewModel(getSharedViewModel());
        // Both views are looked up with findViewById rather than through the binding. The
        // tvPwdLogin handler calls onLoginClick only when agreePrivacyCx is checked; otherwise it
        // shows a toast asking the user to accept the user agreement and privacy policy.
        tvPwdLogin = findViewById(R.id.tvPwdLogin);
        agreePrivacyCx = findViewById(R.id.agreePrivacyCx);
        tvPwdLogin.setOnClickListener(v -> {
            if (!agreePrivacyCx.isChecked()) {
                showToast("请同意用户协议和隐私政策");
            } else {
                getViewModel().onLoginClick();
            }
        });
    }
}
