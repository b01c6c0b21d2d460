/*
 * Error-resume function that re-emits the incoming throwable unchanged as an error Observable, so
 * the stream still ends with that same error.
 */
package com.wb.em.http.functions;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.functions.Function;

/**
 * Passes a failed request's error on downstream.
 */
public class HttpResultFunction<T> implements Function<Throwable, ObservableSource<T>> {
    @Override
    public ObservableSource<T> apply(Throwable throwable) {
        return Observable.error(throwable);
    }
}
