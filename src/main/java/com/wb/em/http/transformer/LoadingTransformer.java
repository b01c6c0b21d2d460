/*
 * Publishes loading state to a MediatorLiveData: STATE_START when the stream is subscribed and
 * STATE_DISMISS when it errors or terminates, without touching items.
 */
package com.wb.em.http.transformer;

import androidx.lifecycle.MediatorLiveData;

import com.wb.em.base.entity.LoadingState;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.ObservableTransformer;

/**
 * @desc 数据加载Loading状态转换器
 */
public class LoadingTransformer<T> implements ObservableTransformer<T, T> {
    private MediatorLiveData<LoadingState> loadingLiveData;
    public LoadingTransformer(MediatorLiveData<LoadingState> liveData){
        this.loadingLiveData = liveData;
    }

    @Override
    public ObservableSource<T> apply(Observable<T> upstream) {
        // postValue is used because these callbacks may run off the main thread; LiveData delivers
        // only the latest posted value, so a START quickly followed by DISMISS can reach observers
        // as DISMISS alone.
        return upstream.doOnSubscribe(disposable -> loadingLiveData.postValue(LoadingState.STATE_START))
                .doOnError(throwable -> loadingLiveData.postValue(LoadingState.STATE_DISMISS))
                .doOnTerminate(() -> loadingLiveData.postValue(LoadingState.STATE_DISMISS));
    }
}
