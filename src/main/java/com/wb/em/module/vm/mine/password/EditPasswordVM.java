/*
 * Sets a new login password from newPasswordData. editPassword checks the password locally, sends
 * it as a key/value edit, and on success shows a toast and closes the screen. onConfirmClick
 * simply calls it.
 */
package com.wb.em.module.vm.mine.password;

import android.text.TextUtils;

import androidx.lifecycle.MediatorLiveData;

import com.wb.em.R;
import com.wb.em.base.vm.BaseVM;
import com.wb.em.http.ApiByHttp;
import com.wb.em.http.api.MineService;
import com.wb.em.http.transformer.LoadingTransformer;
import com.wb.em.http.transformer.SchedulerTransformer;

import java.util.HashMap;
import java.util.Map;

public class EditPasswordVM extends BaseVM {

    public MediatorLiveData<String> newPasswordData = new MediatorLiveData<>();

    public void editPassword() {
        String psw = newPasswordData.getValue();
        // Empty input shows a hint and stops, and input under six characters stops with its own
        // toast. So "12345" never reaches the server, while "123456" does.
        if (TextUtils.isEmpty(psw)) {
            showToastMsg(getString(R.string.hint_input_curr_password));
            return;
        }
        if (psw.length() < 6) {
            showToastMsg("密码长度不能低于6位");
            return;
        }
        Map<String, Object> stringObjectMap = new HashMap<>();
        // The key names the password field, and the value is the raw text from newPasswordData.
        stringObjectMap.put("key","password");
        stringObjectMap.put("value",psw);
        addDisposable(ApiByHttp.getInstance()
                .initService(MineService.class)
                .editPassword(stringObjectMap)
                .compose(new SchedulerTransformer<>())
                .compose(new LoadingTransformer<>(getLoadingLiveData()))
                .subscribe(str -> {
                    showToastMsg("密码设置成功");
                    finishActivity();
                }, this::setError));
    }

    public void onConfirmClick() {
        editPassword();
    }

}
