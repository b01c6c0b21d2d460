/*
 * Holds the one-way events a screen observes from its view model: toast text, loading state,
 * errors, the activity to open and a finish request, each published through emit. Rx subscriptions
 * passed to addDisposable are kept in one CompositeDisposable and cleared together when the
 * ViewModel is cleared.
 */
package com.wb.em.base.vm;

import android.os.Bundle;
import android.os.Looper;

import androidx.annotation.StringRes;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.wb.em.base.entity.IntentEntity;
import com.wb.em.base.entity.LoadingState;
import com.wb.em.util.ApplicationUtil;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * ViewModel base: the events that BaseVMActivity / BaseVMFragment observe (toast, loading, error,
 * page to open, finish) and the subscriptions that end with the ViewModel.
 */
public class BaseVM extends ViewModel {

    private final MutableLiveData<String> toastMsgLiveData = new MutableLiveData<>();
    /**
     * Typed and returned as MediatorLiveData, so callers can add sources to the loading state.
     */
    private final MediatorLiveData<LoadingState> loadingLiveData = new MediatorLiveData<>();
    private final MutableLiveData<Throwable> errorLiveData = new MutableLiveData<>();
    private final MutableLiveData<IntentEntity> intentLiveData = new MutableLiveData<>();
    /**
     * Public and mutable, unlike the other events, so it can be written from outside this class.
     */
    public final MutableLiveData<Boolean> finishActivityLiveData = new MutableLiveData<>();
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    public LiveData<String> getToastMsgLiveData() {
        return toastMsgLiveData;
    }

    public MediatorLiveData<LoadingState> getLoadingLiveData() {
        return loadingLiveData;
    }

    public LiveData<Throwable> getErrorLiveData() {
        return errorLiveData;
    }

    public LiveData<IntentEntity> getIntentLiveData() {
        return intentLiveData;
    }

    /** Sets the value at once on the main thread (so no event is merged away), posts it elsewhere. */
    protected static <V> void emit(MutableLiveData<V> liveData, V value) {
        // postValue from another thread keeps only the latest value posted before the main thread
        // runs, so two quick posts there can reach observers as one event.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            liveData.setValue(value);
        } else {
            liveData.postValue(value);
        }
    }

    public void showToastMsg(String msg) {
        emit(toastMsgLiveData, msg);
    }

    public void setError(Throwable throwable) {
        emit(errorLiveData, throwable);
    }

    public void startActivity(Class<?> cls) {
        // Opens with an empty Bundle rather than null.
        startActivity(cls, new Bundle());
    }

    public void startActivity(Class<?> cls, Bundle bundle) {
        emit(intentLiveData, new IntentEntity(cls, bundle));
    }

    public void finishActivity() {
        emit(finishActivityLiveData, true);
    }

    public String getString(@StringRes int resId) {
        // Reads from the application context, so it works without an activity.
        return ApplicationUtil.getInstance().getApplicationContext().getString(resId);
    }

    public void addDisposable(Disposable disposable) {
        compositeDisposable.add(disposable);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // clear disposes every added subscription and leaves the container able to take new ones.
        compositeDisposable.clear();
    }
}
