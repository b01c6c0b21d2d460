/*
 * Base activity that builds the screen's own ViewModel from the second generic type argument of
 * the concrete subclass's superclass declaration, and fetches an app-wide SharedViewModel. It then
 * subscribes to the ViewModel's LiveData channels to show toasts, show or hide a loading dialog,
 * handle errors, open activities and finish itself. initData fixes the order: shared ViewModel,
 * own ViewModel, subclass data setup, then the observers. The observers are bound to this
 * activity's lifecycle.
 */
package com.wb.em.base.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.wb.em.AppApplication;
import com.wb.em.base.entity.IntentEntity;
import com.wb.em.base.entity.LoadingState;
import com.wb.em.base.vm.BaseVM;
import com.wb.em.http.exception.ServerException;
import com.wb.em.module.ui.login.LoginActivity;
import com.wb.em.module.vm.SharedViewModel;
import com.wb.em.util.ErrorUtil;
import com.wb.em.util.LoadingDialogProvider;
import com.wb.em.util.MMKVUtil;
import com.wb.em.util.ToastUtil;

import java.lang.reflect.ParameterizedType;

import retrofit2.HttpException;

/**
 * Activity基类：
 * 1.封装ViewModel相关操作
 */
public abstract class BaseVMActivity<VB extends ViewDataBinding, VM extends BaseVM> extends BaseActivity<VB> {

    /**
     * Null until initVM runs inside initData, so subclasses must not read it earlier.
     */
    private VM viewModel;

    /**
     * initVM must run before initVMData and the observe calls, because all of them dereference
     * viewModel; reordering would throw a NullPointerException.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        //创建被多个Activity共享的ViewModel
        sharedViewModel = getAppViewModelProvider().get(SharedViewModel.class);
        //初始化Activity对应的ViewModel
        initVM();
        //初始化ViewModel的回调数据
        initVMData();
        //统一处理ViewModel发出的事件
        observeToastText();
        observeLoading();
        observeError();
        observeIntent();
        observeFinish();
    }

    protected void observeToastText() {
        viewModel.getToastMsgLiveData().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String msg) {
                ToastUtil.showLongToast(BaseVMActivity.this, msg);
            }
        });
    }

    protected void observeLoading() {
        viewModel.getLoadingLiveData().observe(this, new Observer<LoadingState>() {
            @Override
            public void onChanged(LoadingState state) {
                // A null state is ignored; START and LOADING show the dialog, and every other
                // state dismisses it.
                if (state != null) {
                    if (state == LoadingState.STATE_START || state == LoadingState.STATE_LOADING) {
                        LoadingDialogProvider.getInstance(BaseVMActivity.this).show();
                    } else {
                        LoadingDialogProvider.getInstance(BaseVMActivity.this).dismiss();
                    }
                }
            }
        });
    }

    protected void observeError() {
        viewModel.getErrorLiveData().observe(this, new Observer<Throwable>() {
            @Override
            public void onChanged(Throwable throwable) {
                // A 401, whether an HTTP status or a ServerException code, clears the stored token
                // by writing an empty string under "tokenKey", then opens LoginActivity with
                // CLEAR_TOP so any LoginActivity already in the task is brought forward. Other
                // errors are shown as a long toast, and null is ignored.
                if (throwable instanceof HttpException) {
                    if (((HttpException) throwable).code() == 401) {
                        MMKVUtil.getInstance().encode("tokenKey", "");
                        Intent intent = new Intent(BaseVMActivity.this, LoginActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                    } else {
                        ToastUtil.showLongToast(BaseVMActivity.this, ErrorUtil.getErrorMessage(throwable));
                    }
                } else if (throwable instanceof ServerException) {
                    if (((ServerException) throwable).getCode() == 401) {
                        MMKVUtil.getInstance().encode("tokenKey", "");
                        Intent intent = new Intent(BaseVMActivity.this, LoginActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                    } else {
                        ToastUtil.showLongToast(BaseVMActivity.this, ErrorUtil.getErrorMessage(throwable));
                    }
                } else if (null != throwable) ToastUtil.showLongToast(BaseVMActivity.this, ErrorUtil.getErrorMessage(throwable));
            }
        });
    }

    protected void observeIntent() {
        viewModel.getIntentLiveData().observe(this, new Observer<IntentEntity>() {
            @Override
            public void onChanged(IntentEntity intentEntity) {
                // The target activity receives the entity's bundle under the extra key
                // "paramBundle", so receivers must read that key.
                Intent intent = new Intent(BaseVMActivity.this, intentEntity.getGotoCls());
                intent.putExtra("paramBundle", intentEntity.getBundle());
                startActivity(intent);
            }
        });
    }

    protected void observeFinish() {
        viewModel.finishActivityLiveData.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean b) {
                // Any emitted value, true or false, finishes the activity.
                finish();
            }
        });
    }

    /**
     * 初始化Activity对应的ViewModel
     */
    protected void initVM() {
        // Returning null from getViewModelFactory selects the default factory; subclasses override
        // that method when their ViewModel needs constructor arguments.
        if (getViewModelFactory() == null) {
            viewModel = new ViewModelProvider(this).get(getVMClass());
        } else {
            viewModel = new ViewModelProvider(this, getViewModelFactory()).get(getVMClass());
        }
    }

    /**
     * 获取子类VM的class
     */
    private Class<VM> getVMClass() {
        //获取子类传入的泛型ViewModel
        ParameterizedType type = (ParameterizedType) getClass().getGenericSuperclass();
        // Works only when the runtime class directly extends BaseVMActivity with concrete type
        // arguments; a deeper subclass gets a plain Class here and the cast above throws
        // ClassCastException.
        if (null == type) {
            throw new IllegalStateException("VMClass in null");
        }
        // Index 1 is VM: for a class extending BaseVMActivity<ActivityMainBinding, MainVM>, this
        // returns MainVM.class.
        return (Class<VM>) type.getActualTypeArguments()[1];
    }

    /**
     * 初始化当前界面相关的ViewModel数据
     */
    public abstract void initVMData();


    /**
     * Assigned first in initData, before the activity's own ViewModel.
     */
    protected SharedViewModel sharedViewModel;


    public VM getViewModel() {
        return viewModel;
    }

    /**
     * 获取全局ViewModelProvider，被多个Activity共享的ViewModel
     *
     * @return {@link ViewModelProvider}
     */
    protected ViewModelProvider getAppViewModelProvider() {
        // The Application must be an AppApplication, or this cast throws ClassCastException.
        return ((AppApplication) getApplicationContext()).getAppViewModelProvider(this);
    }

    public SharedViewModel getSharedViewModel() {
        return sharedViewModel;
    }


    /**
     * 获取当前Activity的ViewModelFactory
     *
     * @return {@link ViewModelProvider.Factory}
     */
    public ViewModelProvider.Factory getViewModelFactory() {
        // Default of null makes initVM use the default ViewModelProvider.
        return null;
    }

}
