/*
 * Drives account registration. registerData holds a RegisterEntity of type "phone" with mobile,
 * SMS code, image captcha and password. The constructor posts it and at once loads a captcha whose
 * key is stored in that entity. Once an SMS code is sent, a 120-second countdown runs through
 * sendCodeMsg and sendCodeClickEnable. onRegisterClick checks each required field in turn, posts
 * the entity as a map to register and closes the screen on success.
 */
package com.wb.em.module.vm.login.register;

import android.text.TextUtils;

import androidx.lifecycle.MediatorLiveData;

import com.wb.em.R;
import com.wb.em.base.vm.BaseVM;
import com.wb.em.http.ApiByHttp;
import com.wb.em.http.api.LoginService;
import com.wb.em.http.transformer.LoadingTransformer;
import com.wb.em.http.transformer.SchedulerTransformer;
import com.wb.em.module.data.login.captcha.CaptchaEntity;
import com.wb.em.module.data.login.register.RegisterEntity;
import com.wb.em.util.GsonUtil;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

/**
 * 用户注册
 */
public class RegisterVM extends BaseVM {
    /**
     * Runs after the field initializers, so registerData and captchaData exist before loadCaptcha
     * is called here.
     */
    public RegisterVM() {
        RegisterEntity registerEntity = new RegisterEntity();
        registerEntity.setType("phone");
        registerData.postValue(registerEntity);
        loadCaptcha();
    }

    public MediatorLiveData<RegisterEntity> registerData = new MediatorLiveData<>();
    public MediatorLiveData<CaptchaEntity> captchaData = new MediatorLiveData<>();
    public MediatorLiveData<String> sendCodeMsg = new MediatorLiveData<>();
    public MediatorLiveData<Boolean> sendCodeClickEnable = new MediatorLiveData<>();

    /**
     * Creates and posts a "phone" entity when none is set. The new object is returned directly
     * because postValue updates the LiveData later on the main thread.
     */
    private RegisterEntity getRegisterData() {
        if (registerData.getValue() == null) {
            RegisterEntity registerEntity = new RegisterEntity();
            registerEntity.setType("phone");
            registerData.postValue(registerEntity);
            return registerEntity;
        } else {
            return registerData.getValue();
        }
    }

    //获取图片验证码
    public void onImageCodeClick() {
        loadCaptcha();
    }

    /**
     * Each call replaces the captcha image and the stored captcha_key. A null result changes
     * neither, so the key matches the last image shown.
     */
    private void loadCaptcha() {
        addDisposable(ApiByHttp.getInstance().initService(LoginService.class)
                .getCaptcha()
                .compose(new SchedulerTransformer<>())
                .compose(new LoadingTransformer<>(getLoadingLiveData()))
                .subscribe(captchaEntity -> {
                    if (captchaEntity != null) {
                        captchaData.postValue(captchaEntity);
                        getRegisterData().setCaptcha_key(captchaEntity.getKey());
                    }
                }, this::setError));
    }

    //获取手机验证码
    public void onSendCodeClick() {
        loadPhoneCode();
    }

    /**
     * Without a mobile number only the input hint is shown and no request is made.
     */
    private void loadPhoneCode() {
        if (TextUtils.isEmpty(getRegisterData().getMobile())) {
            showToastMsg(getString(R.string.hint_input_phone_num));
            return;
        }
        addDisposable(ApiByHttp.getInstance().initService(LoginService.class)
                .getPhoneCode(getRegisterData().getMobile())
                .compose(new SchedulerTransformer<>())
                .compose(new LoadingTransformer<>(getLoadingLiveData()))
                .subscribe(o -> {
                    showToastMsg("发送成功");
                    // The timer starts only after a successful send, so an error passed to
                    // setError leaves the button state unchanged.
                    startTimer();
                }, this::setError));
    }

    private void startTimer() {
        // The label shows 120 - aLong for aLong 0 to 119, one per second after a one-second delay,
        // so it runs from "120S后获取" to "1S后获取". onComplete then shows "重新获取" and re-enables the
        // button on the main thread.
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

    //注册
    public void onRegisterClick() {
        // The first empty field among mobile, SMS code, image code and password shows its hint and
        // stops the request.
        if (TextUtils.isEmpty(getRegisterData().getMobile())) {
            showToastMsg(getString(R.string.hint_input_phone_num));
            return;
        }
        if (TextUtils.isEmpty(getRegisterData().getCode())) {
            showToastMsg(getString(R.string.hint_input_phone_code));
            return;
        }
        if (TextUtils.isEmpty(getRegisterData().getCaptcha_code())) {
            showToastMsg(getString(R.string.hint_input_image_code));
            return;
        }
        if (TextUtils.isEmpty(getRegisterData().getPassword())) {
            showToastMsg(getString(R.string.hint_input_password));
            return;
        }
        addDisposable(ApiByHttp.getInstance().initService(LoginService.class)
                .register(GsonUtil.bean2Map(getRegisterData()))
                .compose(new SchedulerTransformer<>())
                .compose(new LoadingTransformer<>(getLoadingLiveData()))
                .subscribe(registerResultEntity -> {
                    // The response body is not read; any successful emission counts as registered.
                    showToastMsg("注册成功");
                    finishActivity();
                }, this::setError));
    }

    public void onBackClick() {
        finishActivity();
    }
}
