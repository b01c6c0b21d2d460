/*
 * Base subscriber for backend calls that unwraps the HttpResult envelope. A success flag routes
 * the payload to onSuccess; otherwise the server's error code and message go to onFailure. Thrown
 * errors also reach onFailure, with code -1 and a message from ErrorUtil. On subscribe it checks
 * connectivity, and when offline it shows a toast and disposes itself. Subclasses must implement
 * onSuccess and may override onFailure.
 */
package com.wb.em.http;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;
import android.widget.Toast;

import com.wb.em.http.result.HttpResult;
import com.wb.em.util.ErrorUtil;

import io.reactivex.observers.DisposableObserver;

public abstract class BaseObserver<T> extends DisposableObserver<HttpResult<T>> {

    private static final String TAG = "BaseObserver";
    private Context mContext;
    private boolean mShowDialog;

    public BaseObserver(Context context) {
        this(context, true);
    }

    public BaseObserver(Context context, boolean isShowDialog) {
        mContext = context;
        mShowDialog = isShowDialog;
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Disposing here cancels the subscription from within onStart. This path calls only the
        // toast, not onFailure.
        if (!isConnected(mContext)) {
            Toast.makeText(mContext, "未连接网络", Toast.LENGTH_SHORT).show();
            if (!isDisposed()) {
                dispose();
            }
        } else if (!mShowDialog) {

        }
    }

    @Override
    public void onNext(@io.reactivex.annotations.NonNull HttpResult<T> httpResult) {
        dismissDialog();
        if (httpResult.isRequestSuccess()) {
            onSuccess(httpResult.data());
        } else {
            onFailure(httpResult.errorCode(), httpResult.errorMsg());
        }
    }

    @Override
    public void onError(@io.reactivex.annotations.NonNull Throwable e) {
        // -1 is the code for every exception path, unlike the server-supplied codes that onNext
        // passes on.
        onFailure(-1, ErrorUtil.getErrorMessage(e));
    }

    @Override
    public void onComplete() {
        if (!isDisposed()) {
            dispose();
        }
        Log.e("zjun", "onComplete: ");
    }

    public abstract void onSuccess(T respond);

    /**
     * Does nothing by default, so failures go unreported unless a subclass overrides this.
     */
    public void onFailure(int code, String msg) {

    }

    public void onSpecialError(T respond) {

    }

    /**
     * Returns false when there is no active network, and otherwise whether that network is
     * available. The context must be able to supply the connectivity service.
     */
    public static boolean isConnected(Context context) {
        ConnectivityManager conn = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = conn.getActiveNetworkInfo();
        if (networkInfo == null) {
            return false;
        } else {
            return networkInfo.isAvailable();
        }
    }

    private void dismissDialog() {

    }
}
