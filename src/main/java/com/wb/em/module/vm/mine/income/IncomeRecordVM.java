/*
 * Loads a paged records list and the income totals for the income screen. exeLoadData overrides
 * the BasePageVM hook and receives its request map. The "index" entry in that map chooses which of
 * two record endpoints is queried, and both pass their results to setResultData. The constructor
 * separately fetches the totals into incomeNumData.
 */
package com.wb.em.module.vm.mine.income;

import androidx.lifecycle.MediatorLiveData;

import com.wb.em.base.vm.BasePageVM;
import com.wb.em.http.ApiByHttp;
import com.wb.em.http.api.MineService;
import com.wb.em.http.transformer.SchedulerTransformer;
import com.wb.em.module.data.mine.income.IncomeNumEntity;
import com.wb.em.module.data.mine.income.IncomeRecordEntity;
import com.wb.em.util.StringUtil;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.Map;

public class IncomeRecordVM extends BasePageVM<IncomeRecordEntity> {

    //收入统计
    public MediatorLiveData<IncomeNumEntity> incomeNumData = new MediatorLiveData<>();

    public IncomeRecordVM() {
        loadIncomeNum();
    }

    @Override
    public void exeLoadData(Map<String, Object> stringObjectMap) {
        Disposable disposable = null;
        // The index is turned to text and back through StringUtil.stringToInt. A value of 0
        // queries integral records, and any other value queries income records.
        if (StringUtil.stringToInt(String.valueOf(stringObjectMap.get("index"))) == 0) {
            // These requests set their schedulers directly instead of using SchedulerTransformer.
            // They also have no LoadingTransformer, so the loading LiveData does not change while
            // a page loads.
            disposable = ApiByHttp.getInstance()
                    .initService(MineService.class)
                    .getIntegralRecordData(stringObjectMap)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(result -> setResultData(result), this::setError);
        } else {
            disposable = ApiByHttp.getInstance()
                    .initService(MineService.class)
                    .getIncomeRecordData(stringObjectMap)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(result -> setResultData(result), this::setError);
        }
        // Whichever branch ran, its subscription is registered here.
        addDisposable(disposable);
    }

    /**
     * The totals request also skips the loading transformer. Its failures go through setError,
     * like the list requests.
     */
    public void loadIncomeNum() {
        addDisposable(ApiByHttp.getInstance()
                .initService(MineService.class)
                .getIncomeNum()
                .compose(new SchedulerTransformer<>())
                .subscribe(incomeNumEntity -> incomeNumData.postValue(incomeNumEntity), this::setError));
    }

}
