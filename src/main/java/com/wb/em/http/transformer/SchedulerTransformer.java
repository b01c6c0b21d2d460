/*
 * Observable transformer that unwraps each HttpResult. A result not marked successful becomes a
 * ServerException with its code and message; otherwise its data is emitted.
 */
package com.wb.em.http.transformer;

import com.wb.em.http.exception.ServerException;
import com.wb.em.http.result.HttpResult;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.ObservableTransformer;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * @desc Http请求线程切换转换器：请求在io线程，结果在主线程，取出结果数据
 */
public class SchedulerTransformer<T> implements ObservableTransformer<HttpResult<T>, T> {
    @Override
    public ObservableSource<T> apply(Observable<HttpResult<T>> upstream) {
        return upstream.map(result -> {
            if (!result.isRequestSuccess()) {
                throw new ServerException(result.errorCode(), result.errorMsg());
            }
            // RxJava 3 map rejects null, so a successful result with null data ends the stream
            // with a NullPointerException.
            return result.data();
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
