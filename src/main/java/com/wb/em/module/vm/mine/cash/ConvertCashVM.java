/*
 * Runs the cash-conversion screen. The constructor posts the cached user and requests the service
 * charge, and numberData holds the amount the user types. onConvertCashClick checks that amount
 * locally and sends it as the original text. On success it posts an event on the default EventBus,
 * shows a toast and closes the screen.
 */
package com.wb.em.module.vm.mine.cash;

import android.text.TextUtils;

import androidx.lifecycle.MediatorLiveData;

import com.wb.em.R;
import com.wb.em.base.vm.BaseVM;
import com.wb.em.http.ApiByHttp;
import com.wb.em.http.api.MineService;
import com.wb.em.http.transformer.LoadingTransformer;
import com.wb.em.http.transformer.SchedulerTransformer;
import com.wb.em.module.data.UserEntity;
import com.wb.em.util.PersonFactory;

import org.greenrobot.eventbus.EventBus;

public class ConvertCashVM extends BaseVM {

    //服务费
    public MediatorLiveData<String> serviceChargeData = new MediatorLiveData<>();
    //兑换值
    public MediatorLiveData<String> numberData = new MediatorLiveData<>();
    //用户数据
    public MediatorLiveData<UserEntity> userData = new MediatorLiveData<>();

    public ConvertCashVM() {
        UserEntity userEntity = PersonFactory.getInstance().getUserEntity();
        if (userEntity != null) {
            userData.postValue(userEntity);
        }
        getServiceCharge();
    }

    /**
     * The service charge arrives as a string and is posted unchanged for the view to display.
     */
    private void getServiceCharge() {
        addDisposable(ApiByHttp.getInstance()
                .initService(MineService.class)
                .getServiceCharge()
                .compose(new SchedulerTransformer<>())
                .compose(new LoadingTransformer<>(getLoadingLiveData()))
                .subscribe(str -> serviceChargeData.postValue(str), this::setError));
    }

    public void onConvertCashClick() {
        String convertData = numberData.getValue();
        // Empty or null input stops here with a hint, and no request is made.
        if (TextUtils.isEmpty(convertData)) {
            showToastMsg(getString(R.string.hint_input_convert_num));
            return;
        }
        try {
            // The parse only validates. "0.5" fails the below-one check, "abc" throws, and each
            // gets its own toast. "2" passes, and the unparsed string convertData is what gets
            // sent.
            double num = Double.valueOf(convertData);
            if (num < 1) {
                showToastMsg("兑换值不得小于1");
                return;
            }
        } catch (NumberFormatException e) {
            showToastMsg("请输入正确的兑换数量");
            return;
        }
        addDisposable(ApiByHttp.getInstance()
                .initService(MineService.class)
                .convertCash(convertData)
                .compose(new SchedulerTransformer<>())
                .compose(new LoadingTransformer<>(getLoadingLiveData()))
                .subscribe(str -> {
                    // The event is posted before the screen finishes, so subscribers elsewhere can
                    // react to the exchange.
                    EventBus.getDefault().post("ACTION_EXCHANGE_SUCCESS");
                    showToastMsg("兑换成功");
                    finishActivity();
                }, this::setError));
    }

}
