/*
 * Fetches the address of the agreement page for the given type and publishes it through
 * agreeUrlData for a web view to load.
 */
package com.wb.em.module.vm.web;

import android.text.TextUtils;

import androidx.lifecycle.MediatorLiveData;

import com.wb.em.base.vm.BaseVM;
import com.wb.em.http.ApiByHttp;
import com.wb.em.http.api.ConfigService;
import com.wb.em.http.transformer.LoadingTransformer;
import com.wb.em.http.transformer.SchedulerTransformer;

public class AgreeWebVM extends BaseVM {

    // web地址数据
    public MediatorLiveData<String> agreeUrlData = new MediatorLiveData<>();

    // 获取协议内容
    public void getAgree(String type){
        addDisposable(ApiByHttp.getInstance().initService(ConfigService.class).getAgree(type)
                .compose(new SchedulerTransformer<>())
                .compose(new LoadingTransformer<>(getLoadingLiveData()))
                .subscribe(result -> {
                    // Null or empty results are dropped and agreeUrlData stays unchanged, so the
                    // view is never handed a blank address.
                    if(!TextUtils.isEmpty(result)){
                        agreeUrlData.postValue(result);
                    }
                },this::setError));
    }
}
