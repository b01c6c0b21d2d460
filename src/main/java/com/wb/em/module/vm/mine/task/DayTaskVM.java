/*
 * Backs the daily task screen on top of BasePageVM, whose paging calls exeLoadData. That method
 * fetches the day's tasks and passes the result to setNoLoadMoreData. On construction it first
 * publishes the config cached in ConfigFactory and then fetches a fresh one from the server. A
 * successful fresh config is saved back to the cache and published again. getAdvFinish sends its
 * request and posts the server reply into advFinish for the view to observe.
 */
package com.wb.em.module.vm.mine.task;

import androidx.lifecycle.MediatorLiveData;

import com.wb.em.base.vm.BasePageVM;
import com.wb.em.http.ApiByHttp;
import com.wb.em.http.api.ConfigService;
import com.wb.em.http.api.MineService;
import com.wb.em.http.transformer.LoadingTransformer;
import com.wb.em.http.transformer.SchedulerTransformer;
import com.wb.em.module.data.config.ConfigEntity;
import com.wb.em.module.data.mine.task.DayTaskEntity;
import com.wb.em.util.ConfigFactory;

import java.util.Map;

public class DayTaskVM extends BasePageVM<DayTaskEntity> {

    public MediatorLiveData<ConfigEntity> configData = new MediatorLiveData<>();
    public MediatorLiveData<Object> advFinish = new MediatorLiveData<>();

    public DayTaskVM() {
        // The cached config lets the view show values before the network reply arrives.
        configData.postValue(ConfigFactory.getInstance().getConfigEntity());
        loadConfig();
    }

    public void onBackClick() {
        finishActivity();
    }

    @Override
    public void exeLoadData(Map<String, Object> map) {
        addDisposable(ApiByHttp.getInstance().initService(MineService.class)
                .getDayTask()
                .compose(new SchedulerTransformer<>())
                .subscribe(
                        next -> setNoLoadMoreData(next), this::setError));
    }

    public void loadConfig() {
        addDisposable(ApiByHttp.getInstance().initService(ConfigService.class)
                .getAppConfig()
                .compose(new SchedulerTransformer<>())
                .compose(new LoadingTransformer<>(getLoadingLiveData()))
                .subscribe(
                        next -> {
                            // A null reply leaves both the cache and the published config
                            // unchanged.
                            if (next != null) {
                                ConfigFactory.getInstance().saveConfigEntity(next);
                                configData.postValue(next);
                            }
                        }, this::setError));
    }

    public void getAdvFinish() {
        addDisposable(ApiByHttp.getInstance().initService(MineService.class)
                .getAdvFinish()
                .compose(new SchedulerTransformer<>())
                .compose(new LoadingTransformer<>(getLoadingLiveData()))
                .subscribe(next -> advFinish.postValue(next), this::setError));
    }
}
