/*
 * Drives the withdrawal form. The constructor publishes the cached user when one exists, seeds
 * withdrawData with a blank WithdrawEntity for the view to fill in, and fetches the withdrawal
 * config. onWithdrawClick reads that same entity, validates it in a fixed order and builds the
 * request map. On success it toasts, broadcasts an event and closes the screen. Both requests
 * share the transformer chain, the addDisposable registration and the setError path.
 */
package com.wb.em.module.vm.mine.withdrawal;

import android.text.TextUtils;

import androidx.lifecycle.MediatorLiveData;

import com.wb.em.base.vm.BaseVM;
import com.wb.em.http.ApiByHttp;
import com.wb.em.http.api.ConfigService;
import com.wb.em.http.api.MineService;
import com.wb.em.http.transformer.LoadingTransformer;
import com.wb.em.http.transformer.SchedulerTransformer;
import com.wb.em.module.data.UserEntity;
import com.wb.em.module.data.config.WithdrawConfigEntity;
import com.wb.em.module.data.mine.withdrawal.WithdrawEntity;
import com.wb.em.util.BigDecimalUtil;
import com.wb.em.util.PersonFactory;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class WithdrawalVM extends BaseVM {

//     提现配置数据
    public MediatorLiveData<WithdrawConfigEntity> withdrawConfigData = new MediatorLiveData<>();
//     提现输入数据
    public MediatorLiveData<WithdrawEntity> withdrawData = new MediatorLiveData<>();
//     用户数据
    public MediatorLiveData<UserEntity> userData = new MediatorLiveData<>();

    public WithdrawalVM() {
        UserEntity userEntity = PersonFactory.getInstance().getUserEntity();
        if(userEntity != null){
            userData.postValue(userEntity);
        }

        WithdrawEntity withdrawEntity = new WithdrawEntity();

        withdrawData.postValue(withdrawEntity);
        loadWithdrawConfig();
    }

//     获取提现配置数据
    public void loadWithdrawConfig(){
        addDisposable(ApiByHttp.getInstance().initService(ConfigService.class).getWithdrawConfig()
                .compose(new SchedulerTransformer<>())
                .compose(new LoadingTransformer<>(getLoadingLiveData()))
                .subscribe(result -> {
                    // The rate field is derived from ti_free before posting, so observers never
                    // receive a config without it set.
                    result.setTiFreeRate(BigDecimalUtil.divideToString(result.getTi_free(),"100",2));
                    withdrawConfigData.postValue(result);
                },this::setError));
    }

//     提现
    public void onWithdrawClick(){
        WithdrawEntity data = withdrawData.getValue();
        // The checks run in order: payment method, then payment code, then amount. The first
        // failure toasts and returns, so at most one message appears per tap.
        if(!data.isWxCheck() && !data.isAliPayCheck()){
            showToastMsg("请选择提现方式");
            return;
        }else if(TextUtils.isEmpty(data.getPaymentCode())){
            showToastMsg("请上传收款码");
            return;
        }else if(TextUtils.isEmpty(data.getMoney())){
            showToastMsg("请选择提现金额");
            return;
        }

        Map<String,Object> map = new HashMap<>();
        // WeChat wins: if both flags are set, ti_set is 1. The value 2 is sent only when Alipay
        // alone is checked, since the check above guarantees at least one flag is set.
        if(data.isWxCheck()){
            map.put("ti_set",1);
        }else {
            map.put("ti_set",2);
        }
        map.put("money",data.getMoney());
        map.put("paymentCode",data.getPaymentCode());

        addDisposable(ApiByHttp.getInstance().initService(MineService.class)
                .withdraw(map)
                .compose(new SchedulerTransformer<>())
                .compose(new LoadingTransformer<>(getLoadingLiveData()))
                .subscribe(result -> {
                    showToastMsg("提现成功");
                    // Subscribers on the default EventBus match this exact string, so renaming it
                    // silently stops them from being notified.
                    EventBus.getDefault().post("ACTION_WITHDRAW_SUCCESS");
                    finishActivity();
                },this::setError));
    }
}
