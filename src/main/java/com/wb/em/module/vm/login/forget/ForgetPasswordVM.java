/*
 * Drives the forgot-password screen. The view binds to forgetPassword, whose one
 * ForgetPasswordEntity collects the mobile, SMS code, image captcha and new password. captchaData,
 * sendCodeMsg and sendCodeClickEnable feed the captcha image and the send-code button. initData
 * posts a fresh entity and fetches a captcha, whose key is written into that same entity. Sending
 * the SMS code starts a 120-second countdown, and onFinishClick checks the fields in turn, posts
 * the whole entity as a map to forgetPassword and closes the screen on success.
 */
package com.wb.em.module.vm.login.forget;

import android.text.TextUtils;

import androidx.lifecycle.MediatorLiveData;

import com.wb.em.R;
import com.wb.em.base.vm.BaseVM;
import com.wb.em.http.ApiByHttp;
import com.wb.em.http.api.LoginService;
import com.wb.em.http.transformer.LoadingTransformer;
import com.wb.em.http.transformer.SchedulerTransformer;
import com.wb.em.module.data.login.captcha.CaptchaEntity;
import com.wb.em.module.data.login.forget.ForgetPasswordEntity;
import com.wb.em.util.GsonUtil;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

/**
 * 忘记密码
 */
public class ForgetPasswordVM extends BaseVM {
    /**
     * Holds the form being edited; each request reads its fields from this one object, and
     * loadCaptcha writes captcha_key into it.
     */
    public MediatorLiveData<ForgetPasswordEntity> forgetPassword = new MediatorLiveData<>();
    public MediatorLiveData<CaptchaEntity> captchaData = new MediatorLiveData<>();
    /**
     * Label for the send-code button: a countdown such as "120S后获取" while the timer runs, then
     * "重新获取" once it ends.
     */
    public MediatorLiveData<String> sendCodeMsg = new MediatorLiveData<>();
    public MediatorLiveData<Boolean> sendCodeClickEnable = new MediatorLiveData<>();

    /**
     * Replaces any existing form with an empty entity, clearing earlier input, then requests a new
     * captcha.
     */
    public void initData() {
        ForgetPasswordEntity forgetPasswordEntity = new ForgetPasswordEntity();
        forgetPassword.postValue(forgetPasswordEntity);
        loadCaptcha();
    }

    /**
     * Returns the current form, or creates and posts an empty one when none is set. postValue
     * delivers later on the main thread, so the new object is returned directly rather than read
     * back.
     */
    private ForgetPasswordEntity getForgetPasswordData() {
        if (forgetPassword.getValue() == null) {
            ForgetPasswordEntity forgetPasswordEntity = new ForgetPasswordEntity();
            forgetPassword.postValue(forgetPasswordEntity);
            return forgetPasswordEntity;
        } else {
            return forgetPassword.getValue();
        }
    }

    //获取图片验证码
    public void onImageCodeClick() {
        loadCaptcha();
    }

    /**
     * Fetches a new image captcha. Only a non-null result updates captchaData and captcha_key, so
     * the key sent on submit belongs to the newest image that loaded.
     */
    private void loadCaptcha() {
        addDisposable(ApiByHttp.getInstance().initService(LoginService.class)
                .getCaptcha()
                .compose(new SchedulerTransformer<>())
                .compose(new LoadingTransformer<>(getLoadingLiveData()))
                .subscribe(captchaEntity -> {
                    if (captchaEntity != null) {
                        captchaData.postValue(captchaEntity);
                        getForgetPasswordData().setCaptcha_key(captchaEntity.getKey());
                    }
                }, this::setError));
    }

    //获取手机验证码
    public void onSendCodeClick() {
        loadPhoneCode();
    }

    /**
     * TextUtils.isEmpty treats both null and "" as empty, so either case shows the hint and sends
     * nothing.
     */
    private void loadPhoneCode() {
        if (TextUtils.isEmpty(getForgetPasswordData().getMobile())) {
            showToastMsg(getString(R.string.hint_input_phone_num));
            return;
        }
        addDisposable(ApiByHttp.getInstance().initService(LoginService.class)
                .getPhoneCode(getForgetPasswordData().getMobile())
                .compose(new SchedulerTransformer<>())
                .compose(new LoadingTransformer<>(getLoadingLiveData()))
                .subscribe(o -> {
                    showToastMsg("发送成功");
                    // The countdown starts only after the server accepts the request, so an error
                    // passed to setError leaves the button state unchanged.
                    startTimer();
                }, this::setError));
    }

    private void startTimer() {
        // intervalRange emits 0 through 119, the first one second after subscribing and then one
        // per second. The label therefore runs from 120 - 0 = "120S后获取" down to 120 - 119 =
        // "1S后获取" before completion re-enables the button.
        addDisposable(Observable.intervalRange(0, 120, 1, 1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnComplete(() -> {
                    sendCodeMsg.postValue("重新获取");
                    // setValue is allowed here because observeOn moves these callbacks to the
                    // Android main thread.
                    sendCodeClickEnable.setValue(true);
                })
                .subscribe(aLong -> {
                    String msg = String.format(Locale.CHINA, "%dS后获取", 120 - aLong);
                    sendCodeMsg.postValue(msg);
                    sendCodeClickEnable.setValue(false);
                }));
    }

    //找回密码
    public void onFinishClick() {
        // Fields are checked in the order mobile, SMS code, image code, new password; the first
        // empty one shows its hint and nothing is sent.
        if (TextUtils.isEmpty(getForgetPasswordData().getMobile())) {
            showToastMsg(getString(R.string.hint_input_phone_num));
            return;
        }
        if (TextUtils.isEmpty(getForgetPasswordData().getCode())) {
            showToastMsg(getString(R.string.hint_input_phone_code));
            return;
        }
        if (TextUtils.isEmpty(getForgetPasswordData().getCaptcha_code())) {
            showToastMsg(getString(R.string.hint_input_image_code));
            return;
        }
        if (TextUtils.isEmpty(getForgetPasswordData().getPassword())) {
            showToastMsg(getString(R.string.hint_input_new_password));
            return;
        }
        addDisposable(ApiByHttp.getInstance().initService(LoginService.class)
                .forgetPassword(GsonUtil.bean2Map(getForgetPasswordData()))
                .compose(new SchedulerTransformer<>())
                .compose(new LoadingTransformer<>(getLoadingLiveData()))
                .subscribe(o -> {
                    showToastMsg("找回密码成功");
                    finishActivity();
                }, this::setError));
    }

    public void onBackClick() {
        finishActivity();
    }
}
