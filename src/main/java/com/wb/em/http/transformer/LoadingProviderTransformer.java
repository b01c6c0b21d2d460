/*
 * Shows the shared LoadingDialogProvider dialog when a stream is subscribed and dismisses it when
 * the stream errors or terminates, passing items through unchanged.
 */
package com.wb.em.http.transformer;

import android.content.Context;

import com.wb.em.util.LoadingDialogProvider;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.ObservableTransformer;

/**
 * @desc http请求Loading显示处理转换器
 */
public class LoadingProviderTransformer<T> implements ObservableTransformer<T, T> {
    /**
     * Context passed to LoadingDialogProvider.getInstance in each callback, held for the stream's
     * lifetime.
     */
    private Context context;
    public LoadingProviderTransformer(Context context) {
        this.context = context;
    }

    @Override
    public ObservableSource<T> apply(Observable<T> upstream) {
        // Neither dismiss runs when the subscription is disposed before it ends;
        // FileUploadManage.onDestroy dismisses the dialog in that case.
        return upstream.doOnSubscribe(disposable -> LoadingDialogProvider.getInstance(context).show())
                .doOnError(throwable -> LoadingDialogProvider.getInstance(context).dismiss())
                .doOnTerminate(() -> LoadingDialogProvider.getInstance(context).dismiss());
    }
}
