/*
 * Narrows a stream of Result values to HttpLoadMoreResult for paged requests, runs the upstream
 * work on the IO scheduler and delivers results on the Android main thread.
 */
package com.wb.em.http.transformer;

import com.wb.em.http.functions.HttpResultFunction;
import com.wb.em.http.result.HttpLoadMoreResult;
import com.wb.em.http.result.Result;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.ObservableTransformer;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * @desc Http请求线程切换转换器，针对分页请求
 */
public class LoadMoreSchedulerTransformer<T> implements ObservableTransformer<Result<T>, HttpLoadMoreResult<T>>{
    @Override
    public ObservableSource<HttpLoadMoreResult<T>> apply(Observable<Result<T>> upStream) {
        return upStream.map(result -> {
            if (result instanceof HttpLoadMoreResult){
                // The instanceof check covers only the class; the element type T is not checked at
                // runtime because of erasure.
                return (HttpLoadMoreResult<T>) result;
            }
            // This throw is routed to HttpResultFunction through onErrorResumeNext, as any
            // upstream failure is.
            throw new RuntimeException("Result int not HttpLoadMoreResult");
        }).onErrorResumeNext(new HttpResultFunction<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
