/*
 * Handles account-and-password login. loginData holds a PasswordLoginEntity of type "password",
 * whose mobile and password are read on login. onLoginClick checks both fields, sends the entity
 * to LoginService.login, and stores a returned token before opening MainActivity. The
 * forget-password and register clicks only navigate.
 */
package com.wb.em.module.vm.login;

import android.text.TextUtils;

import androidx.lifecycle.MediatorLiveData;

import com.wb.em.R;
import com.wb.em.base.vm.BaseVM;
import com.wb.em.http.ApiByHttp;
import com.wb.em.http.api.LoginService;
import com.wb.em.http.transformer.LoadingTransformer;
import com.wb.em.http.transformer.SchedulerTransformer;
import com.wb.em.module.data.login.password.PasswordLoginEntity;
import com.wb.em.module.ui.MainActivity;
import com.wb.em.module.ui.login.forget.ForgetPasswordActivity;
import com.wb.em.module.ui.login.register.RegisterActivity;
import com.wb.em.util.GsonUtil;
import com.wb.em.util.MMKVUtil;
import com.wb.em.util.Utils;

import java.util.Map;

public class LoginVM extends BaseVM {

    public MediatorLiveData<PasswordLoginEntity> loginData = new MediatorLiveData<>();

    public LoginVM() {
        PasswordLoginEntity data = new PasswordLoginEntity();
        data.setType("password");
        loginData.postValue(data);
    }

    /**
     * getValue stays null until a posted value is dispatched on the main thread. Right after
     * construction this may therefore find no value, in which case it posts and returns a new
     * entity of type "password".
     */
    private PasswordLoginEntity getLoginData() {
        if (loginData.getValue() == null) {
            PasswordLoginEntity data = new PasswordLoginEntity();
            data.setType("password");
            loginData.postValue(data);
            return data;
        } else {
            return loginData.getValue();
        }
    }

    public void onLoginClick() {
        // The account is checked before the password, so a form with both fields empty shows only
        // the account hint and sends no request.
        if (TextUtils.isEmpty(getLoginData().getMobile())) {
            showToastMsg(getString(R.string.hint_input_account));
            return;
        }
        if (TextUtils.isEmpty(getLoginData().getPassword())) {
            showToastMsg(getString(R.string.hint_input_password));
            return;
        }

        // GsonUtil converts the entity into a params map, and the device uuid is added to it. A
        // reply without a "token" entry returns without storing anything or navigating.
        Map<String, Object> params = GsonUtil.bean2Map(getLoginData());
        params.put("uuid", Utils.getUUID());
        addDisposable(ApiByHttp.getInstance().initService(LoginService.class)
                .login(params)
                .compose(new SchedulerTransformer<>())
                .compose(new LoadingTransformer<>(getLoadingLiveData()))
                .subscribe(stringStringMap -> {
                    if (stringStringMap == null || stringStringMap.get("token") == null) return;
                    MMKVUtil.getInstance().encode("tokenKey", stringStringMap.get("token"));
                    startActivity(MainActivity.class);
                    finishActivity();
                }, this::setError));
    }

    public void onForgetPasswordClick() {
        startActivity(ForgetPasswordActivity.class);
    }

    public void onRegisterClick() {
        startActivity(RegisterActivity.class);
    }

}
