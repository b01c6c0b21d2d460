/*
 * Drives SMS-code login. phoneLoginData holds a PhoneLoginEntity with type "code", whose mobile
 * and code the view fills in, while sendCodeMsg and sendCodeClickEnable drive the send-code
 * button. Requesting a code starts a 120-second countdown. onLoginClick validates both fields,
 * adds a device UUID to the entity's map and sends it to login. A returned token is saved under
 * "tokenKey" before MainActivity opens and this screen closes.
 */
package com.wb.em.module.vm.login.phone;

import android.text.TextUtils;

import androidx.lifecycle.MediatorLiveData;

import com.wb.em.R;
import com.wb.em.base.vm.BaseVM;
import com.wb.em.http.ApiByHttp;
import com.wb.em.http.api.LoginService;
import com.wb.em.http.transformer.LoadingTransformer;
import com.wb.em.http.transformer.SchedulerTransformer;
import com.wb.em.module.data.login.phone.PhoneLoginEntity;
import com.wb.em.module.ui.MainActivity;
import com.wb.em.util.GsonUtil;
import com.wb.em.util.MMKVUtil;
import com.wb.em.util.Utils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * 手机号登录
 */
public class PhoneLoginVM extends BaseVM {
    /**
     * Field initializers run before this body even though the fields are declared below, so
     * phoneLoginData already exists when the default entity is posted.
     */
    public PhoneLoginVM() {
        PhoneLoginEntity phoneLoginEntity = new PhoneLoginEntity();
        phoneLoginEntity.setType("code");
        phoneLoginData.postValue(phoneLoginEntity);
    }

    public MediatorLiveData<PhoneLoginEntity> phoneLoginData = new MediatorLiveData<>();
    public MediatorLiveData<String> sendCodeMsg = new MediatorLiveData<>();
    public MediatorLiveData<Boolean> sendCodeClickEnable = new MediatorLiveData<>();

    /**
     * When no value is set, a fresh "code" entity is returned without being stored in
     * phoneLoginData, so anything written to it is not kept for the next call.
     */
    private PhoneLoginEntity getPhoneLoginData() {
        if (phoneLoginData.getValue() == null) {
            PhoneLoginEntity phoneLoginEntity = new PhoneLoginEntity();
            phoneLoginEntity.setType("code");
            return phoneLoginEntity;
        } else {
            return phoneLoginData.getValue();
        }
    }

    //获取手机验证码
    public void onSendCodeClick() {
        loadPhoneCode();
    }

    /**
     * A null or "" mobile shows the input hint instead of making a request.
     */
    private void loadPhoneCode() {
        if (TextUtils.isEmpty(getPhoneLoginData().getMobile())) {
            showToastMsg(getString(R.string.hint_input_phone_num));
            return;
        }
        addDisposable(ApiByHttp.getInstance().initService(LoginService.class)
                .getPhoneCode(getPhoneLoginData().getMobile())
                .compose(new SchedulerTransformer<>())
                .compose(new LoadingTransformer<>(getLoadingLiveData()))
                .subscribe(o -> {
                    showToastMsg("发送成功");
                    startTimer();
                }, this::setError));
    }

    private void startTimer() {
        // Emits 0..119 a second apart after a one-second delay, showing "120S后获取" down to "1S后获取".
        // Completion then restores "重新获取" and enables the button; setValue is valid because
        // observeOn runs these callbacks on the main thread.
        addDisposable(Observable.intervalRange(0, 120, 1, 1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnComplete(() -> {
                    sendCodeMsg.postValue("重新获取");
                    sendCodeClickEnable.setValue(true);
                })
                .subscribe(aLong -> {
                    String msg = String.format(Locale.CHINA, "%dS后获取", 120 - aLong);
                    sendCodeMsg.postValue(msg);
                    sendCodeClickEnable.setValue(false);
                }));
    }

    //手机号登录
    public void onLoginClick() {
        if (TextUtils.isEmpty(getPhoneLoginData().getMobile())) {
            showToastMsg(getString(R.string.hint_input_phone_num));
            return;
        }
        if (TextUtils.isEmpty(getPhoneLoginData().getCode())) {
            showToastMsg(getString(R.string.hint_input_phone_code));
            return;
        }
        // The request carries every entity field plus the uuid from Utils.getUUID(); the entity's
        // type stays "code".
        Map<String, Object> params = GsonUtil.bean2Map(getPhoneLoginData());
        params.put("uuid", Utils.getUUID());
        addDisposable(ApiByHttp.getInstance().initService(LoginService.class)
                .login(params)
                .compose(new SchedulerTransformer<>())
                .compose(new LoadingTransformer<>(getLoadingLiveData()))
                .subscribe(map -> {
                    // A null response, or one without "token", leaves the user on this screen with
                    // no message.
                    if (map != null && map.get("token") != null) {
                        MMKVUtil.getInstance().encode("tokenKey", map.get("token"));
                        startActivity(MainActivity.class);
                        finishActivity();
                    }
                }, this::setError));
    }
}
