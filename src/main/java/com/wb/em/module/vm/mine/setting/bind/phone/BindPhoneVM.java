/*
 * Holds the form for binding a mobile number to the account: a BindPhoneEntity whose type is
 * "mobile", plus the label and enabled flag of the send-code button. onSendCodeClick checks that a
 * mobile is entered, then asks LoginService to send a code. On success it starts a 120-second
 * countdown that drives the button label. onBindClick checks that both mobile and code are entered
 * and sends the whole entity as a map to MineService.userBind. On success it updates the cached
 * user's mobile, posts an EventBus event and closes the screen.
 */
package com.wb.em.module.vm.mine.setting.bind.phone;

import android.text.TextUtils;

import androidx.lifecycle.MediatorLiveData;

import com.wb.em.R;
import com.wb.em.base.vm.BaseVM;
import com.wb.em.http.ApiByHttp;
import com.wb.em.http.api.LoginService;
import com.wb.em.http.api.MineService;
import com.wb.em.http.transformer.LoadingTransformer;
import com.wb.em.http.transformer.SchedulerTransformer;
import com.wb.em.module.data.UserEntity;
import com.wb.em.module.data.mine.setting.bind.phone.BindPhoneEntity;
import com.wb.em.util.GsonUtil;
import com.wb.em.util.PersonFactory;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

public class BindPhoneVM extends BaseVM {

    public MediatorLiveData<BindPhoneEntity> bindPhoneData = new MediatorLiveData<>();
    public MediatorLiveData<String> sendCodeMsg = new MediatorLiveData<>();
    public MediatorLiveData<Boolean> sendCodeClickEnable = new MediatorLiveData<>();

    public BindPhoneVM() {
        BindPhoneEntity bindPhoneEntity = new BindPhoneEntity();
        bindPhoneEntity.setType("mobile");
        // postValue only delivers the entity later on the main thread, so getValue can still
        // return null right after construction.
        bindPhoneData.postValue(bindPhoneEntity);
    }

    /**
     * Returns a fresh entity with type "mobile" while no value has been delivered yet; that entity
     * is not stored in bindPhoneData.
     */
    private BindPhoneEntity getBindPhoneData() {
        if (bindPhoneData.getValue() == null) {
            BindPhoneEntity bindPhoneEntity = new BindPhoneEntity();
            bindPhoneEntity.setType("mobile");
            return bindPhoneEntity;
        } else {
            return bindPhoneData.getValue();
        }
    }

    public void onSendCodeClick() {
        loadPhoneCode();
    }

    private void loadPhoneCode() {
        if (TextUtils.isEmpty(getBindPhoneData().getMobile())) {
            showToastMsg(getString(R.string.hint_input_phone_num));
            return;
        }
        // Each request is passed to addDisposable, and failures go to setError.
        addDisposable(ApiByHttp.getInstance().initService(LoginService.class)
                .getPhoneCode(getBindPhoneData().getMobile())
                .compose(new SchedulerTransformer<>())
                .compose(new LoadingTransformer<>(getLoadingLiveData()))
                .subscribe(
                        next -> {
                            showToastMsg("发送成功");
                            startTimer();
                        }, this::setError));
    }

    private void startTimer() {
        long timeSecond = 120L;
        // intervalRange(0, 120, 1, 1, SECONDS) emits 0 to 119, the first after one second and then
        // one per second; after the last emission, doOnComplete restores the label and enables the
        // button again.
        addDisposable(Observable.intervalRange(0, timeSecond, 1, 1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnComplete(() -> {
                    sendCodeMsg.postValue("重新获取");
                    sendCodeClickEnable.setValue(true);
                }).subscribe(next -> {
                    // Counts down from the total: next 0 gives "120S后获取" and next 119 gives
                    // "1S后获取".
                    String msg = String.format(Locale.CHINA, "%dS后获取", timeSecond - next);
                    sendCodeMsg.postValue(msg);
                    sendCodeClickEnable.setValue(false);
                }));
    }

    public void onBindClick() {
        if (TextUtils.isEmpty(getBindPhoneData().getMobile())) {
            showToastMsg(getString(R.string.hint_input_phone_num));
            return;
        }
        if (TextUtils.isEmpty(getBindPhoneData().getCode())) {
            showToastMsg(getString(R.string.hint_input_phone_code));
            return;
        }
        // The request body is built from every field of the entity that GsonUtil maps, not only
        // from mobile and code.
        Map<String, Object> map = GsonUtil.bean2Map(getBindPhoneData());
        addDisposable(ApiByHttp.getInstance().initService(MineService.class)
                .userBind(map)
                .compose(new SchedulerTransformer<>())
                .compose(new LoadingTransformer<>(getLoadingLiveData()))
                .subscribe(
                        next -> {
                            showToastMsg("绑定成功");
                            UserEntity userEntity = PersonFactory.getInstance().getUserEntity();
                            // With no cached user, the stored profile is left unchanged, but the
                            // event and the finish still happen.
                            if (userEntity != null) {
                                userEntity.setMobile(getBindPhoneData().getMobile());
                                PersonFactory.getInstance().saveUserEntity(userEntity);
                            }
                            // The event is a plain string, so subscribers must match this exact
                            // value.
                            EventBus.getDefault().post("ACTION_BIND_PHONE_SUCCESS");
                            finishActivity();
                        }, this::setError));
    }

    public void onBackClick() {
        finishActivity();
    }
}
