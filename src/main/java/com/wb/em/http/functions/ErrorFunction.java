/*
 * Unwraps a Result to its data inside an RxJava map, failing the stream when the request is
 * unsuccessful or the data is null.
 */
package com.wb.em.http.functions;

import com.wb.em.http.exception.NullDataException;
import com.wb.em.http.exception.ServerException;
import com.wb.em.http.result.Result;

import io.reactivex.rxjava3.functions.Function;

/**
 * func: 判断请求结果是否成功，不成功抛出异常
 */
public class ErrorFunction<T> implements Function<Result<T>, T> {
    @Override
    public T apply(Result<T> result) throws Exception {
        if (!result.isRequestSuccess()) {
            throw new ServerException(result.errorCode(), result.errorMsg());
        }
        // Checked after success, so a successful Result with null data fails with
        // NullDataException carrying the same code and message fields.
        if (null == result.data()) {
            throw new NullDataException(result.errorCode(), result.errorMsg());
        }
        return result.data();
    }
}
