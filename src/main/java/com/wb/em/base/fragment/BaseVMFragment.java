/*
 * Adds an MVVM layer on top of BaseFragment: initData builds the view model, subscribes to its
 * toast, loading, error and navigation LiveData, and then hands over to the subclass's initVMData.
 * The view model class is read by reflection from the concrete fragment's second generic argument
 * and obtained from a fragment-scoped ViewModelProvider, with an optional factory. Loading states
 * show or hide a shared loading dialog, HTTP 401 errors open the login screen, and every error is
 * toasted. Navigation entities start the given activity with their bundle under the paramBundle
 * extra.
 */
package com.wb.em.base.fragment;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.wb.em.base.entity.LoadingState;
import com.wb.em.base.vm.BaseVM;
import com.wb.em.module.ui.login.LoginActivity;
import com.wb.em.util.ErrorUtil;
import com.wb.em.util.LoadingDialogProvider;
import com.wb.em.util.ToastUtil;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import retrofit2.HttpException;

/**
 * The type Base vm fragment.
 * mvvm基类Fragment
 *
 * @param <VB> the type parameter
 * @param <VM> the type parameter
 */
public abstract class BaseVMFragment<VB extends ViewDataBinding, VM extends BaseVM>
        extends BaseFragment<VB> {

    /**
     * The View model.
     */
    private VM viewModel;

    /**
     * Order matters: initVM must run first because every observer below dereferences viewModel,
     * and initVMData comes last so subclass setup finds the common observers in place.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        //初始化view model
        initVM();
        //观察toast消息
        observeToastText();
        //观察loading状态
        observeLoading();
        //观察错误回调
        observeError();
        //观察跳转
        observeIntent();
        //初始化view model相关数据
        initVMData();
    }

    /**
     * Observe toast text.
     */
    private void observeToastText() {
        viewModel.getToastMsgLiveData().observe(this, toastMsg -> {
            ToastUtil.showLongToast(getContext(), toastMsg);
        });
    }

    /**
     * Observe loading.
     */
    protected void observeLoading() {
        viewModel.getLoadingLiveData().observe(this, loadingState -> {
            if (loadingState != null) {
                // STATE_DISMISS, the only other value, hides the dialog; a null state is ignored.
                if (loadingState == LoadingState.STATE_START || loadingState == LoadingState.STATE_LOADING) {
                    LoadingDialogProvider.getInstance(getContext()).show();
                } else {
                    LoadingDialogProvider.getInstance(getContext()).dismiss();
                }
            }
        });
    }

    /**
     * Observe error.
     */
    protected void observeError() {
        viewModel.getErrorLiveData().observe(this, throwable -> {
            if (throwable instanceof HttpException) {
                HttpException httpException = (HttpException) throwable;
                int code = httpException.code();
                // NEW_TASK with CLEAR_TOP reuses a login activity already in the task and closes
                // the activities above it.
                if (code == 401) {
                    // 登录token失效
                    Intent intent = new Intent(getContext(), LoginActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                            | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                }
            }
            // Runs for every error including 401, so the user also sees a message alongside the
            // login redirect.
            if (throwable != null) {
                String errorMassage = ErrorUtil.getErrorMessage(throwable);
                ToastUtil.showLongToast(getContext(), errorMassage);
            }
        });
    }

    /**
     * Observe intent.
     */
    protected void observeIntent() {
        viewModel.getIntentLiveData().observe(this, entity -> {
            Intent intent = new Intent(getContext(), entity.getGotoCls());
            intent.putExtra("paramBundle", entity.getBundle());
            startActivity(intent);
        });
    }

    /**
     * Init view model data.
     */
    public abstract void initVMData();

    /**
     * Init vm.
     */
    protected void initVM() {
        // The provider is scoped to this fragment, so the view model survives configuration
        // changes but not the fragment's removal.
        if (getViewModelFactory() == null) {
            viewModel = new ViewModelProvider(this).get(getVMClass());
        } else {
            viewModel = new ViewModelProvider(this, getViewModelFactory()).get(getVMClass());
        }
    }

    /**
     * 获取Fragment的泛型ViewModel
     *
     * @return the vm class
     */
    private Class<VM> getVMClass() {
        // Example: for NewsFragment extends BaseVMFragment<FragmentNewsBinding, NewsVM> the
        // arguments are FragmentNewsBinding and NewsVM, and for a BasePageFragment subclass they
        // are VB, VM and T, so index 1 picks the view model in both cases.
        Type type = getClass().getGenericSuperclass();
        if (type == null) {
            throw new IllegalStateException("VMClass in null");
        } else {
            ParameterizedType parameterizedType = (ParameterizedType) getClass().getGenericSuperclass();
            Type[] arguments = parameterizedType.getActualTypeArguments();
            return (Class<VM>) arguments[1];
        }
    }

    /**
     * Gets view model.
     *
     * @return the view model
     */
    public VM getViewModel() {
        return viewModel;
    }

    /**
     * Gets view model factory.
     *
     * @return the view model factory
     */
    public ViewModelProvider.Factory getViewModelFactory() {
        // Subclasses override this to supply a factory when their view model needs constructor
        // arguments.
        return null;
    }
}
